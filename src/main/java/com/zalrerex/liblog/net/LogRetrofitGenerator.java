/*
 * Each call builds a new OkHttp client and Retrofit instance, and nothing is cached between calls.
 */
package com.zalrerex.liblog.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit instance the log upload API (LogApi) is created from; its calls return
 * RxJava 2 observables.
 */
public class LogRetrofitGenerator {

    /**
     * Applied separately to connect, read and write, so each phase may take up to 15 seconds.
     */
    private static final int TIMEOUT_SECONDS = 15;

    public static Retrofit getRetrofit(Context context, String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        // The base URL is trimmed of surrounding whitespace first, and Retrofit rejects one that
        // does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(baseUrl.trim())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
