/*
 * Static request, subscription, navigation and text helpers. unpack composes AppApiTransformer
 * onto an AppApiBean request. The data and result variants then narrow its AppApiContentBean to
 * the payload or to Unit. subscribe attaches an ExceptionConsumer whose toast flag is chosen by
 * the default-argument mask, and openProduct hands a ProductMainRoute to the session's login gate.
 * Many of the remaining members call one of unpack, subscribe, openProduct, finishMessage or
 * concatInto unchanged under another name, so editing one of those five reaches all its aliases.
 * The object holds no fields, so the helpers share no state and need no call order.
 */
package unnamed

import account.UserSession
import android.util.Log
import android.widget.TextView
import app.common.AppUtils
import app.navigation.ProductMainRoute
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.zan.ZanBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.Subject

/**
 * Shared call helpers: request unpacking, subscribing with the common error handling, opening a
 * product page and a few string builders.
 *
 * The String passed last to the request helpers names the request expression for error reports;
 * it does not change what is emitted.
 */
object MessageBuilder {

    // ---- requests: io for the call, main thread for the result, the reply unpacked by
    // ApiFunction (status 0 or an ApiException) into an AppApiContentBean ----

    @JvmStatic
    fun <T> unpack(observable: Observable<AppApiBean<T>>, expression: String): Observable<AppApiContentBean<T>> =
        observable.compose(AppApiTransformer())

    /**
     * The request unpacked as [unpack] does, emitting the reply's data itself; a reply without data
     * emits nothing (the appraise screen's loads).
     */
    @JvmStatic
    @JvmName("schedulersUnPackData")
    fun <T : Any> schedulersUnPack(observable: Observable<AppApiBean<T>>): Observable<T> =
        unpack(observable, "").filter { it.data != null }.map { it.data!! }

    /** A request whose reply carries no data (a submit): emits its data, or Unit, once it succeeded. */
    @JvmStatic
    @JvmName("schedulersUnPackResult")
    fun schedulersUnPack(observable: Observable<AppApiBean<Any>>): Observable<Any> =
        unpack(observable, "").map { it.data ?: Unit }

    /**
     * Returns exactly unpack's stream, because unpack only composes a new AppApiTransformer. Every
     * two-argument function from here to io2Main is the same one-line delegation, so a change to
     * AppApiTransformer changes all of them at once.
     */
    @JvmStatic
    fun <T> applyUnpackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applyUnPackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applySchedulersUnPackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> setSchedulersUnPackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applySchedulersUnpack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applyTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applySchedulers(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> compose(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> composeUnpack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> composeUnPack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> request(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> buildRequest(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    /**
     * This two-argument wrapRequest unpacks a request. The five-argument wrapRequest further down
     * subscribes instead; the argument count decides which one a call reaches.
     */
    @JvmStatic
    fun <T> wrapRequest(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> transform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> unpackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    /**
     * The two-argument schedulersUnPack gives the whole AppApiContentBean. The one-argument forms
     * above emit only the data or Unit, and their JvmNames keep the JVM signatures of those
     * one-argument forms apart.
     */
    @JvmStatic
    fun <T> schedulersUnPack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> asyncUnpack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> asResponse(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> eduUnPack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> io2Main(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    /** The same unpacking as a transformer, for compose(). */
    @JvmStatic
    fun <T> schedulersUnPackTransform(): ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> = AppApiTransformer()

    /**
     * Each zero-argument transformer builds a fresh AppApiTransformer per call, the same one
     * unpack composes. unPackTransform, applySchedulersUnPackTransform and applyTransform also
     * exist as two-argument functions that apply it directly.
     */
    @JvmStatic
    fun <T> unPackTransform(): ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> = AppApiTransformer()

    @JvmStatic
    fun <T> applySchedulersUnPackTransform(): ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> = AppApiTransformer()

    @JvmStatic
    fun <T> applyTransform(): ObservableTransformer<AppApiBean<T>, AppApiContentBean<T>> = AppApiTransformer()

    /**
     * composeChecked, applyUnpack, unPack and the two-argument unPackTransform all return unpack's
     * result, with no check or step of their own.
     */
    @JvmStatic
    fun <T> composeChecked(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> applyUnpack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> unPack(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    @JvmStatic
    fun <T> unPackTransform(observable: Observable<AppApiBean<T>>, expression: String) = unpack(observable, expression)

    // ---- subscribing with ExceptionConsumer. (showToast, mask) follow Kotlin's default-argument
    // convention: bit 1 of mask set means showToast was not given and takes its default, true ----

    @JvmStatic
    fun <T : Any> subscribe(
        showToast: Boolean,
        mask: Int,
        observable: Observable<T>,
        onNext: Consumer<in T>,
        expression: String
    ): Disposable = observable.subscribe(onNext, ExceptionConsumer(showToast = if (mask and 1 != 0) true else showToast))

    /**
     * The mask bit overrides the flag: wrapRequest(false, 1, ...) still shows toasts because bit 1
     * is set, while mask 0 or 2 keeps the false. Like every function down to subscribeAndCheck, it
     * forwards to subscribe unchanged, and the returned Disposable is the only handle that cancels
     * the subscription.
     */
    @JvmStatic
    fun <T : Any> wrapRequest(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeWith(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeWithErrors(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeWithExceptionConsumer(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeReporting(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeCatching(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeDefault(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    /**
     * subscribeSafely uses the same ExceptionConsumer as the other subscribe aliases and adds no
     * handling of its own.
     */
    @JvmStatic
    fun <T : Any> subscribeSafely(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    @JvmStatic
    fun <T : Any> subscribeAndCheck(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>, expression: String) =
        subscribe(showToast, mask, observable, onNext, expression)

    /** subscribe without the expression label. */
    @JvmStatic
    fun <T : Any> launch(showToast: Boolean, mask: Int, observable: Observable<T>, onNext: Consumer<in T>): Disposable =
        subscribe(showToast, mask, observable, onNext, "")

    // ---- product page: login first, then the product main screen ----

    /**
     * Opens the product main screen for [type] (or, with [ProductCatalogType.none], for
     * [itemCode]); [enterFrom] names the entry point and [salespersonId] is -1 when there is none.
     * A logged-out user is sent to login instead.
     */
    @JvmStatic
    fun openProduct(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) {
        // The route object is built on every call, whether or not the user is logged in, and
        // requireLogin receives it whole, so its four values reach the screen exactly as passed.
        session.requireLogin(ProductMainRoute(type, itemCode, enterFrom, salespersonId))
    }

    /**
     * Every function from here to track passes all five arguments to openProduct unchanged, so
     * each one opens the same product route behind the same login check.
     */
    @JvmStatic
    fun openProductDetail(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun openProductCatalog(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun openProductPage(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun toProductDetail(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun toProductItemPurchaseActivity(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun showProductList(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun showBuyDialog(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun openBuyPage(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    /**
     * sendProductClick, logClick and track have no effect in this code beyond that openProduct
     * call.
     */
    @JvmStatic
    fun sendProductClick(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun logClick(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    @JvmStatic
    fun track(type: ProductCatalogType, itemCode: String, enterFrom: String, salespersonId: Int, session: UserSession) =
        openProduct(type, itemCode, enterFrom, salespersonId, session)

    // ---- zan / collect state: only read, the view's text is left as it is ----

    @JvmStatic
    fun isZanned(bean: ZanBean, view: TextView): Boolean = bean.isZan

    /**
     * Unlike the bindCollect extension, which also writes commonCount() to the view, this returns
     * only isCollect, and view is not read.
     */
    @JvmStatic
    fun isCollected(bean: CollectBean, view: TextView): Boolean = bean.isCollect

    // ---- text ----

    @JvmStatic
    fun createWithName(start: String?): StringBuilder = StringBuilder().append(start)

    /**
     * StringBuilder.append writes the four letters null for a null String, so start(null) begins
     * the builder with "null". The other starters here, down to create, behave the same way.
     */
    @JvmStatic
    fun start(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun newStringBuilder(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun startMessage(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun create(start: String?): StringBuilder = StringBuilder().append(start)

    /** builder + a + b + c, e.g. (".../listening?id=42&type=", "dradeZoPro", "&token=", token). */
    @JvmStatic
    fun concat(builder: StringBuilder, a: String?, b: String?, c: String?): String =
        builder.append(a).append(b).append(c).toString()

    /**
     * The Long is written in decimal, so join(42, "s") gives "42s" and join(42, null) gives
     * "42null".
     */
    @JvmStatic
    fun join(value: Long, suffix: String?): String = StringBuilder().append(value).append(suffix).toString()

    /** The error report JSON for [code]: the message is [builder] followed by [e]. */
    @JvmStatic
    fun finishMessage(e: Throwable, builder: StringBuilder, code: Int, simpleName: String?): String =
        AppUtils.buildErrorJson(code, builder.append(e).toString(), simpleName)

    /**
     * finishMessage appends e, as its toString(), to the caller's own builder. That builder
     * therefore still holds the exception text after this call returns, and reusing it would
     * repeat that text.
     */
    @JvmStatic
    fun fromException(e: Throwable, builder: StringBuilder, code: Int, simpleName: String?): String =
        finishMessage(e, builder, code, simpleName)

    @JvmStatic
    fun format(e: Throwable, builder: StringBuilder, code: Int, simpleName: String?): String =
        finishMessage(e, builder, code, simpleName)

    /** Sends [prefix] + [text] on [subject]. */
    @JvmStatic
    fun concatInto(prefix: String?, text: String?, subject: Subject<String>) {
        // A Subject delivers onNext on the calling thread, so the subscribers of subject run
        // before this call returns. concatInto(null, "x", s) emits "nullx".
        subject.onNext(StringBuilder().append(prefix).append(text).toString())
    }

    /**
     * emitWithPrefix and emitConcat send the same prefix + text string as concatInto.
     */
    @JvmStatic
    fun emitWithPrefix(prefix: String?, text: String?, subject: Subject<String>) = concatInto(prefix, text, subject)

    @JvmStatic
    fun emitConcat(prefix: String?, text: String?, subject: Subject<String>) = concatInto(prefix, text, subject)

    /** Info log of [prefix] + [value] under [tag]. */
    @JvmStatic
    fun log(prefix: String?, value: Int, tag: String) {
        // The Int is appended in decimal, so log("page=", 3, tag) logs "page=3" at info level.
        Log.i(tag, StringBuilder().append(prefix).append(value).toString())
    }

    /**
     * Gson's addProperty stores a null value as JSON null, so jsonOf("id", null) gives {"id":null}
     * rather than an empty object.
     */
    @JvmStatic
    fun jsonOf(key: String, value: String?): JsonObject = JsonObject().apply { addProperty(key, value) }

    @JvmStatic
    fun jsonOf(key1: String, value1: String?, key2: String, value2: String?): JsonObject =
        JsonObject().apply {
            // The pair is added in order, so if key2 equals key1, the second addProperty replaces
            // the first and the object keeps one member holding value2.
            addProperty(key1, value1)
            addProperty(key2, value2)
        }

    /** Shows [prefix] + [speed], e.g. "X1.5". */
    @JvmStatic
    fun setSpeedText(prefix: String?, speed: Float, view: TextView) {
        // Float.toString always keeps a fraction digit, so a prefix of "X" with speed 1f shows
        // "X1.0", not "X1".
        view.text = StringBuilder().append(prefix).append(speed).toString()
    }

    @JvmStatic
    fun setTextWithSuffix(text: String?, suffix: String?, view: TextView) {
        // The joined string replaces the view's whole text. A null text or suffix appears as the
        // letters null.
        view.text = StringBuilder().append(text).append(suffix).toString()
    }

    @JvmStatic
    fun setHint(prefix: String?, message: String?, view: TextView) {
        // The message is appended after prefix and the result becomes the view's text. A null
        // message shows as prefix followed by "null".
        view.text = StringBuilder().append(prefix).append(message).toString()
    }

    /** The [fromEnd]-th element counted from the end: 1 is the last one. */
    @JvmStatic
    fun <T> getFromEnd(list: List<T>, fromEnd: Int): T = list[list.size - fromEnd]
}
