package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.nitin.sharechat.Fragment.Fragment_My_Post;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import apiserver.ApiServer;

/** Starts the stand-in API server on the port of the app's server setting, and waits on the main looper. */
final class TestSupport {
    private static HttpServer server;

    static void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(port());
        }
    }

    /** Saves downloads under target/external: FileProvider keeps the folder it first saw, so every test uses one. */
    static void fixExternalStorage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "external").toAbsolutePath());
    }

    /** The port of the app's server setting. */
    private static int port() {
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
    }

    /** Replaces the stand-in server with one that answers every request with status 500, until stopServer. */
    static void serveErrors() throws Exception {
        stopServer();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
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

    /** Taps control and returns the dialog of the sheet it shows under tag. */
    static Dialog openSheet(FragmentActivity activity, View control, String tag) {
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** The list of the main screen's first tab. */
    static RecyclerView feed(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof Fragment_My_Post) {
                return fragment.getView().findViewById(R.id.recycle);
            }
        }
        throw new AssertionError("no Fragment_My_Post");
    }

    /** The view counts the rows of list show, one per row, in order. */
    static List<String> views(RecyclerView list) {
        List<String> views = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            views.add(((TextView) list.getChildAt(i).findViewById(R.id.tvview)).getText().toString());
        }
        return views;
    }

    /** Scrolls to the end of a list of 5 rows and waits for 10, the first 5 still in place. */
    static void nextPageKeepsTheFirst(NestedScrollView scroll, final RecyclerView list) throws Exception {
        List<String> first = views(list);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        idleUntil(() -> list.getChildCount() == 10);
        assertEquals(first, views(list).subList(0, 5));
    }

    /** The file that a share intent hands on: saved under external storage/ShareApp, and readable by the app it goes to. */
    static void assertSaved(Intent share) throws Exception {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertTrue(in.read() >= 0);
        }
        assertTrue(new File(new File(Environment.getExternalStorageDirectory(), "ShareApp"), uri.getLastPathSegment()).length() > 0);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the TextViews shown under view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
