package com.example.nitin.sharechat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.time.Duration;
import java.util.concurrent.Callable;

import apiserver.ApiServer;

/** Starts the stand-in API server on the port of the app's server setting, and waits on the main looper. */
final class TestSupport {
    private static HttpServer server;

    static void startServer() throws Exception {
        if (server == null) {
            int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
            server = ApiServer.start(port);
        }
    }

    static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper (network replies and downloads arrive there) until done holds, for up to 10 s. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(30);
        }
        assertTrue(done.call());
    }
}
