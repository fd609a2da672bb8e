/*
 * Draws the image clipped to a circle centred in the view, with a diameter equal to the shorter
 * side. One Path is kept and reset on each draw, so the circle follows any change of size.
 */
package com.lf.tempcore.tempViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image shown in a circle (avatars).
 */
public class TempRoundImage extends ImageView {

    private final Path mClip = new Path();

    public TempRoundImage(Context context) {
        super(context);
    }

    public TempRoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Save and restore limit the clip to this image's drawing, so later drawing on the same
        // canvas is not cut to the circle.
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
