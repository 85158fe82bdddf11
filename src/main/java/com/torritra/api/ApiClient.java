/*
 * Holds the server addresses, read from the native library when the class loads, and builds one
 * shared Retrofit instance on them. getClient sets up an OkHttp client with certificate pinning
 * and long timeouts. It caches the Retrofit built on the first call.
 */
package com.torritra.api;

import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    // The native library must be loaded before the URL constants below are read from it
    static {
        System.loadLibrary("native-lib");
    }

    /**
     * Set on the first getClient call and returned unchanged after that.
     */
    private static Retrofit retrofit = null;

    public static final String baseUrl = baseurl();
    public static final String baseImageUrl = baseimageurl();
    public static final String chatServerUrl = chatserverurl();
    public static final String host = host();
    public static final String pin = pin();

    /**
     * Full URLs built from baseUrl. They depend on the native values above, which static
     * initialisation fills in first because they are declared earlier.
     */
    public static final String votePollUrl = ApiClient.baseUrl + "app/vote_poll";
    public static final String agendaLivePollVoteUrl = ApiClient.baseUrl + "app/agenda_live_poll_vote";

    public static native String baseurl();

    public static native String baseimageurl();

    public static native String chatserverurl();

    public static native String host();

    public static native String pin();

    public static Retrofit getClient() {
        System.out.println("Something with base URL - " + baseurl());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Left at its default level, which logs nothing.
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // The connection spec is built but not applied to the client
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(host, pin)
                .build();

        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .build();

        // Connections to host must present a certificate matching pin, otherwise OkHttp fails the
        // request.
        builder.certificatePinner(certificatePinner);

        // A new client is built on every call, but only the one from the first call goes into
        // Retrofit. Clients built later are not used.
        OkHttpClient okHttpClient = builder
                        .connectTimeout(6, TimeUnit.MINUTES)
                        .readTimeout(6, TimeUnit.MINUTES)
                        .writeTimeout(6, TimeUnit.MINUTES)
                        .addInterceptor(interceptor)
                        .build();


        if (retrofit == null) {
            Retrofit.Builder builderr = new Retrofit.Builder();
            builderr.baseUrl(baseUrl);
            builderr.client(okHttpClient);
            builderr.addConverterFactory(GsonConverterFactory.create());

            retrofit = builderr.build();
        }

        return retrofit;
    }
}
