// Stand-in for the Polyv video SDK (com.easefun.polyvsdk.ijk), which is not served.
// Base class of a playback controller that IjkVideoView.setMediaController accepts; the app's
// own controller draws and drives everything itself.
package com.easefun.polyvsdk.ijk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class IjkBaseMediaController extends FrameLayout {

    public IjkBaseMediaController(Context context) {
        super(context);
    }

    public IjkBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
