/*
 * Process-wide HTTP helper around one OkHttpClient.Builder with 10-second connect, read and write
 * timeouts. Each request builds a fresh client from that builder, so later settings, such as
 * certificates from addTrustedCertificates, apply to every request sent afterwards. GET requests
 * send MtConfig.userAgent and ask for an unencoded body; when resume is on they also carry a Range
 * header so a download can go on from a byte offset. Calls run either synchronously, returning the
 * Response, or asynchronously, returning the enqueued Call so it can be cancelled.
 */
package com.zalrerex.sdk.http.okhttp;

import com.zalrerex.sdk.config.MtConfig;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * okhttp 管理器
 */
public class OkHttpManager {
    private final int timeoutSeconds = 10;
    private OkHttpClient.Builder clientBuilder;
    private boolean resumeEnabled;

    private OkHttpManager() {
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    /**
     * The holder class is loaded only on first use, and class initialisation runs once, so the
     * single instance is created lazily and only once even when threads race.
     */
    public static class InstanceHolder {

        private final static OkHttpManager INSTANCE = new OkHttpManager();

        private InstanceHolder() {
        }

        public static OkHttpManager getInstance() {
            return INSTANCE;
        }
    }

    public static OkHttpManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 发起get请求, 同步
     */
    public Response executeGet(String url) throws IOException {
        // With resume enabled this sends "Range: bytes=0-", asking for the whole body.
        return executeRangeGet(url, 0);
    }

    public Response executeRangeGet(String url, long range) throws IOException {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", MtConfig.userAgent)
                .addHeader("Accept-Encoding", "identity");
        if (resumeEnabled) {
            // header() replaces any earlier Range value; for range 1024 it is "bytes=1024-",
            // asking for everything from byte 1024 to the end.
            builder.header("Range", "bytes=" + range + "-");
        }
        Request request = builder.build();
        return clientBuilder.build().newCall(request).execute();
    }

    /**
     * Always asks for the full range, whatever resumeEnabled is, with If-Range carrying the given
     * value; under HTTP a server whose copy still matches may answer 206, otherwise 200 with the
     * whole body. Unlike the other GETs it sets no custom User-Agent or Accept-Encoding.
     */
    public Response executeIfRange(String url, String date) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .header("Range", "bytes=" + 0 + "-")
                .header("If-Range", date)
                .build();
        return clientBuilder.build().newCall(request).execute();
    }

    /**
     * 异步发起get请求, 异步
     */
    public Call enqueueRangeRequest(String url, long range, Callback callback) {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", MtConfig.userAgent)
                .addHeader("Accept-Encoding", "identity");
        if (resumeEnabled) {
            builder.header("Range", "bytes=" + range + "-");
        }
        Request request = builder.build();
        Call call = clientBuilder.build().newCall(request);
        call.enqueue(callback);
        return call;
    }

    /**
     * 发起post请求, 异步
     *
     * @param url
     * @param body
     * @param headers
     * @param callback
     */
    public Call enqueuePost(String url, RequestBody body, Map<String, String> headers, Callback callback) {
        Request.Builder builder = new Request.Builder()
                .url(url).post(body);

        if (headers != null && headers.size() > 0) {
            Headers.Builder headerBuilder = new Headers.Builder();
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                headerBuilder.add(key, value);
            }
            // headers() replaces the request's whole header set with this map; a null or empty map
            // leaves no extra headers.
            builder.headers(headerBuilder.build());
        }

        Request request = builder.build();

        Call call = clientBuilder.build().newCall(request);

        call.enqueue(callback);

        return call;
    }

    /**
     * Unboxing means a null argument throws NullPointerException.
     */
    public void setResumeEnabled(Boolean resumeEnabled) {
        this.resumeEnabled = resumeEnabled;
    }

    public void addTrustedCertificates(InputStream... inputStreams) {
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty store, so the resulting trust manager accepts
            // only certificates passed here.
            keyStore.load(null);
            int alias = 0;
            for (InputStream input : inputStreams) {
                Certificate certificate = cf.generateCertificate(input);
                // Aliases are the stream positions "0", "1" and so on, giving each certificate its
                // own entry.
                keyStore.setCertificateEntry(Integer.toString(alias++), certificate);
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                    }
                }
            }
            // Create an SSLContext that uses our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            // Tell the OkHttpClient to use a SocketFactory from our SSLContext
            clientBuilder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
