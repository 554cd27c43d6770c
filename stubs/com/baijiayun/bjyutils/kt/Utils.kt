// Stand-in for the live UI SDK's Kotlin helpers (bjyutils.kt, not served by the registry): dp conversion, main-thread check, view clicks.
// Kotlin compiles these functions into the JVM class UtilsKt, which the Java callers import.
@file:JvmName("UtilsKt")

package com.baijiayun.bjyutils.kt

import android.content.res.Resources
import android.os.Looper
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposables

fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onSubscribe(Disposables.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

fun clicks(view: View): Observable<Int> = RxUtils.clicks(view)
