package com.lf.tempcore.interfaces;

/**
 * The "network error, tap to retry" footer of an LRecyclerView was tapped.
 */
public interface OnNetWorkErrorListener {
    void reload();
}
