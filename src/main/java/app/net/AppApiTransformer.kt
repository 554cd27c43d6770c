/*
 * Packages the threading and unpacking of an API call as one transformer, to be applied with
 * compose. The upstream runs on the io scheduler and is observed on the Android main thread. Each
 * AppApiBean is then mapped through ApiFunction to an AppApiContentBean.
 */
package app.net

import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import utils.ApiFunction

/**
 * Describe: 处理 ApiBean
 */
class AppApiTransformer<T> : ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> {
    override fun apply(upstream: Observable<AppApiBean<T>>): ObservableSource<AppApiContentBean<T>> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ApiFunction())
    }
}
