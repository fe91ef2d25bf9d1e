// Stand-in for the PRDownloader file downloader library, which no package registry here serves:
// only the members this app calls.
package com.downloader;

/** A failed download (bad URL, non-2xx status or I/O error); the callers read nothing from it. */
public class Error {
}
