// Stand-in for the PRDownloader file downloader library, which no package registry here serves:
// only the members this app calls.
package com.downloader;

/** Bytes received so far, and the size the server announced (-1 when it gave none). */
public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
