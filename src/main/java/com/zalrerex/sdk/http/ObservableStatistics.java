/*
 * Wraps an RxJava Observable so that HTTP error responses are reported as statistics while every
 * signal still reaches the subscriber unchanged. subscribeActual puts a StatisticsObserver between
 * source and downstream, and that observer gives itself to the downstream as the Disposable,
 * passing dispose on to the upstream. When the error is a Retrofit HttpException, the failing
 * request URL and status code go to ElraNiaFragment.report along with shared values from
 * StatisticalConfig and MtConfig.
 */
package com.zalrerex.sdk.http;

import com.zalrerex.sdk.config.MtConfig;
import com.zalrerex.sdk.config.StatisticalConfig;
import com.zalrerex.utils.UrlUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.HttpException;
import retrofit2.Response;

public class ObservableStatistics<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public ObservableStatistics(Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new StatisticsObserver<>(observer));
    }

    public static final class StatisticsObserver<T> implements Observer<T>, Disposable {
        private static final String TAG = "com.zalrerex.sdk.http.ObservableStatistics$StatisticsObserver";
        public final Observer<? super T> downstream;
        public Disposable upstream;

        public StatisticsObserver(Observer<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream must be stored before the downstream sees this observer, because
            // dispose() and isDisposed() delegate to that field.
            this.upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T response) {
            try {
                downstream.onNext(response);
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            try {
                // The downstream is told first, so reporting cannot delay error delivery; a 404
                // HttpException reaches the subscriber and is then reported with code "404".
                downstream.onError(t);
                if (t instanceof HttpException) {
                    HttpException httpException = (HttpException) t;
                    Response<?> response = httpException.response();
                    String url = response.raw().request().url().url().toString();
                    reportError(url, String.valueOf(httpException.code()));
                }
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(t, inner));
            }
        }

        private void reportError(String url, String value) {
            String hostSuffix = UrlUtil.parseSuffix(url);
            // playType 1 maps to app type "4"; any other value maps to "5".
            String appType = MtConfig.playType == 1 ? "4" : "5";
            ElraNiaFragment.report(
                    url, hostSuffix, value, StatisticalConfig.cid, appType,
                    StatisticalConfig.pid, StatisticalConfig.rid, StatisticalConfig.xid,
                    MtConfig.hostGroup, ""
            );
        }

        @Override
        public void onComplete() {
            try {
                downstream.onComplete();
            } catch (Throwable t) {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void dispose() {
            if (upstream != null) {
                upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            // Before onSubscribe this counts as disposed.
            return upstream != null ? upstream.isDisposed() : true;
        }

    }
}
