package com.lf.tempcore.tempService;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.FileProvider;

import com.lf.tempcore.tempModule.tempUtils.TempDownFileUtil;

import java.io.File;

/**
 * Downloads the update APK at extra "url" into the directory of extra "savePath" (as update.apk),
 * then opens the package installer on it through the FileProvider "&lt;package&gt;.tempfileprovider".
 */
public class TempDownloadService extends IntentService {

    public TempDownloadService() {
        super("TempDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        File apk = new File(intent.getStringExtra("savePath"), "update.apk");
        if (TempDownFileUtil.download(intent.getStringExtra("url"), apk)) {
            startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".tempfileprovider", apk),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }
}
