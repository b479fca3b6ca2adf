/*
 * Small working replacement of PRDownloader's Progress (com.downloader): bytes written so far and the
 * size the server announced.
 */
package com.downloader;

public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
