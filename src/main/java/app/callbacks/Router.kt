package app.callbacks

import app.net.ExceptionConsumer
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

/**
 * Opens pages: by ARouter path, or by running a route (a `() -> Unit` that opens its page).
 * Also gives the ARouter instance and a few small helpers its callers share.
 */
object Router {

    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()

    @JvmStatic
    fun instance(): ARouter = ARouter.getInstance()

    /** Opens the page registered at [path]. */
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /** Opens the page registered at [path] with one string extra, [key] = [value]. */
    @JvmStatic
    fun navigate(path: String, key: String, value: String?) {
        ARouter.getInstance().build(path).withString(key, value).navigation()
    }

    /** Runs [route], which opens its page. */
    @JvmStatic
    fun navigate(route: () -> Unit) = route()

    @JvmStatic
    fun navigateTo(path: String) = navigate(path)

    @JvmStatic
    fun routerTo(path: String) = navigate(path)

    /** The map as a JSON object string. */
    @JvmStatic
    fun toJson(map: Map<String, Any?>): String = JSONObject(map).toString()

    @JvmStatic
    fun toJsonMap(map: Map<String, Any?>): String = toJson(map)

    /** A zeroed array of [size] slots. */
    @JvmStatic
    fun createSlots(size: Int): IntArray = IntArray(size)

    /**
     * Subscribes [onNext] to [source], with an [ExceptionConsumer] for errors. When bit 0 of
     * [defaults] is set, [showToast] is not given and the consumer's default (show) applies.
     * [label] names the call for readers and is not used.
     */
    @JvmStatic
    fun <T : Any> subscribeWithErrors(showToast: Boolean, defaults: Int, source: Observable<T>, onNext: Consumer<in T>, label: String?): Disposable {
        return source.subscribe(onNext, ExceptionConsumer(showToast, defaults))
    }
}
