package com.velvitor.android.dentistpi.module.polyv.uploaad;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;

/**
 * Sends a video file to the video service and reports progress, the new video's vid, or the
 * failure. The file goes as a multipart POST (fields userid, writetoken, title, tag, desc,
 * cataid and the file part "file") to the backend's /polyv/upload, which answers {"vid": "..."}.
 * upload() blocks, so it runs on a worker thread; the listener is called on the main thread.
 */
public class PolyvUploadClient {

    public interface upLoadListener {
        void onStart();

        void onSuccess(String vid);

        void onError(int code, String msg);

        void run(long uploaded, long total);
    }

    private static final String UPLOAD_URL = "http://www.service.example:8088/polyv/upload";

    private final String mUserId;
    private final String mWriteToken;
    private final String mTag;
    private final String mDesc;
    private final long mCataId;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private upLoadListener mListener;
    private String mTitle = "";
    private String mFilename;
    private String mLocation;

    /** readToken is only needed to play videos, not to upload them. */
    public PolyvUploadClient(String userId, String writeToken, String readToken, String tag,
                             String desc, long cataId) {
        mUserId = userId;
        mWriteToken = writeToken;
        mTag = tag;
        mDesc = desc;
        mCataId = cataId;
    }

    public void setLoadListener(upLoadListener listener) {
        mListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** Path of the file to send. */
    public void setFilename(String filename) {
        mFilename = filename;
    }

    /** The address the last upload was sent to (null before the first). */
    public String getLocation() {
        return mLocation;
    }

    /** Sends the file; returns the service's answer text, or null when nothing came back. */
    public String upload() {
        mLocation = TempRemoteApiFactory.backendUrl(UPLOAD_URL);
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onStart();
            }
        });
        final File file = mFilename == null ? null : new File(mFilename);
        if (file == null || !file.isFile()) {
            error(-1, "文件不存在");
            return null;
        }
        RequestBody body = new MultipartBuilder()
                .type(MultipartBuilder.FORM)
                .addFormDataPart("userid", String.valueOf(mUserId))
                .addFormDataPart("writetoken", String.valueOf(mWriteToken))
                .addFormDataPart("title", mTitle == null ? "" : mTitle)
                .addFormDataPart("tag", String.valueOf(mTag))
                .addFormDataPart("desc", String.valueOf(mDesc))
                .addFormDataPart("cataid", String.valueOf(mCataId))
                .addFormDataPart("file", file.getName(), new ProgressBody(file))
                .build();
        try {
            Response response = new OkHttpClient().newCall(
                    new Request.Builder().url(mLocation).post(body).build()).execute();
            String text = response.body().string();
            Reply reply = response.isSuccessful() ? new Gson().fromJson(text, Reply.class) : null;
            if (reply == null || reply.vid == null || reply.vid.isEmpty()) {
                error(response.code(), text);
            } else {
                final String vid = reply.vid;
                post(new Runnable() {
                    @Override
                    public void run() {
                        mListener.onSuccess(vid);
                    }
                });
            }
            return text;
        } catch (IOException | RuntimeException e) {
            // RuntimeException: an answer that is not the expected JSON.
            error(-1, String.valueOf(e.getMessage()));
            return null;
        }
    }

    private void error(final int code, final String msg) {
        post(new Runnable() {
            @Override
            public void run() {
                mListener.onError(code, msg);
            }
        });
    }

    private void post(Runnable r) {
        if (mListener != null) {
            mMainHandler.post(r);
        }
    }

    private static class Reply {
        String vid;
    }

    /** The file's bytes, reporting how many have been written. */
    private class ProgressBody extends RequestBody {
        private final File mFile;

        ProgressBody(File file) {
            mFile = file;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            return mFile.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = mFile.length();
            byte[] buf = new byte[64 * 1024];
            long done = 0;
            try (InputStream in = new FileInputStream(mFile)) {
                for (int n; (n = in.read(buf)) > 0; ) {
                    sink.write(buf, 0, n);
                    done += n;
                    final long uploaded = done;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            mListener.run(uploaded, total);
                        }
                    });
                }
            }
        }
    }
}
