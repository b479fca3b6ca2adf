/*
 * Small working replacement of PRDownloader's download request (com.downloader): fetches the URL on its
 * own thread into dir/name.temp, renames that to dir/name when complete, and reports start, progress
 * and the end on the main thread. Nothing is reported after a cancel, and the partial file is deleted.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    public interface OnProgressListener {
        void onProgress(Progress progress);
    }

    public interface OnStartOrResumeListener {
        void onStartOrResume();
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * The priority is ignored in this stub, unlike PRDownloader, which orders waiting
         * downloads by it in its thread pool.
         */
        public Builder setPriority(Priority priority) {
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final String url;
    private final File file;
    private final File tempFile;
    private OnProgressListener onProgressListener;
    private OnStartOrResumeListener onStartOrResumeListener;
    private volatile boolean cancelled;
    private int downloadId;

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
        this.tempFile = new File(file.getPath() + ".temp");
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /** Starts the download and returns its id (never 0). */
    public int start(OnDownloadListener listener) {
        // Ids here simply count up per call, unlike PRDownloader, which derives the id from the
        // URL, directory and file name, so the same request there gets the same id.
        downloadId = PRDownloader.nextId();
        PRDownloader.running.put(downloadId, this);
        // Each download gets its own new thread here, with no limit on how many run at once,
        // unlike PRDownloader's fixed pool of worker threads.
        new Thread(() -> run(listener), "PRDownloader-" + downloadId).start();
        return downloadId;
    }

    void cancel() {
        cancelled = true;
    }

    private void run(OnDownloadListener listener) {
        HttpURLConnection connection = null;
        boolean complete = false;
        try {
            if (onStartOrResumeListener != null) {
                post(onStartOrResumeListener::onStartOrResume);
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(PRDownloader.config.connectTimeout);
            connection.setReadTimeout(PRDownloader.config.readTimeout);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long totalBytes = connection.getContentLength();
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[8192];
                long currentBytes = 0;
                long reportedPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    currentBytes += read;
                    // Progress is told only when the size is known, once per whole percent.
                    if (totalBytes > 0 && onProgressListener != null
                            && currentBytes * 100 / totalBytes != reportedPercent) {
                        reportedPercent = currentBytes * 100 / totalBytes;
                        Progress progress = new Progress(currentBytes, totalBytes);
                        post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            if (cancelled) {
                return;
            }
            if (!tempFile.renameTo(file)) {
                throw new IOException("cannot rename " + tempFile + " to " + file);
            }
            complete = true;
            post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            post(() -> listener.onError(new Error(e.toString())));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (!complete) {
                tempFile.delete();
            }
            PRDownloader.running.remove(downloadId, this);
        }
    }

    private void post(Runnable report) {
        mainHandler.post(() -> {
            if (!cancelled) {
                report.run();
            }
        });
    }
}
