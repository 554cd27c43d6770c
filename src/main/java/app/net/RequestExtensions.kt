package app.net

import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import unnamed.MessageBuilder

// The request unpacked as MessageBuilder.unpack does (io for the call, main thread for the result,
// the reply checked and unpacked by ApiFunction), under the names the screens use.

fun <T> Observable<AppApiBean<T>>.applySchedulers(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")

fun <T> Observable<AppApiBean<T>>.schedule(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")

fun <T> Observable<AppApiBean<T>>.schedulersUnPack(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")

fun <T> Observable<AppApiBean<T>>.rxSchedulersUnPackTransform(): Observable<AppApiContentBean<T>> = MessageBuilder.unpack(this, "")

/** MessageBuilder's request helpers under the names some screens use. */
typealias RxSchedulerUtil = MessageBuilder

typealias RxSchedulersUtils = MessageBuilder

typealias RxUtils = MessageBuilder

typealias RxTransformer = MessageBuilder

typealias RxTransform = MessageBuilder

typealias ApiWorkHelper = MessageBuilder

typealias SchedulerTransforms = MessageBuilder

typealias ApiWork = MessageBuilder

/** The request on the io scheduler, its result unpacked on the main thread; see [AppApiTransformer]. */
typealias RxSchedulersUnPackTransform<T> = SchedulersUnPackTransform<T>
