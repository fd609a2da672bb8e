/*
 * Caches each row's child views by id, so findViewById runs only on the first lookup of a given
 * id. getView casts the result to whatever type the caller expects, and a wrong type fails at the
 * caller's assignment.
 */
package com.velvitor.android.dentistpi.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views;

    public SuperViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray();
    }

    public <T extends View> T getView(int viewId) {
        View view = this.views.get(viewId);
        // A missing id stores null, so later calls search again.
        if (view == null) {
            view = this.itemView.findViewById(viewId);
            this.views.put(viewId, view);
        }

        return (T) view;
    }
}
