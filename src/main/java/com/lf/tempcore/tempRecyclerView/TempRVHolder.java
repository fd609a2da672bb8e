package com.lf.tempcore.tempRecyclerView;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of TempRVCommonAdapter; looks views up by id once and keeps them.
 */
public class TempRVHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public TempRVHolder(View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public TempRVHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public TempRVHolder setTextColorRes(int viewId, int colorResId) {
        ((TextView) getView(viewId)).setTextColor(ContextCompat.getColor(itemView.getContext(), colorResId));
        return this;
    }

    public TempRVHolder setBackgroundColorRes(int viewId, int colorResId) {
        getView(viewId).setBackgroundColor(ContextCompat.getColor(itemView.getContext(), colorResId));
        return this;
    }
}
