// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner), which is not served.
// A plain pager: setPages makes one page per item through the holder creator and shows the
// current one, the indicator row shows which page is current, startTurning moves to the next
// page every interval on the main looper until stopTurning, and a tap on a page goes to the
// item click listener with that page's position.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final FrameLayout mPages;
    private final LinearLayout mIndicator;
    private final List<View> mPageViews = new ArrayList<>();
    private int[] mIndicatorIds;
    private int mCurrent;
    private OnItemClickListener mOnItemClickListener;
    private long mTurningTime;
    private boolean mTurning;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mTurning) {
                if (!mPageViews.isEmpty()) {
                    showPage((mCurrent + 1) % mPageViews.size());
                }
                postDelayed(this, mTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPages = new FrameLayout(context);
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mPages.removeAllViews();
        mPageViews.clear();
        for (int i = 0; i < datas.size(); i++) {
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), i, datas.get(i));
            final int position = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
            mPages.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mPageViews.add(page);
        }
        showPage(0);
        return this;
    }

    /** @param pageIndicatorIds the drawable of a page that is not current, then of the current one */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        mIndicatorIds = pageIndicatorIds;
        showPage(mCurrent);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        mTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mTurn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurn);
    }

    private void showPage(int index) {
        mCurrent = mPageViews.isEmpty() ? 0 : index;
        for (int i = 0; i < mPageViews.size(); i++) {
            mPageViews.get(i).setVisibility(i == mCurrent ? VISIBLE : GONE);
        }
        mIndicator.removeAllViews();
        if (mIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < mPageViews.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(mIndicatorIds[i == mCurrent ? 1 : 0]);
            mIndicator.addView(dot);
        }
    }
}
