package com.lf.tempcore.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lf.tempcore.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps an adapter and puts, in this order, the LRecyclerView's refresh header, the header views,
 * the wrapped rows and the load-more footer. Changes the wrapped adapter announces are passed on
 * shifted by the rows in front of it.
 */
public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final RecyclerView.Adapter mInnerAdapter;
    private View mRefreshHeader;
    private final List<View> mHeaderViews = new ArrayList<>();
    private View mFooterView;
    private OnItemClickListener mOnItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeaderOffset(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeaderOffset(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeaderOffset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeaderOffset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    void setRefreshHeader(View refreshHeader) {
        mRefreshHeader = refreshHeader;
        notifyDataSetChanged();
    }

    void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        notifyDataSetChanged();
    }

    /**
     * Drops the load-more footer, so "loading" / "no more" rows are never shown.
     */
    public void removeFooterView() {
        if (mFooterView != null) {
            mFooterView = null;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /** Rows in front of the wrapped adapter's first row. */
    int getHeaderOffset() {
        return (mRefreshHeader == null ? 0 : 1) + mHeaderViews.size();
    }

    private boolean isInner(int position) {
        int inner = position - getHeaderOffset();
        return inner >= 0 && inner < mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderOffset() + mInnerAdapter.getItemCount() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mRefreshHeader != null && position == 0) {
            return TYPE_REFRESH_HEADER;
        }
        int offset = getHeaderOffset();
        if (position < offset) {
            return TYPE_HEADER_BASE + position - (mRefreshHeader == null ? 0 : 1);
        }
        if (isInner(position)) {
            return mInnerAdapter.getItemViewType(position - offset);
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View fixed = null;
        if (viewType == TYPE_REFRESH_HEADER) {
            fixed = mRefreshHeader;
        } else if (viewType == TYPE_FOOTER) {
            fixed = mFooterView;
        } else if (viewType >= TYPE_HEADER_BASE && viewType - TYPE_HEADER_BASE < mHeaderViews.size()) {
            fixed = mHeaderViews.get(viewType - TYPE_HEADER_BASE);
        }
        if (fixed == null) {
            return mInnerAdapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(fixed) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (!isInner(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderOffset(), payloads);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, adapterPosition - getHeaderOffset());
                    }
                }
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            // Headers and the footer take a whole row of a grid.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isInner(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
