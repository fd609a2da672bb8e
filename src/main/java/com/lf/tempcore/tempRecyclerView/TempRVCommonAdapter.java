package com.lf.tempcore.tempRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over one row layout; subclasses fill a row in bindItemValues.
 * updateRefresh replaces the rows, updateLoadMore appends a page. With setMore, binding the last
 * row asks for the next page; it asks once per page, and an empty page stops it until the next
 * refresh.
 */
public abstract class TempRVCommonAdapter<T> extends RecyclerView.Adapter<TempRVHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    protected Context mContext;
    private final int mLayoutId;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoading;
    private boolean mNoMore;

    public TempRVCommonAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public abstract void bindItemValues(TempRVHolder holder, T item);

    public Context getContext() {
        return mContext;
    }

    public List<T> getData() {
        return mData;
    }

    public void updateRefresh(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mLoading = false;
        mNoMore = false;
        notifyDataSetChanged();
    }

    public void updateLoadMore(List<T> data) {
        mLoading = false;
        if (data == null || data.isEmpty()) {
            mNoMore = true;
            return;
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    public void setMore(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    @Override
    public TempRVHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final TempRVHolder holder = new TempRVHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(parent, v, mData.get(position), position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                        && mOnItemClickListener.onItemLongClick(parent, v, mData.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(TempRVHolder holder, int position) {
        bindItemValues(holder, mData.get(position));
        if (position == mData.size() - 1 && mOnLoadMoreListener != null && !mLoading && !mNoMore) {
            mLoading = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
