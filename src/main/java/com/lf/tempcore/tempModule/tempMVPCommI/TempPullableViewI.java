package com.lf.tempcore.tempModule.tempMVPCommI;

/**
 * A screen fed by a paged presenter: the first load, a refresh (page 1) and each further page,
 * then whether the refresh or load-more succeeded.
 */
public interface TempPullableViewI<T> extends TempViewI {
    void onInit(T data);

    void onRefresh(T data);

    void onLoadmore(T data);

    void refreshStatus(boolean success);

    void loadMoreStatus(boolean success);
}
