/*
 * Base screen that registers itself with AppManager when created and removes itself when
 * destroyed. Between those points it runs the subclass hooks setContentView(Bundle), findViews,
 * setListeners and bindValues in that order. Setting a layout by resource id binds ButterKnife
 * views and wires an optional toolbar_top back arrow. The class also owns one reusable progress
 * dialog and an opt-in touch check that hides the soft keyboard.
 */
package com.lf.tempcore.tempActivity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lf.tempcore.comApp.AppManager;

/**
 * Base screen. onCreate runs the hooks in order: setContentView(Bundle), findViews, setListeners, bindValues.
 * Views are bound whenever a layout is set, so screens that set theirs later are bound too.
 */
public abstract class TempActivity extends AppCompatActivity {

    /**
     * Created by the first showProgressDialog call and reused by every later one.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Off by default; dispatchTouchEvent reads it on each touch-down.
     */
    private boolean mKeyboardAutoHide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the hooks run, so the screen is already tracked while they execute;
        // onDestroy removes it again.
        AppManager.getAppManager().addActivity(this);
        // When the subclass sets its layout here through setContentView(int), views are already
        // bound by the time findViews and bindValues run.
        setContentView(savedInstanceState);
        findViews();
        setListeners();
        bindValues();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding right after inflation lets ButterKnife resolve the annotated views; a layout set
        // through another setContentView overload is not bound here.
        ButterKnife.bind(this);
        // The shared top toolbar's back arrow closes the screen.
        int toolbarId = getResources().getIdentifier("toolbar_top", "id", getPackageName());
        // getIdentifier returns 0 when no id named toolbar_top exists, so layouts without that
        // toolbar skip the lookup.
        View toolbar = toolbarId == 0 ? null : findViewById(toolbarId);
        // The instanceof test also rejects a null lookup result and a toolbar_top id placed on a
        // view that is not a Toolbar.
        if (toolbar instanceof Toolbar) {
            ((Toolbar) toolbar).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected abstract void setContentView(Bundle savedInstanceState);

    protected abstract void findViews();

    /**
     * Optional hook with an empty default, unlike the abstract hooks around it.
     */
    protected void setListeners() {
    }

    protected abstract void bindValues();

    protected abstract void OnViewClicked(View v);

    public Activity getTempContext() {
        return this;
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showProgressDialog(boolean cancelable) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage("加载中...");
        }
        // Cancelable is reapplied on every call, so the reused dialog always takes the latest
        // setting.
        mProgressDialog.setCancelable(cancelable);
        // Skipping show while finishing avoids adding a dialog window to a closing screen; the
        // isShowing check keeps repeated calls from showing it twice.
        if (!isFinishing() && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * When on, a touch outside the focused EditText hides the soft keyboard.
     */
    protected void setKeyboardAutoHide(boolean autoHide) {
        mKeyboardAutoHide = autoHide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the touch-down of a gesture is checked, so moves and releases never hide the
        // keyboard.
        if (mKeyboardAutoHide && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            if (focus instanceof EditText) {
                Rect r = new Rect();
                focus.getGlobalVisibleRect(r);
                // Raw screen coordinates are tested against the field's visible rectangle; e.g. a
                // field at (0,100)-(1080,200) and a tap at (500,600) fall outside, so the keyboard
                // hides.
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed while the window still exists, and unbinding and deregistering
        // happen before super finishes the teardown.
        dismissProgressDialog();
        ButterKnife.unbind(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
