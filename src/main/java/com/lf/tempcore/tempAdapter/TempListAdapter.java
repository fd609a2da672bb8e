package com.lf.tempcore.tempAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter over one row layout. A new row gets a holder from createHolder, filled
 * by initHolder and kept as the row's tag; every row is then bound by bunldHolderValue.
 */
public abstract class TempListAdapter<T, H> extends BaseAdapter {

    private List<T> mList;
    private final Context mContext;
    private final int mLayoutId;

    public TempListAdapter(List<T> list, Context context, int layoutId) {
        mList = list;
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract H createHolder();

    protected abstract void initHolder(int position, View convertView, H holder);

    public abstract void bunldHolderValue(int position, H holder, T item);

    public List<T> getData() {
        return mList;
    }

    /** Shows the given rows in place of the old ones. */
    public void upDateReflash(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /** Shows the given rows after the old ones. */
    public void updateLoadMore(List<T> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = createHolder();
            initHolder(position, convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        bunldHolderValue(position, holder, getItem(position));
        return convertView;
    }
}
