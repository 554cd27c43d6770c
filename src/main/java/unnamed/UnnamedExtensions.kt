@file:JvmName("UnnamedExtensions")

package unnamed

import account.UserSession
import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.zan.ZanBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.Subject
import utils.DensityUtils2
import utils.SpanTextBuilder

// ---- requests, as MessageBuilder.unpack: io for the call, main thread for the result ----

fun <T> Observable<AppApiBean<T>>.applySchedulersUnPack(): Observable<AppApiContentBean<T>> =
    MessageBuilder.unpack(this, "")

fun <T> Observable<AppApiBean<T>>.withLabel(): Observable<AppApiContentBean<T>> =
    MessageBuilder.unpack(this, "")

@JvmName("applyUnpackTransformTo")
fun <T> Observable<AppApiBean<T>>.applyUnpackTransform(expression: String): Observable<AppApiContentBean<T>> =
    MessageBuilder.unpack(this, expression)

fun <T> applyUnpackTransform(observable: Observable<AppApiBean<T>>, expression: String): Observable<AppApiContentBean<T>> =
    MessageBuilder.unpack(observable, expression)

// ---- text ----

/** Sends this value followed by [suffix] on [subject], e.g. 12 and "次播放" give "12次播放". */
fun Any?.emitConcat(suffix: String?, subject: Subject<String>) {
    subject.onNext(StringBuilder().append(this).append(suffix).toString())
}

/**
 * Writes this count as the builder's next segment and returns [colorRes]'s colour, so the caller
 * can colour that segment with it.
 */
fun Int.resolveCountColor(builder: SpanTextBuilder, colorRes: Int): Int {
    builder.append(this.toString())
    return AppUtils.getColorCompat(colorRes)
}

// ---- zan / collect: the count text goes on the view, the state comes back ----

fun ZanBean.bindZan(view: TextView): Boolean {
    view.text = commonCount()
    return isZan
}

fun CollectBean.bindCollect(view: TextView): Boolean {
    view.text = commonCount()
    return isCollect
}

// ---- lists and views ----

/** The adapter's item count plus [offset]; -1 gives the last position. The adapter must be set. */
fun getItemCountWithOffset(recyclerView: RecyclerView, offset: Int): Int =
    UtilFunctions.getItemCountWithOffset(recyclerView, offset)

@JvmName("itemCountWithOffset")
fun RecyclerView.getItemCountWithOffset(offset: Int): Int = UtilFunctions.getItemCountWithOffset(this, offset)

fun RecyclerView.itemCountPlus(offset: Int): Int = UtilFunctions.getItemCountWithOffset(this, offset)

fun createAnimatorSet(duration: Long): AnimatorSet = UtilFunctions.createAnimatorSet(duration)

/**
 * A padding in px for [view]: [dp], or [defaultDp] when bit 1 of [mask] says dp was not given
 * (the default-argument convention).
 */
fun horizontalPaddingPx(view: View, dp: Float, mask: Int, defaultDp: Float): Int =
    DensityUtils2.dp2px(if (mask and 1 != 0) defaultDp else dp)

/** Opens the oral topic detail for [partType], after login. */
fun dispatchExamPart(topicId: String, partType: ExamPartType, eventTime: Long, session: UserSession) =
    UtilFunctions.dispatchExamPart(topicId, partType, eventTime, session)
