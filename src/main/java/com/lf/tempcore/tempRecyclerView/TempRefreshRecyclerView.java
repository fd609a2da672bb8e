package com.lf.tempcore.tempRecyclerView;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView under a pull-down refresh. Pulling calls the refresh listener; the spinner is put
 * away at once, as the screens show their own progress while the list loads.
 */
public class TempRefreshRecyclerView extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final RecyclerView mRecyclerView;

    public TempRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public TempRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setRefreshListener(final OnRefreshListener listener) {
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefreshing(false);
                listener.onRefresh();
            }
        });
    }
}
