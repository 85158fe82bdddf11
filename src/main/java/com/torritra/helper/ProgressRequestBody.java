/*
 * Sends a file as an OkHttp request body while reporting upload progress. writeTo copies the file
 * into the sink in 2048-byte chunks and flushes after each one. After a chunk it may post a
 * percentage of the file length to the listener on the main thread. The byte counter and the
 * completion flag are fields, so they carry over between calls to writeTo.
 */
package com.torritra.helper;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class ProgressRequestBody extends RequestBody {

    private File file;
    private ProgressListener listener;
    int bytesWritten = 0;
    int writeComplete = 0;

    public ProgressRequestBody(File file, ProgressListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgress(int percentage);
    }


    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // The declared length is the file's size, which the bytes streamed by writeTo must match.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(file);
            bytesWritten = 0;
            Handler handler = new Handler(Looper.getMainLooper());
            long read;
            // Reads straight into the sink's buffer; an empty file returns -1 at once, so no
            // percentage is computed.
            while ((read = source.read(sink.buffer(), 2048)) != -1) {
                bytesWritten += read;
                sink.flush();
                // progress is only reported once a previous write has completed
                if (writeComplete != 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the field when the runnable runs, so it may show a later count
                            // than at posting. Example: 2048 of 5000 bytes gives 40; the 100L
                            // keeps the product in long range.
                            listener.onProgress((int) (bytesWritten * 100L / file.length()));
                        }
                    });
                }
            }
            writeComplete = 1;
        } finally {
           Util.closeQuietly(source);
        }
    }

}
