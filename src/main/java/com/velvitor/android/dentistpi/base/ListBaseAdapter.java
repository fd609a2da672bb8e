/*
 * A generic RecyclerView adapter that keeps its items in mDataList and inflates the single layout
 * returned by getLayoutId into a SuperViewHolder for every row. Each full bind hands the row to
 * the subclass's onBindItemHolder and attaches a click listener that reports the view, position
 * and item. Bindings that carry payloads go to the three-argument hook instead. The mutators
 * change the list first and then send the matching notify call, so RecyclerView's view of the data
 * stays in step with mDataList.
 */
package com.velvitor.android.dentistpi.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected int nub = 3;
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Obtained once in the constructor from the context's inflater service and reused for every
     * row.
     */
    private LayoutInflater mInflater;

    /**
     * While this is null, row clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so its layout params apply.
        view = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, final int position) {
        onBindItemHolder(holder, position);
        // A new listener is attached on every full bind and captures the position as of that bind.
        // This is why remove re-notifies the rows after the deleted one, so their captured
        // positions are refreshed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemClick(view, position, getDataList().get(position));
                }
            }
        });
    }

    /**
     * 使用payloads局部刷新
     * payLoads可通过onBindItemHolder后第三个参数获取
     */
    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position, List<Object> payloads) {
        // A full bind also resets the click listener. A partial bind with payloads keeps the
        // listener from the last full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    /**
     * 绑定布局回调 item的所有数据代码写在其中
     *
     * @param holder   SuperViewHolder
     * @param position 当前position
     */
    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    /**
     * 绑定布局回调,使用payloads局部刷新
     * payLoads可通过onBindItemHolder后第三个参数获取
     *
     * @param holder   SuperViewHolder
     * @param position 当前position
     * @param payloads payloads
     */
    public void onBindItemHolder(SuperViewHolder holder, int position, List<Object> payloads) {
    }

    /**
     * 获取布局文件
     *
     * @return 布局文件ID值
     */
    public abstract int getLayoutId();

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the live list, not a copy. Changing it directly requires the caller to send its own
     * notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * 设置新数据集合
     *
     * @param list list
     */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据集合
     *
     * @param list list
     */
    public void addAll(Collection<T> list) {
        // The insertion start is the old size. For example, with 10 items, adding 5 notifies
        // positions 10 to 14. An empty collection makes addAll return false, so no notification is
        // sent.
        int lastIndex = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(lastIndex, list.size());
        }
    }

    /**
     * 删除某一项
     *
     * @param position position
     */
    public void remove(int position) {
        // Removes by index, so a position outside 0..size-1 throws. Example: with 5 items,
        // remove(2) leaves 4 and rebinds rows 2 to 3. remove(4) leaves size 4, equal to the
        // position, so no range change is sent.
        mDataList.remove(position);
        notifyItemRemoved(position);
        if (position != getDataList().size()) {
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Resets nub to 3 and rebinds every row.
     */
    public void number() {
        nub = 3;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener<T> {
        void OnItemClick(View view, int position, T t);
    }

    public void setOnItemClickListener(OnItemClickListener<T> mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
