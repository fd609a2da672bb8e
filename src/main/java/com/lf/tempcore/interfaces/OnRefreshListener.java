package com.lf.tempcore.interfaces;

/**
 * Pull-to-refresh (or forceToRefresh) on an LRecyclerView.
 */
public interface OnRefreshListener {
    void onRefresh();
}
