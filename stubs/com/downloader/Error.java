/*
 * Small working replacement of PRDownloader's Error (com.downloader): why a download failed.
 */
package com.downloader;

public class Error {

    private final String reason;

    Error(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "Download error: " + reason;
    }
}
