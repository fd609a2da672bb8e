/*
 * The constructor runs on a new thread and signals only success: the handler gets message 0 when
 * the file is already present or download returns true, and receives nothing on failure. download
 * streams the body into a sibling ".part" file and moves it to the target only after the whole
 * body is read, so a half-written download never sits at the target path.
 */
package com.lf.tempcore.tempModule.tempUtils;

import android.content.Context;
import android.os.Handler;

import com.lf.tempcore.tempConfig.TempSdCardConfig;
import com.lf.tempcore.tempModule.tempDebuger.Debug;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the cache directory (TempSdCardConfig.SDCARD_CACHE_PATH + fileName) on a
 * background thread, unless it is cached already, then sends a message to the handler.
 */
public class TempDownFileUtil {

    public TempDownFileUtil(final String url, final String fileName, Context context, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(TempSdCardConfig.SDCARD_CACHE_PATH + fileName);
                // An existing file skips the network, whatever URL it came from.
                if (file.isFile() || download(url, file)) {
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * Downloads url (following the backend setting of TempRemoteApiFactory) into file, replacing it.
     * Returns false, and leaves no file, when the download fails.
     */
    public static boolean download(String url, File file) {
        File part = new File(file.getPath() + ".part");
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(TempRemoteApiFactory.backendUrl(url)).openConnection();
            // A status other than 200 returns false before the part file exists, so nothing is
            // left to clean up.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Debug.error("TempDownFileUtil", "HTTP " + connection.getResponseCode() + " for " + url);
                return false;
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(part);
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
            // Deleting the target first keeps an older copy from blocking the rename.
            file.delete();
            return part.renameTo(file);
        } catch (IOException e) {
            Debug.error("TempDownFileUtil", "download of " + url + " failed: " + e);
            // Removes partial data; the streams were already closed by the inner finally block.
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
