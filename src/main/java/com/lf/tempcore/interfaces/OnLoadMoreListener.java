package com.lf.tempcore.interfaces;

/**
 * The LRecyclerView was scrolled to its last row and wants the next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
