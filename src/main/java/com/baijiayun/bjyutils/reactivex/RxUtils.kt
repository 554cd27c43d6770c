/*
 * Gathers static RxJava helpers for Android: null-tolerant disposal, guarded error delivery,
 * IO-to-main scheduler transformers and a click stream for a View. On subscribe, the click stream
 * checks the thread, then gives its observer one Listener that is both the Disposable and the
 * View's click listener, and only then installs it. Clicks flow from the View through Listener to
 * the observer as view ids, and disposing the Listener removes it from the View.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import com.baijiayun.bjyutils.kt.checkMainThread
import com.bytedance.applog.tracker.Tracker
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RxUtils {

    companion object {

        @JvmStatic
        fun dispose(disposable: Disposable?) {
            // Skips null and already disposed handles, so repeated calls are harmless.
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }

        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            // Errors go out only while the emitter is live; a null e throws NullPointerException
            // here.
            if (!emitter.isDisposed) emitter.onError(e!!)
        }

        // Subscribes upstream on the IO scheduler and delivers on the Android main thread.
        @JvmStatic
        fun <T> observableIO2Main(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

        // Subscribes upstream on the IO scheduler and delivers on the Android main thread.
        @JvmStatic
        fun <T> flowableIO2Main(): FlowableTransformer<T, T> {
            return FlowableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            }
        }

        @JvmStatic
        fun clicks(view: View): Observable<Int> {
            return ViewClickObservable(view)
        }
    }

    class ViewClickObservable(private val view: View) : Observable<Int>() {

        public override fun subscribeActual(observer: Observer<in Int>) {
            // If checkMainThread returns false, no listener is installed and the method returns.
            if (!checkMainThread(observer)) {
                return
            }
            val listener = Listener(view, observer)
            // onSubscribe runs before the View gets the listener, so the observer can dispose
            // before any click is delivered.
            observer.onSubscribe(listener)
            view.setOnClickListener(listener)
        }

        class Listener(private val view: View, private val observer: Observer<in Int>) : MainThreadDisposable(), View.OnClickListener {
            override fun onClick(v: View) {
                // The tracker sees every click; only the emission below depends on disposal.
                Tracker.onClick(v)
                if (!isDisposed) {
                    observer.onNext(v.id)
                }
            }

            public override fun onDispose() {
                view.setOnClickListener(null)
            }
        }
    }
}
