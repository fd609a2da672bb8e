/*
 * Process-wide holder of one MediaPlayer. The player is created on the first playSound and reused
 * after that. Each call resets it, loads the path, prepares it synchronously and starts it. pause
 * acts only while something plays. release frees the player, so the next playSound builds a fresh
 * one.
 */
package com.velvitor.android.dentistpi.activities.utils;

import android.media.MediaPlayer;

import com.lf.tempcore.tempModule.tempDebuger.Debug;

/**
 * One shared MediaPlayer for voice answers: each playSound stops what was playing and plays the
 * given file.
 */
public class MediaManager {

    private static MediaManager sInstance;

    private MediaPlayer mPlayer;

    public static synchronized MediaManager getInstance() {
        if (sInstance == null) {
            sInstance = new MediaManager();
        }
        return sInstance;
    }

    public void playSound(String path, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled so the completion listener is not
                    // fired for it; the reset puts the player back to idle for the next play.
                    mp.reset();
                    return true;
                }
            });
        } else {
            // A used player must be reset before setDataSource, otherwise setDataSource throws
            // IllegalStateException.
            mPlayer.reset();
        }
        try {
            mPlayer.setOnCompletionListener(onCompletionListener);
            mPlayer.setDataSource(path);
            // prepare blocks the calling thread until the file is ready to play.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            Debug.error("语音播放失败 " + path + " " + e);
            // Resetting after a bad path or file keeps the player reusable for the next call.
            mPlayer.reset();
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
