package com.lf.tempcore.error;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A state overlay for a list, built in code: network error (tap to retry), loading, no data,
 * hidden, or not logged in (tap). It starts hidden.
 */
public class ErrorLayout extends LinearLayout implements View.OnClickListener {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;
    public static final int NODATA_ENABLE_CLICK = 5;
    public static final int NO_LOGIN = 6;

    private final ProgressBar mProgress;
    private final TextView mMessage;
    private int mErrorState = HIDE_LAYOUT;
    private String mNoDataContent = "";
    private boolean mAllHint;
    private View.OnClickListener mListener;

    public ErrorLayout(Context context) {
        this(context, null);
    }

    public ErrorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mProgress = new ProgressBar(context);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setTextColor(Color.GRAY);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mMessage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(this);
        setErrorType(HIDE_LAYOUT);
    }

    public void setErrorType(int type) {
        mErrorState = type;
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        mProgress.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        switch (type) {
            case NETWORK_ERROR:
                mMessage.setText("网络加载失败，点击重试");
                break;
            case NETWORK_LOADING:
                mMessage.setText("加载中...");
                break;
            case NODATA:
            case NODATA_ENABLE_CLICK:
                mMessage.setText(mNoDataContent.length() > 0 ? mNoDataContent
                        : mAllHint ? "已经全部加载完毕" : "暂无数据");
                break;
            case NO_LOGIN:
                mMessage.setText("您还没有登录，点击登录");
                break;
            default:
                mMessage.setText("");
                break;
        }
    }

    public int getErrorState() {
        return mErrorState;
    }

    /** The message of the no-data state; empty for the default one. */
    public void setNoDataContent(String noDataContent) {
        mNoDataContent = noDataContent == null ? "" : noDataContent;
        if (mErrorState == NODATA || mErrorState == NODATA_ENABLE_CLICK) {
            setErrorType(mErrorState);
        }
    }

    /** Whether an empty list says everything has been loaded rather than that there is no data. */
    public void setAllHint(boolean allHint) {
        mAllHint = allHint;
        if (mErrorState == NODATA || mErrorState == NODATA_ENABLE_CLICK) {
            setErrorType(mErrorState);
        }
    }

    /** Called on a tap in the network error, tappable no-data and not-logged-in states. */
    public void setOnLayoutClickListener(View.OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null && (mErrorState == NETWORK_ERROR || mErrorState == NODATA_ENABLE_CLICK
                || mErrorState == NO_LOGIN)) {
            mListener.onClick(v);
        }
    }
}
