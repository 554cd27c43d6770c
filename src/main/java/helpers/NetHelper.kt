package helpers

import app.api.AppApiWork
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable

/** Request helpers; see [AppApiWork.unpack]. */
object NetHelper {

    /** [source] on the io scheduler, unpacked on the main thread; [label] is not used. */
    @JvmStatic
    fun <T> applyTransform(source: Observable<AppApiBean<T>>, label: String?): Observable<AppApiContentBean<T>> =
        AppApiWork.unpack(source, label)
}
