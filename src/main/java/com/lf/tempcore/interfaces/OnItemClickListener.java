package com.lf.tempcore.interfaces;

import android.view.View;

/**
 * Row click on an LRecyclerViewAdapter; position is the inner adapter's position (headers not counted).
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
