package com.fenvedor.hzd;

import server.StandInServer;

/**
 * Starts the server stand-in once per JVM and points the app's hosts at it (the "hzd.server"
 * property that the Application reads); call before Robolectric creates the Application.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer start() {
        if (server == null) {
            try {
                server = StandInServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("hzd.server", server.url());
        }
        return server;
    }
}
