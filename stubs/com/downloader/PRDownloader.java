// Stand-in for the PRDownloader file downloader library, which no package registry here serves:
// only the members this app calls.
package com.downloader;

import android.content.Context;

public class PRDownloader {

    /** The last config given to initialize; downloads take their timeouts from it. */
    static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    public static void initialize(Context context) {
        initialize(context, PRDownloaderConfig.newBuilder().build());
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    /** Saves what {@code url} serves as {@code dirPath/fileName} once the built request is started. */
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
