package com.lf.tempcore.tempModule.tempPhotoPick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lf.tempcore.tempApplication.TempApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Camera and gallery picking through Android intents. Start the intents with request codes 0x56
 * (camera) and 0x57 (gallery) and pass every result to {@link #onResult}; the image ends up in
 * the params' cache file.
 */
public class TempPKHelper {

    private static final int REQUEST_CAPTURE = 0x56;
    private static final int REQUEST_GALLERY = 0x57;
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * The camera writes to the params' file through a content Uri of the FileProvider with authority
     * "&lt;package&gt;.tempfileprovider" (paths in res/xml/temp_file_paths.xml).
     */
    public static Intent makeCaptureIntent(TempPKParams params) {
        File file = new File(params.uri.getPath());
        file.getParentFile().mkdirs();
        Context context = TempApplication.getInstance();
        Uri output = FileProvider.getUriForFile(context, context.getPackageName() + ".tempfileprovider", file);
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public static Intent makeGalleryIntent(TempPKParams params) {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    /** Handles the results of the two pick requests; other request codes are ignored. */
    public static void onResult(TempPKHandler handler, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            handler.onCancel();
            return;
        }
        TempPKParams params = handler.getPkParams();
        File file = new File(params.uri.getPath());
        try {
            if (requestCode == REQUEST_GALLERY) {
                if (data == null || data.getData() == null) {
                    handler.onFailed("No image was picked");
                    return;
                }
                file.getParentFile().mkdirs();
                copy(handler.getContext().getContentResolver().openInputStream(data.getData()), file);
            }
            if (!file.isFile()) {
                handler.onFailed("No image was taken");
                return;
            }
            if (params.compress && !compress(file)) {
                handler.onFailed("The picked file is not an image");
                return;
            }
            handler.onSucceed(params.uri);
        } catch (IOException e) {
            handler.onFailed(e.toString());
        }
    }

    public static void clearCachedByUri(Uri uri) {
        if (uri != null && "file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        }
    }

    private static void copy(InputStream in, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /** Scales the image down to MAX_SIDE and rewrites it as JPEG; false when it can't be decoded. */
    private static boolean compress(File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return false;
        }
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        return true;
    }
}
