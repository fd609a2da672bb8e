// Stand-in for the Polyv video SDK player view (com.easefun.polyvsdk.ijk.IjkVideoView), which is
// not served. It decodes nothing and draws no picture: it keeps the vid it is given, reports it
// prepared on the main looper after setVid (or reports an error when a test has asked for one
// with failNextVid), and then keeps a play clock: while playing, the position advances with
// SystemClock.uptimeMillis up to the duration, where it reports completion. The duration of
// every video is the system property polyv.duration in ms (10 minutes when unset).
package com.easefun.polyvsdk.ijk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends FrameLayout implements MediaController.MediaPlayerControl {
    public static final int VIDEO_LAYOUT_ORIGIN = 0;
    public static final int VIDEO_LAYOUT_SCALE = 1;
    public static final int VIDEO_LAYOUT_STRETCH = 2;
    public static final int VIDEO_LAYOUT_ZOOM = 3;

    private static final IMediaPlayer PLAYER = new IMediaPlayer() {
    };
    private static Throwable sNextError;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mVid;
    private boolean mReleased = true;
    private boolean mPrepared;
    private boolean mStartWhenPrepared;
    private boolean mPlaying;
    private int mPosition;
    private long mPlayingSince;
    private int mVideoLayout = VIDEO_LAYOUT_SCALE;
    private boolean mOpenTeaser, mOpenAd, mOpenQuestion;
    private View mBufferingIndicator;
    private IjkBaseMediaController mMediaController;
    private OnPreparedListener mOnPreparedListener;
    private OnVideoStatusListener mOnVideoStatusListener;
    private OnVideoPlayErrorLisener mOnVideoPlayErrorLisener;
    private OnPlayPauseListener mOnPlayPauseListener;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mPosition = getDuration();
            mPlaying = false;
            if (mOnPlayPauseListener != null) {
                mOnPlayPauseListener.onCompletion();
            }
        }
    };

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Test hook: the next setVid reports this cause to the error listener instead of preparing. */
    public static void failNextVid(Throwable cause) {
        sNextError = cause;
    }

    public void setVid(String vid, int bitrate) {
        mHandler.removeCallbacksAndMessages(null);
        mVid = vid;
        mReleased = false;
        mPrepared = false;
        mStartWhenPrepared = false;
        mPlaying = false;
        mPosition = 0;
        showBuffering(true);
        final Throwable error = sNextError;
        sNextError = null;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showBuffering(false);
                if (error != null) {
                    mReleased = true;
                    if (mOnVideoPlayErrorLisener != null) {
                        mOnVideoPlayErrorLisener.onVideoPlayError(new ErrorReason(ErrorType.PLAY_FAILED, error));
                    }
                    return;
                }
                mPrepared = true;
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(PLAYER);
                }
                if (mStartWhenPrepared) {
                    start();
                }
            }
        });
    }

    @Override
    public void start() {
        if (!isValid()) {
            return;
        }
        if (!mPrepared) {
            mStartWhenPrepared = true;
            return;
        }
        if (mPlaying || mPosition >= getDuration()) {
            return;
        }
        mPlaying = true;
        mPlayingSince = SystemClock.uptimeMillis();
        mHandler.postDelayed(mCompletion, getDuration() - mPosition);
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPlay();
        }
    }

    @Override
    public void pause() {
        mStartWhenPrepared = false;
        if (!mPlaying) {
            return;
        }
        mPosition = getCurrentPosition();
        mPlaying = false;
        mHandler.removeCallbacks(mCompletion);
        if (mOnPlayPauseListener != null) {
            mOnPlayPauseListener.onPause();
        }
    }

    public void stopPlayback() {
        release(true);
    }

    public void release(boolean clearTargetState) {
        mHandler.removeCallbacksAndMessages(null);
        showBuffering(false);
        mPlaying = false;
        mPrepared = false;
        mStartWhenPrepared = false;
        mReleased = true;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isValid() {
        return mVid != null && !mReleased;
    }

    @Override
    public int getCurrentPosition() {
        if (!mPlaying) {
            return mPosition;
        }
        return (int) Math.min(getDuration(), mPosition + SystemClock.uptimeMillis() - mPlayingSince);
    }

    @Override
    public int getDuration() {
        return Integer.getInteger("polyv.duration", 10 * 60 * 1000);
    }

    @Override
    public void seekTo(int msec) {
        boolean playing = mPlaying;
        mHandler.removeCallbacks(mCompletion);
        mPlaying = false;
        mPosition = Math.max(0, Math.min(msec, getDuration()));
        if (playing) {
            mPlaying = true;
            mPlayingSince = SystemClock.uptimeMillis();
            mHandler.postDelayed(mCompletion, getDuration() - mPosition);
        }
    }

    @Override
    public int getBufferPercentage() {
        return mPrepared ? 100 : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    public void setVideoLayout(int layout) {
        // The layout mode is only stored and nothing in this stub reads it, so it has no effect,
        // whereas the SDK view scales its video surface by it.
        mVideoLayout = layout;
    }

    public void setOpenTeaser(boolean openTeaser) {
        mOpenTeaser = openTeaser;
    }

    public void setOpenAd(boolean openAd) {
        mOpenAd = openAd;
    }

    public void setOpenQuestion(boolean openQuestion) {
        mOpenQuestion = openQuestion;
    }

    /** The view is shown while a video is being prepared and hidden once it is ready. */
    public void setMediaBufferingIndicator(View bufferingIndicator) {
        mBufferingIndicator = bufferingIndicator;
    }

    public void setMediaController(IjkBaseMediaController controller) {
        // The controller is only kept: this stub never attaches, shows or updates it, while the
        // SDK view hooks its controller to playback.
        mMediaController = controller;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
        // The status listener is stored but never called anywhere in this stub.
        mOnVideoStatusListener = listener;
    }

    public void setOnVideoPlayErrorLisener(OnVideoPlayErrorLisener listener) {
        mOnVideoPlayErrorLisener = listener;
    }

    public void setOnPlayPauseListener(OnPlayPauseListener listener) {
        mOnPlayPauseListener = listener;
    }

    private void showBuffering(boolean show) {
        if (mBufferingIndicator != null) {
            mBufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public interface OnVideoStatusListener {
        void onStatus(int status);
    }

    public interface OnVideoPlayErrorLisener {
        boolean onVideoPlayError(ErrorReason errorReason);
    }

    public interface OnPlayPauseListener {
        void onPlay();

        void onPause();

        void onCompletion();
    }

    public enum ErrorType {
        PLAY_FAILED(1);

        private final int code;

        ErrorType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public static class ErrorReason {
        private final ErrorType type;
        private final Throwable cause;

        public ErrorReason(ErrorType type, Throwable cause) {
            this.type = type;
            this.cause = cause;
        }

        public ErrorType getType() {
            return type;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}
