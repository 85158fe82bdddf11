/*
 * Routes Glide's URL loads through an OkHttp client whose network interceptor wraps each response
 * body, so bytes are counted as Glide reads them. Each count goes to a ProgressDispatcher, which
 * finds the ProgressListener registered under that URL string in static maps shared by all
 * requests. The dispatcher drops updates that stay in the same percentage step and posts the rest
 * to the main thread. Callers register with addListener before a load starts; the entry is removed
 * by removeListener or by the dispatcher once the bytes read reach the expected length.
 */
package com.torritra.application;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * The annotation lets Glide's annotation processor find this module, so registerComponents runs
 * when Glide initializes.
 */
@GlideModule
public class ProgressAppGlideModule extends AppGlideModule {

    /** Utility for adding a {@link ProgressListener} */
    public static void addListener(final String url, final ProgressListener listener) {
        ProgressDispatcher.putListener(url, listener);
    }

    /** Utility for removing a {@link ProgressListener} */
    public static void removeListener(final String url) {
        ProgressDispatcher.removeListener(url);
    }

    @Override
    public void registerComponents(final Context context, final Glide glide,
                                   final Registry registry) {
        super.registerComponents(context, glide, registry);
        // register ProgressResponseBody for getting notified of Glide progress
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        final Request request = chain.request();
                        Response originalResponse = chain.proceed(request);
                        // A new dispatcher per response only gets its own main-thread Handler;
                        // listeners and last percentages live in static maps.
                        final ProgressDispatcher progressDispatcher = new ProgressDispatcher();
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(request.url(), originalResponse.body(),
                                        progressDispatcher))
                                .build();
                    }
                })
                .build();
        // Replacing the GlideUrl-to-InputStream loader sends every Glide URL load through this
        // client and therefore through the interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
    /** Listener that is called with Glide download progress */
    public interface ProgressListener {
        /**
         * Called with the current Glide download progress
         *
         * @param bytesRead number of bytes read so far
         * @param expectedLength length of the Glide image
         */
        void onProgress(long bytesRead, long expectedLength);

        /** @return Granularity percentage for calling {@link ProgressListener#onProgress} */
        float getScale();
    }

    private interface NetworkProgressCallback {
        void onProgress(HttpUrl url, long bytesRead, long totalBytes);
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final HttpUrl url;
        private final ResponseBody body;
        private BufferedSource bufferedSource;
        private final NetworkProgressCallback listener;

        ProgressResponseBody(final HttpUrl url, final ResponseBody body, final NetworkProgressCallback listener) {
            this.url = url;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public BufferedSource source() {
            // Wrapped once and cached, so repeated calls share one counter instead of counting the
            // same bytes twice.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            }
            return bufferedSource;
        }

        private Source wrapSource(final Source source) {
            // A one-element array lets the anonymous source update a running total held in an
            // effectively final local.
            final long[] total = { 0 };
            return new ForwardingSource(source) {
                @Override
                public long read(final Buffer sink, final long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    final long expectedLength = body.contentLength();
                    if (bytesRead == -1) { // this source is exhausted
                        total[0] = expectedLength; // so just for sure, both values will be the same.
                    } else {
                        total[0] += bytesRead;
                    }
                    // Reported on every read, including the final -1 read. For example, reads of
                    // 8192, 8192 and 3616 bytes out of 20000 report 8192, 16384 and 20000, then
                    // 20000 again at end of stream.
                    listener.onProgress(url, total[0], expectedLength);
                    return bytesRead;
                }
            };
        }
    }

    private static class ProgressDispatcher implements NetworkProgressCallback {
        /**
         * The maps are shared by all requests and read from OkHttp threads. Access is guarded by
         * the ProgressDispatcher class lock.
         */
        private static final WeakHashMap<String, ProgressListener> listeners = new WeakHashMap<>();
        /**
         * Holds the last step posted for each URL. Both maps hold their keys weakly, so an entry
         * lasts only while its key String is still referenced somewhere else.
         */
        private static final WeakHashMap<String, Long> lastPercents = new WeakHashMap<>();
        private final Handler handler;

        ProgressDispatcher() {
            // Bound to the main looper so that listeners run on the UI thread and may touch views.
            handler = new Handler(Looper.getMainLooper());
        }

        /**
         * Static synchronized methods take the same class lock as the synchronized blocks below; a
         * second put for the same URL replaces the first listener.
         */
        static synchronized void putListener(final String url, final ProgressListener listener) {
            listeners.put(url, listener);
        }

        static synchronized void removeListener(final String url) {
            listeners.remove(url);
            lastPercents.remove(url);
        }

        /**
         * The scale splits 100% into steps. With scale 1, 2500 of 10000 bytes gives step 25, and a
         * later read still at 25% is dropped; with scale 5 the step is 25 / 5 = 5, so updates come
         * every five percent. A zero scale, the zero-byte report and the completing report always
         * pass.
         */
        private boolean shouldNotify(final String url, final long bytesRead, final long totalBytes, final float scale) {
            if (scale == 0 || bytesRead == 0 || totalBytes == bytesRead) return true;

            long percent = (long) (100f * bytesRead / totalBytes / scale);
            synchronized (ProgressDispatcher.class) {
                Long lastPercent = lastPercents.get(url);
                if (lastPercent == null || percent != lastPercent) {
                    lastPercents.put(url, percent);
                    return true;
                }
                return false;
            }
        }

        @Override
        public void onProgress(final HttpUrl url, final long bytesRead, final long totalBytes) {
            final String key = url.toString();
            final ProgressListener listener;
            synchronized (ProgressDispatcher.class) {
                listener = listeners.get(key);
            }
            if (listener == null) return;
            // Removal happens before the final post, but the listener has already been captured,
            // so the last update still goes out; later reads for this URL find no listener. With
            // an unknown length of -1, the first read already meets this test.
            if (totalBytes <= bytesRead) removeListener(key);
            if (shouldNotify(key, bytesRead, totalBytes, listener.getScale())) {
                try {
                    // The runnable captures bytesRead and totalBytes as they are now, so later
                    // reads cannot change the values it delivers.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(bytesRead, totalBytes);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
