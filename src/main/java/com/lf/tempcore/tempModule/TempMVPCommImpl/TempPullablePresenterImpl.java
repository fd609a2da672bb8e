package com.lf.tempcore.tempModule.TempMVPCommImpl;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPullableViewI;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;

import rx.Observable;

/**
 * Paged loading for a list screen. The subclass builds the request for a 1-based page; this class
 * runs it and hands the reply to the view: the first load to onInit, page 1 to onRefresh, the next
 * page to onLoadmore, each followed by its status. A reply whose flag is not 1 is shown as a toast
 * and counts as a failure. The page counter moves on only after a successful load-more.
 */
public abstract class TempPullablePresenterImpl<T> {

    private static final int INIT = 0, REFRESH = 1, LOAD_MORE = 2;
    private static final int PAGE_SIZE = 10;

    private final TempPullableViewI<T> mView;
    private int mPage = 1;

    public TempPullablePresenterImpl(TempPullableViewI<T> view) {
        mView = view;
    }

    /**
     * The request for one page: page is 1-based, pageSize the rows per page; extra is not used.
     */
    public abstract Observable<T> createObservable(int page, int pageSize, int extra);

    public void requestInit() {
        request(INIT, 1);
    }

    public void requestRefresh() {
        request(REFRESH, 1);
    }

    public void requestLoadmore() {
        request(LOAD_MORE, mPage + 1);
    }

    private void request(final int kind, final int page) {
        mView.showPro();
        TempRemoteApiFactory.executeMethod(createObservable(page, PAGE_SIZE, 0), new TempRemoteApiFactory.OnCallBack<T>() {
            @Override
            public void onSucceed(T data) {
                if (data instanceof TempResponse && ((TempResponse) data).getFlag() != 1) {
                    mView.toast(((TempResponse) data).getMsg());
                    status(kind, false);
                    return;
                }
                mPage = page;
                if (kind == INIT) {
                    mView.onInit(data);
                } else if (kind == REFRESH) {
                    mView.onRefresh(data);
                } else {
                    mView.onLoadmore(data);
                }
                status(kind, true);
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissPro();
                mView.showConntectError();
                status(kind, false);
            }

            @Override
            public void onCompleted() {
                mView.dismissPro();
            }
        });
    }

    private void status(int kind, boolean success) {
        if (kind == REFRESH) {
            mView.refreshStatus(success);
        } else if (kind == LOAD_MORE) {
            mView.loadMoreStatus(success);
        }
    }
}
