package com.nordetix.colorbynumber.color.pixel;

import localserver.LocalServer;

/**
 * Starts the local server stand-in once per test JVM and points the app at it (the setting that
 * native-lib reads), before BTR_Manager loads.
 */
public final class TestServer {
    private TestServer() {
    }

    public static synchronized String url() {
        if (System.getProperty("btr.server.url") == null) {
            System.setProperty("btr.server.url", LocalServer.start(0).url());
        }
        return System.getProperty("btr.server.url");
    }
}
