package com.lf.tempcore.tempRecyclerView;

import android.view.View;
import android.view.ViewGroup;

/**
 * Row clicks of TempRVCommonAdapter; position indexes the adapter's getData().
 */
public interface OnItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
