/*
 * Small working replacement of PRDownloader's Priority (com.downloader). Every download starts at once
 * on its own thread, so the one priority the app asks for needs nothing more.
 */
package com.downloader;

public enum Priority {
    IMMEDIATE
}
