package app.net

import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.ObservableTransformer

/** The request on the io scheduler, its result unpacked on the main thread; see [AppApiTransformer]. */
class SchedulersUnPackTransform<T> : ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> by AppApiTransformer()

/** A new [AppApiTransformer]: the request on the io scheduler, its result unpacked on the main thread. */
fun <T> schedulersUnPackTransform(): AppApiTransformer<T> = AppApiTransformer()
