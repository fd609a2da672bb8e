package com.lf.tempcore.tempConfig;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

/**
 * Addresses of files stored on the app's server.
 */
public class TempURIConfig {

    public static final String HOST = "http://www.service.example:8088";

    /**
     * A stored file name as a download URL on the server; absolute URLs pass through.
     * Both follow the backend setting of TempRemoteApiFactory.
     */
    public static String makeImageUrl(String storedName) {
        if (storedName != null && (storedName.startsWith("http://") || storedName.startsWith("https://"))) {
            return TempRemoteApiFactory.backendUrl(storedName);
        }
        return TempRemoteApiFactory.backendUrl(HOST + "/common/file/download.do?storeFileName=" + storedName);
    }
}
