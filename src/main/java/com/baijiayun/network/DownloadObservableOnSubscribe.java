/*
 * Reactive download that runs a Retrofit call synchronously on subscription, streams its body into
 * a file in chunks of up to 8 KB and emits a ProgressModel after each chunk. Disposing the
 * subscription stops the copy loop, and any failure while not disposed becomes an HttpException
 * with code -5.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {

    private Call<ResponseBody> call;
    private File downloadFile;
    /**
     * Set by the disposable installed in subscribe and read through emitter.isDisposed() on each
     * pass of the copy loop.
     */
    private boolean isDisposed;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File file) {
        this.call = call;
        this.downloadFile = file;
    }


    @Override
    public void subscribe(ObservableEmitter<ProgressModel> emitter) throws Exception {
        // disposable
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() { return isDisposed; }
        });

        Sink sink = null;
        BufferedSource source = null;

        try {
            // Blocks the subscribing thread, so subscribe on a background scheduler; a non-2xx
            // response has no body, which makes the next line throw into the catch.
            Response<ResponseBody> response = call.execute();
            ResponseBody responseBody = response.body();
            source = responseBody.source();
            sink = Okio.sink(downloadFile);
            // Reassigned to the buffered wrapper so that finally closes it, which flushes and
            // closes the file sink underneath.
            sink = Okio.buffer(sink);

            long downloadedSize = 0L;
            // This is -1 when the server sends no content length.
            long totalSize = responseBody.contentLength();
            Buffer buffer = new Buffer();
            long readBytes;

            while (!emitter.isDisposed() && (readBytes = source.read(buffer, 8192)) != -1) {
                sink.write(buffer, readBytes);
                downloadedSize += readBytes;
                // If each read fills 8192 bytes, a 20000-byte body reports 8192, 16384, then 20000
                // downloaded.
                emitter.onNext(new ProgressModel(downloadedSize, totalSize));
            }

            sink.flush();

            // When the length is unknown, this last event sets total equal to downloaded so
            // consumers can show completion.
            if (totalSize == -1) {
                emitter.onNext(new ProgressModel(downloadedSize, downloadedSize));
            }

            emitter.onComplete();
        } catch (Exception e) {
            // After disposal, errors are only printed and not sent downstream.
            if (!emitter.isDisposed()) {
                emitter.onError(new HttpException(-5, e.getMessage()));
            } else {
                e.printStackTrace();
            }
        } finally {
            if (Objects.nonNull(source)) {
                source.close();
            }

            if (Objects.nonNull(sink)) {
                sink.close();
            }
        }
    }
}
