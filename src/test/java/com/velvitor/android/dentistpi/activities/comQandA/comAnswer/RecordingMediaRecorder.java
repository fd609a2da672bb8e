package com.velvitor.android.dentistpi.activities.comQandA.comAnswer;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the microphone, a device Robolectric lacks, in every run of the app under
 * Robolectric (robolectric.properties): what the recorder took down is in its output file once it
 * stops.
 */
@Implements(MediaRecorder.class)
public class RecordingMediaRecorder extends ShadowMediaRecorder {
    public static final byte[] SOUND = "recorded answer".getBytes(StandardCharsets.UTF_8);

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(SOUND);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
