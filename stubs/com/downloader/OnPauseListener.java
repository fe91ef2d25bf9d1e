// Stand-in for the PRDownloader file downloader library, which no package registry here serves:
// only the members this app calls.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
