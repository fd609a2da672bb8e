/*
 * Records from the microphone between touch down and touch up. startRecord opens a MediaRecorder
 * on a new cache file and notes the start time. Move events keep mCancel up to date. stopRecord
 * stops and releases the recorder, measures the clip, and then either deletes the file or passes
 * its path to the listener. mRecorder is non-null only from a successful start until the stop, and
 * both move handling and stopRecord check it, so a failed start makes the later move and up events
 * do nothing. Subclasses change only the container, the encoder and the file extension, through
 * setFormat and getExtension.
 */
package com.velvitor.android.dentistpi.activities.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import com.lf.tempcore.tempModule.tempDebuger.Debug;

import java.io.File;

/**
 * 按住说话: recording runs while the button is held and stops on release. Sliding up off the
 * button and releasing cancels; a clip shorter than one second is dropped. A finished clip is
 * reported with its length in seconds and its file path.
 */
public class AudioRecorderButton extends Button {

    public interface OnRecordFinishListener {
        void onRecordFinish(float seconds, String filePath);

        void onRecodeFail();
    }

    /**
     * A clip measured below this many seconds is deleted and reported as a failure.
     */
    private static final float MIN_SECONDS = 1f;

    private OnRecordFinishListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    /**
     * Rewritten on each move while recording; ACTION_UP passes it to stopRecord to choose between
     * discarding and keeping.
     */
    private boolean mCancel;

    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住说话");
    }

    public void setOnRecordFinishListener(OnRecordFinishListener listener) {
        mListener = listener;
    }

    /** AMR narrow band, the usual voice-message format. */
    protected void setFormat(MediaRecorder recorder) {
        // MediaRecorder needs setOutputFormat before setAudioEncoder, and both after
        // setAudioSource.
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    }

    protected String getExtension() {
        return ".amr";
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or non-clickable button ignore the gesture, so no
        // recording starts.
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mCancel = false;
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRecorder != null) {
                    // Event Y is relative to the button's top, so cancelling needs the finger more
                    // than one button height above that edge. For example, with a height of 120
                    // px, y = -130 cancels and y = -100 does not.
                    mCancel = event.getY() < -getHeight();
                    setText(mCancel ? "松开手指，取消发送" : "松开结束");
                }
                break;
            case MotionEvent.ACTION_UP:
                stopRecord(mCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                // A gesture taken away by the system or a parent always discards the clip.
                stopRecord(true);
                break;
            default:
                break;
        }
        return true;
    }

    private void startRecord() {
        // The millisecond timestamp gives each recording its own file in the cache directory.
        mFile = new File(getContext().getCacheDir(), "voice_rec_" + System.currentTimeMillis() + getExtension());
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            setFormat(mRecorder);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // The time is taken after start() so that setup time is not counted in the clip
            // length.
            mStartTime = SystemClock.elapsedRealtime();
            setText("松开结束");
        } catch (Exception e) {
            Debug.error("录音失败 " + e);
            // Releasing sets mRecorder to null, which makes the remaining events of this gesture
            // ignored; the partial file is removed.
            releaseRecorder();
            mFile.delete();
            if (mListener != null) {
                mListener.onRecodeFail();
            }
        }
    }

    private void stopRecord(boolean cancel) {
        if (mRecorder == null) {
            return;
        }
        setText("按住说话");
        // elapsedRealtime is monotonic. For example, 2350 ms held gives 2.35 seconds.
        float seconds = (SystemClock.elapsedRealtime() - mStartTime) / 1000f;
        boolean saved = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded.
            saved = false;
        }
        // The recorder is freed before any branch, so every outcome releases it.
        releaseRecorder();
        // A cancel deletes silently, with no toast and no listener call.
        if (cancel) {
            mFile.delete();
            return;
        }
        // For example, a 0.8 s hold, or a stop() that threw, deletes the file, shows the toast and
        // calls onRecodeFail.
        if (!saved || seconds < MIN_SECONDS) {
            mFile.delete();
            Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            if (mListener != null) {
                mListener.onRecodeFail();
            }
            return;
        }
        if (mListener != null) {
            mListener.onRecordFinish(seconds, mFile.getAbsolutePath());
        }
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
