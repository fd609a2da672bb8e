package com.velvitor.android.dentistpi;

import org.junit.rules.ExternalResource;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.StandInBackend;

/**
 * Starts the stand-in backend in-process on a free loopback port and points the app at it through
 * its one setting, dentistpi.backend.
 */
public class BackendRule extends ExternalResource {
    public StandInBackend server;

    @Override
    protected void before() throws Throwable {
        server = new StandInBackend(0);
        server.start();
        System.setProperty("dentistpi.backend", "http://127.0.0.1:" + server.port());
    }

    /** An account registered as the app registers one, for tests that start from a known user. */
    public void register(String phone, String password) throws Exception {
        get("/app/public/system/registerCode.do?phone=" + phone);
        get("/app/public/system/appUserRegister.do?userName=" + phone + "&password=" + password
                + "&code=" + server.lastCode(phone));
    }

    private void get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.getInputStream().close();
        c.disconnect();
    }

    @Override
    protected void after() {
        System.clearProperty("dentistpi.backend");
        server.stop();
    }
}
