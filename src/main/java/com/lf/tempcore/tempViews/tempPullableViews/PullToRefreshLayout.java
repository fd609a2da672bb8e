/*
 * Wraps the first child in a vertical pull gesture. Touch moves are taken from the child only when
 * it is scrolled to the end being pulled and the finger has passed the touch slop; half the
 * distance dragged becomes mOffset. onLayout places the head above the content, the content at
 * mOffset and the footer below it, so a positive offset shows the head and a negative one shows
 * the footer. On release past mTrigger the state becomes REFRESHING or LOADING and the listener is
 * called. The bar then stays at mTrigger until refreshFinish or loadmoreFinish sets the state back
 * to IDLE and the offset to 0.
 */
package com.lf.tempcore.tempViews.tempPullableViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh around one content view, the layout's first child (a list or scroll view).
 * Pulling down at the top past the head's height calls onRefresh, pulling up at the bottom past
 * the footer's height calls onLoadMore; the head or footer then stays shown until refreshFinish
 * or loadmoreFinish. The head and footer are made here.
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * Result codes for the finish calls; any value other than SUCCEED shows the failure text.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnPullListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    /**
     * A new pull can start only in IDLE. REFRESHING and LOADING last from a release past the
     * trigger until the matching finish call.
     */
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    /**
     * This is both the height of each bar and the pull distance that arms a refresh or load: 60
     * dp, so 180 px at density 3.
     */
    private final int mTrigger;
    private final int mTouchSlop;
    private TextView mHead;
    private TextView mFoot;
    private View mPullableView;
    private OnPullListener mListener;
    private boolean mPullDownEnable = true;
    private boolean mPullUpEnable = true;
    private int mState = IDLE;
    private boolean mDragging;
    private boolean mPullingDown;
    private float mLastY;
    /**
     * Vertical shift of the content in pixels: positive shows the head, negative shows the footer,
     * and 0 is at rest.
     */
    private int mOffset;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is read before the bars are added, so child 0 is the view from the layout.
        // With no child, pulling never starts and onLayout moves nothing.
        mPullableView = getChildCount() > 0 ? getChildAt(0) : null;
        mHead = makeBar("下拉刷新");
        mFoot = makeBar("上拉加载更多");
    }

    private TextView makeBar(String text) {
        TextView bar = new TextView(getContext());
        bar.setGravity(Gravity.CENTER);
        bar.setText(text);
        // The bars get the trigger height here, but their place is set in onLayout.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger));
        return bar;
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public void setPullDownEnable(boolean enable) {
        mPullDownEnable = enable;
    }

    public void setPullUpEnable(boolean enable) {
        mPullUpEnable = enable;
    }

    public View getPullableView() {
        return mPullableView;
    }

    /** Ends a refresh; result is SUCCEED or FAIL. Harmless when no refresh is running. */
    public void refreshFinish(int result) {
        if (mState == REFRESHING) {
            mHead.setText(result == SUCCEED ? "刷新成功" : "刷新失败");
            mState = IDLE;
            // The result text stays on the head after it is hidden, until the next drag replaces
            // it.
            setOffset(0);
        }
    }

    /** Ends a load-more; result is SUCCEED or FAIL. Harmless when none is running. */
    public void loadmoreFinish(int result) {
        if (mState == LOADING) {
            mFoot.setText(result == SUCCEED ? "加载成功" : "加载失败");
            mState = IDLE;
            setOffset(0);
        }
    }

    private boolean startsPull(float dy) {
        // No pull starts while a refresh or load is running, when there is no content, or before
        // the finger has moved mTouchSlop pixels from mLastY.
        if (mState != IDLE || mPullableView == null || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        // A downward move needs content that cannot scroll further up, and an upward move needs
        // content that cannot scroll down. For example, dy = 20 with a slop of 16 at the top of a
        // list starts a pull-down.
        return dy > 0 ? mPullDownEnable && !mPullableView.canScrollVertically(-1)
                : mPullUpEnable && !mPullableView.canScrollVertically(1);
    }

    private boolean checkStart(MotionEvent ev) {
        float dy = ev.getY() - mLastY;
        if (startsPull(dy)) {
            mDragging = true;
            mPullingDown = dy > 0;
            // mLastY moves to the point where the pull starts, so the offset is counted from there
            // and does not include the slop.
            mLastY = ev.getY();
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the rest of the gesture goes to onTouchEvent instead of
                // to the content.
                return checkStart(ev);
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                // When idle, the down event is claimed so that later moves come here. While busy
                // it is declined.
                return mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || checkStart(ev)) {
                    // The offset is half the finger travel. With mTrigger at 180, dragging 240 px
                    // down gives 120 and keeps 下拉刷新; 360 px reaches the trigger.
                    int offset = (int) ((ev.getY() - mLastY) / 2);
                    // The clamp keeps a pull on its own side: dragging back past the start gives 0
                    // and never shows the other bar.
                    setOffset(mPullingDown ? Math.max(0, offset) : Math.min(0, offset));
                    mHead.setText(mOffset >= mTrigger ? "释放立即刷新" : "下拉刷新");
                    mFoot.setText(-mOffset >= mTrigger ? "释放立即加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        // The trigger is tested on the side that was pulled, so only one of the two branches can
        // apply.
        if (mPullingDown && mOffset >= mTrigger) {
            mState = REFRESHING;
            mHead.setText("正在刷新...");
            // The bar is held fully shown while the listener works.
            setOffset(mTrigger);
            if (mListener != null) {
                mListener.onRefresh(this);
            }
        } else if (!mPullingDown && -mOffset >= mTrigger) {
            mState = LOADING;
            mFoot.setText("正在加载...");
            setOffset(-mTrigger);
            if (mListener != null) {
                mListener.onLoadMore(this);
            }
        } else {
            // A short pull springs back without any callback.
            setOffset(0);
        }
    }

    private void setOffset(int offset) {
        mOffset = offset;
        // The change only asks for a new layout, which reads mOffset, so the move is instant and
        // not animated.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super places the children as a RelativeLayout would. The three layout calls below then
        // override the positions of the bars and the content.
        super.onLayout(changed, l, t, r, b);
        if (mPullableView == null) {
            return;
        }
        int width = r - l;
        // The content keeps its measured height, so the footer sits directly below it. At offset 0
        // the head lies above the top edge, out of sight.
        int contentBottom = mOffset + mPullableView.getMeasuredHeight();
        mHead.layout(0, mOffset - mTrigger, width, mOffset);
        mPullableView.layout(mPullableView.getLeft(), mOffset, mPullableView.getRight(), contentBottom);
        mFoot.layout(0, contentBottom, width, contentBottom + mTrigger);
    }
}
