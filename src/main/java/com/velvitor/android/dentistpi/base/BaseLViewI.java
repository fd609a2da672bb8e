package com.velvitor.android.dentistpi.base;

import com.velvitor.android.dentistpi.throwable.ExceptionEngine;

/**
 * Callbacks a list screen implements. Only onLoadDataError carries details of what went wrong.
 */
public interface BaseLViewI {
    /**
     * @param errorMsg 错误信息
     */
    void toast(String errorMsg);

    /**
     * 加载完成
     */
    void onLoadFinish();

    /**
     * 加载错误
     *
     * @param api 错误信息
     */
    void onLoadDataError(ExceptionEngine.ApiException api);

    /**
     * 下拉刷新或加载成功
     */
    void onLoadDataSuccess();

}
