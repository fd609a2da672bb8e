/*
 * Starts the camera or gallery with its own request codes. onResult then turns the returned uri
 * into a file path and a length in seconds. It reads the media store first and falls back to the
 * file's metadata when the store gives no length, then builds a mini thumbnail. Exactly one
 * callback fires per matching result, unless no callback is set.
 */
package com.velvitor.android.dentistpi.module.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Records a video with the camera app or picks one from the gallery, then reports the video's
 * file path, a thumbnail and its length in whole seconds (as text). The caller forwards its
 * onActivityResult to onResult.
 */
public class VideoPickUtil {

    public interface OnVideoPickCallBack {
        void onSucceed(int from, String uri, Bitmap thumbnail, String duration);

        void onCancel();

        void onfailed(String uri);
    }

    /**
     * Results with other request codes are left for the caller; onSucceed reports 1 for capture
     * and 2 for gallery.
     */
    private static final int REQUEST_CAPTURE = 301;
    private static final int REQUEST_GALLERY = 302;

    private OnVideoPickCallBack mCallBack;

    public void setOnVideoPickCallBack(OnVideoPickCallBack callBack) {
        mCallBack = callBack;
    }

    public void startCapture(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
    }

    public void startGallery(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    public void onResult(Context context, int requestCode, int resultCode, Intent data) {
        // Without a callback, even a cancel is dropped silently.
        if ((requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) || mCallBack == null) {
            return;
        }
        // Any result other than RESULT_OK, including a back press, counts as a cancel.
        if (resultCode != Activity.RESULT_OK) {
            mCallBack.onCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            mCallBack.onfailed(null);
            return;
        }
        // A media-store uri gives the file and its length (ms); a file uri is the path itself.
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : null;
        String duration = null;
        // Columns are read by position in this projection: 0 is the file path and 1 is the length
        // in ms.
        Cursor cursor = "content".equals(uri.getScheme()) ? context.getContentResolver().query(uri,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}, null, null, null) : null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                    if (!cursor.isNull(1)) {
                        // Milliseconds become whole seconds, for example 65400 becomes "65".
                        duration = String.valueOf(cursor.getLong(1) / 1000);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // For example, a content uri with no row or no file path fails, and its text is reported.
        if (path == null) {
            mCallBack.onfailed(uri.toString());
            return;
        }
        if (duration == null) {
            // Used for file uris and for rows with no stored length.
            duration = readDuration(path);
        }
        // createVideoThumbnail returns null when no frame can be decoded, so thumbnail may be
        // null.
        Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        mCallBack.onSucceed(requestCode == REQUEST_CAPTURE ? 1 : 2, path, thumbnail, duration);
    }

    private static String readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing key gives "0"; an unparsable value throws NumberFormatException, which the
            // catch below also turns into "0".
            return ms == null ? "0" : String.valueOf(Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return "0";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // release() declares IOException on newer platforms.
            }
        }
    }
}
