package com.velvitor.android.dentistpi.module.polyv;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.easefun.polyvsdk.ijk.IjkBaseMediaController;
import com.easefun.polyvsdk.ijk.IjkVideoView;

import java.util.Locale;

/**
 * Playback controls laid over the video: a back button on top and a bottom bar with play/pause,
 * position, seek bar, duration, picture-size and full-screen buttons. A tap on the video shows or
 * hides them; once shown they hide again after 3 seconds. The bar reads the player's position when
 * it is shown (no running clock).
 * <p>
 * Full screen and back only report to the page (OnBoardChangeListener: onPortrait = the user
 * asks for landscape while in portrait, onLandscape = asks for portrait while in landscape;
 * OnBoardChangeListenerFinsh: back in portrait); the page turns the screen itself. The current
 * board is read from the activity's requested orientation.
 */
public class MediaController extends IjkBaseMediaController {

    public interface OrderCallBack {
        void cancellationOfOrder(String orderNo);
    }

    public interface OnVideoChangeListener {
        void onVideoChange(int layout);
    }

    public interface OnBoardChangeListener {
        void onPortrait();

        void onLandscape();
    }

    public interface OnBoardChangeListenerFinsh {
        void onPortraitfinsh();
    }

    private static final int HIDE_DELAY_MS = 3000;
    private static final int SEEK_MAX = 1000;
    private static final int[] LAYOUTS = {IjkVideoView.VIDEO_LAYOUT_SCALE, IjkVideoView.VIDEO_LAYOUT_STRETCH,
            IjkVideoView.VIDEO_LAYOUT_ZOOM, IjkVideoView.VIDEO_LAYOUT_ORIGIN};

    /** The player these controls drive. */
    public IjkVideoView mPlayer;

    private OrderCallBack mCallBack;
    private OnVideoChangeListener mOnVideoChangeListener;
    private OnBoardChangeListener mOnBoardChangeListener;
    private OnBoardChangeListenerFinsh mOnBoardChangeListenerFinsh;
    private int mLayoutIndex;

    private final FrameLayout mPanel;
    private final LinearLayout mBar;
    private final Button mPlayButton;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    private final SeekBar mSeekBar;
    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /** fullScreen: false from both callers; the board is always read from the activity. */
    public MediaController(Context context, boolean fullScreen) {
        super(context);
        mPanel = new FrameLayout(context);
        mPanel.setVisibility(GONE);
        addView(mPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        Button back = button(context, "返回");
        mPanel.addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        mBar = new LinearLayout(context);
        mBar.setOrientation(LinearLayout.HORIZONTAL);
        mBar.setGravity(Gravity.CENTER_VERTICAL);
        mBar.setBackgroundColor(0x99000000);
        mPanel.addView(mBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mPlayButton = button(context, "播放");
        mBar.addView(mPlayButton);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPlayer == null) {
                    return;
                }
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                } else {
                    mPlayer.start();
                }
                show();
            }
        });
        mCurrentTime = text(context);
        mBar.addView(mCurrentTime);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(SEEK_MAX);
        mBar.addView(mSeekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                removeCallbacks(mHideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mPlayer != null) {
                    mPlayer.seekTo((int) ((long) mPlayer.getDuration() * seekBar.getProgress() / SEEK_MAX));
                }
                show();
            }
        });
        mEndTime = text(context);
        mBar.addView(mEndTime);

        Button size = button(context, "画面");
        mBar.addView(size);
        size.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayoutIndex = (mLayoutIndex + 1) % LAYOUTS.length;
                if (mOnVideoChangeListener != null) {
                    mOnVideoChangeListener.onVideoChange(LAYOUTS[mLayoutIndex]);
                }
                show();
            }
        });
        Button board = button(context, "全屏");
        mBar.addView(board);
        board.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBoardChangeListener == null) {
                    return;
                }
                if (isLandscape()) {
                    mOnBoardChangeListener.onLandscape();
                } else {
                    mOnBoardChangeListener.onPortrait();
                }
            }
        });
    }

    private static Button button(Context context, String label) {
        Button b = new Button(context);
        b.setText(label);
        return b;
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        t.setText("00:00");
        return t;
    }

    public void setIjkVideoView(IjkVideoView videoView) {
        mPlayer = videoView;
    }

    /**
     * Lays the controls over the anchor, just above it in its parent (so views the layout puts
     * over the video stay on top). A controller set up earlier on the same parent is removed.
     */
    public void setAnchorView(View anchor) {
        if (!(anchor.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) anchor.getParent();
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof MediaController) {
                parent.removeViewAt(i);
            }
        }
        parent.addView(this, parent.indexOfChild(anchor) + 1,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Space kept free under the bar (e.g. the status bar height under a translucent status bar). */
    public void setBottomOffset(int offset) {
        mBar.setPadding(0, 0, 0, offset);
    }

    public void setCallBack(OrderCallBack callBack) {
        mCallBack = callBack;
    }

    public void setOnVideoChangeListener(OnVideoChangeListener listener) {
        mOnVideoChangeListener = listener;
    }

    public void setOnBoardChangeListener(OnBoardChangeListener listener) {
        mOnBoardChangeListener = listener;
    }

    public void setOnBoardChangeListenerfinsh(OnBoardChangeListenerFinsh listener) {
        mOnBoardChangeListenerFinsh = listener;
    }

    /**
     * "1": a video has just been (re)started, the controls show; "2": the page is showing its own
     * trial/purchase overlay, the controls get out of its way.
     */
    public void setWindow(String window) {
        if ("1".equals(window)) {
            show();
        } else if ("2".equals(window)) {
            hide();
        }
    }

    /** Playback reached the end: the bar shows the full length. */
    public void setProgressMax() {
        mSeekBar.setProgress(SEEK_MAX);
        mPlayButton.setText("播放");
        if (mPlayer != null) {
            mCurrentTime.setText(time(mPlayer.getDuration()));
        }
    }

    public void show() {
        if (mPlayer != null) {
            int duration = mPlayer.getDuration();
            int position = mPlayer.getCurrentPosition();
            mSeekBar.setProgress(duration > 0 ? (int) ((long) position * SEEK_MAX / duration) : 0);
            mCurrentTime.setText(time(position));
            mEndTime.setText(time(duration));
            mPlayButton.setText(mPlayer.isPlaying() ? "暂停" : "播放");
        }
        mPanel.setVisibility(VISIBLE);
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY_MS);
    }

    public void hide() {
        removeCallbacks(mHideRunnable);
        mPanel.setVisibility(GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mPanel.getVisibility() == VISIBLE) {
                hide();
            } else {
                show();
            }
        }
        return true;
    }

    /** Back leaves full screen (or the page in portrait); other keys go to the controls. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && isLandscape() && mOnBoardChangeListener != null) {
            mOnBoardChangeListener.onLandscape();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void back() {
        if (isLandscape()) {
            if (mOnBoardChangeListener != null) {
                mOnBoardChangeListener.onLandscape();
            }
        } else if (mOnBoardChangeListenerFinsh != null) {
            mOnBoardChangeListenerFinsh.onPortraitfinsh();
        }
    }

    private boolean isLandscape() {
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private static String time(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
