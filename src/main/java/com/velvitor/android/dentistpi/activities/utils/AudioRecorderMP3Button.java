package com.velvitor.android.dentistpi.activities.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;

/**
 * The hold-to-record button of the answer screens, recording compressed audio that any player
 * (and the upload) takes. MediaRecorder has no MP3 encoder, so the clip is AAC in an .m4a file.
 * Listener and behaviour are those of AudioRecorderButton
 * (AudioRecorderMP3Button.OnRecordFinishListener is the inherited interface).
 */
public class AudioRecorderMP3Button extends AudioRecorderButton {

    public AudioRecorderMP3Button(Context context) {
        super(context);
    }

    public AudioRecorderMP3Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setFormat(MediaRecorder recorder) {
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    }

    @Override
    protected String getExtension() {
        return ".m4a";
    }
}
