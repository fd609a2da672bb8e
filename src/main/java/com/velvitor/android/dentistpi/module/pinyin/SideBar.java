/*
 * Draws a vertical letter index and turns touches into letter choices. onDraw splits the height
 * into one equal band per letter and highlights the chosen band. dispatchTouchEvent maps the
 * finger's y to a band and reports each new band to the listener and the pop-up TextView. Lifting
 * the finger clears the choice. Both methods share choose, and each touch ends in a redraw.
 */
package com.velvitor.android.dentistpi.module.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Right-hand A–Z index of the contact lists. Touching or sliding over a letter reports it and shows
 * it in the pop-up TextView; lifting the finger hides the pop-up.
 */
public class SideBar extends View {
    /**
     * 27 entries; each one gets an equal share of the view's height, both in drawing and in touch
     * mapping.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener listener;
    private TextView mTextDialog;
    /**
     * Index into LETTERS of the highlighted letter; -1 means none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a height of 540 px, each letter gets a 20 px band.
        float singleHeight = (float) getHeight() / LETTERS.length;
        // Text takes 80% of the band or of the width, whichever is smaller, so letters fit a
        // narrow bar.
        paint.setTextSize(Math.min(singleHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#39b9aa") : Color.DKGRAY);
            float x = getWidth() / 2f - paint.measureText(LETTERS[i]) / 2f;
            // The baseline sits 20% above the band's bottom; for band 0 of 20 px that is y = 16.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1) - singleHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a height of 540, y = 250 gives 250 / 540 × 27 = 12.5, truncated to 12, which is "M".
        // A finger dragged past the bottom gives 27 or more and is skipped by the range check
        // below.
        int c = getHeight() == 0 ? -1 : (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            choose = c;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[c]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true keeps the rest of the gesture's move and up events coming to this view.
        return true;
    }
}
