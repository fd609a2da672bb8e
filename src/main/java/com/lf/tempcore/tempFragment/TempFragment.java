/*
 * Base fragment whose onCreateView takes the root view from initViews and binds ButterKnife views
 * on it. It then calls setListeners and bundleValues, so both hooks can use bound views. It also
 * keeps one reusable progress dialog built on the host activity. onDestroyView tears down both the
 * dialog and the bindings.
 */
package com.lf.tempcore.tempFragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Base fragment. onCreateView runs initViews (returns the root), binds the views, then
 * setListeners and bundleValues.
 */
public abstract class TempFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = initViews(inflater, container, savedInstanceState);
        // Binding has to follow initViews because it needs the inflated root to find the annotated
        // views.
        ButterKnife.bind(this, view);
        setListeners();
        bundleValues();
        return view;
    }

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setListeners();

    protected abstract void bundleValues();

    protected abstract void OnViewClicked(View v);

    protected void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    protected void showProgressDialog(boolean cancelable) {
        // Without a host activity there is no context to build the dialog, so the call does
        // nothing.
        if (getActivity() == null) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage("加载中...");
        }
        mProgressDialog.setCancelable(cancelable);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        dismissProgressDialog();
        // Cleared so the next showProgressDialog after the view is recreated builds a new dialog
        // from the activity current at that time.
        mProgressDialog = null;
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
