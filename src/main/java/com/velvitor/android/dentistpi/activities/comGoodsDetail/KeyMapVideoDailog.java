/*
 * Builds in code a row with a text field, a hidden spinner and a send button, shown at full width
 * at the bottom of the screen with the keyboard kept open. Send trims the text, refuses empty
 * input with a toast, shows the spinner and passes the text to the SendBackListener. The dialog
 * stays open, and the spinner stays until hideProgressdialog is called.
 */
package com.velvitor.android.dentistpi.activities.comGoodsDetail;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Bottom comment box over the video page: a text field that opens with the soft keyboard, a
 * progress spinner and a send button. Send hands the typed text to the listener.
 */
public class KeyMapVideoDailog extends DialogFragment {

    public interface SendBackListener {
        void sendBack(String text);
    }

    /**
     * The hint and listener are held only in fields. With the no-argument constructor both are
     * null: there is no hint, and send shows the spinner but calls no listener.
     */
    private final String mHint;
    private final SendBackListener mSendBackListener;
    private ProgressBar mProgressBar;

    public KeyMapVideoDailog() {
        this(null, null);
    }

    public KeyMapVideoDailog(String hint, SendBackListener sendBackListener) {
        mHint = hint;
        mSendBackListener = sendBackListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // There is no title bar, so only the row is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        final EditText input = new EditText(getActivity());
        input.setHint(mHint);
        // Width 0 with weight 1 gives the field all the width the spinner and button leave free.
        root.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mProgressBar = new ProgressBar(getActivity());
        // GONE takes no space, so the row has no gap for the spinner until a send.
        mProgressBar.setVisibility(View.GONE);
        root.addView(mProgressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button send = new Button(getActivity());
        send.setText("发送");
        root.addView(send, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of spaces only count as empty.
                String text = input.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    Toast.makeText(getActivity(), "内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The spinner is shown before the listener runs and is not hidden here.
                mProgressBar.setVisibility(View.VISIBLE);
                if (mSendBackListener != null) {
                    mSendBackListener.sendBack(text);
                }
            }
        });
        dialog.setContentView(root);
        // Focusing the field makes the keyboard opened in onStart type into it.
        input.requestFocus();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start pins the window to the bottom at full width, with its height wrapping the
        // row. It also asks for the keyboard to be shown whenever the window gets focus.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void hideProgressdialog() {
        // The spinner is null until onCreateDialog has run, so an earlier call does nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
