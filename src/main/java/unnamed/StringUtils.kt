package unnamed

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import io.reactivex.rxjava3.subjects.Subject
import utils.SpanTextBuilder

/**
 * Text helpers. The joins publish their result: [start], [separator] and [end] are joined in that order
 * (a null part shows as "null", as in a string template) and the text is pushed to [target].
 */
object StringUtils {

    @JvmStatic
    fun join(start: String?, separator: String, end: String?, target: Subject<String>) {
        target.onNext(start + separator + end)
    }

    @JvmStatic
    fun concatInto(start: String?, separator: String, end: String?, target: Subject<String>) = join(start, separator, end, target)

    @JvmStatic
    fun emitJoined(start: String?, separator: String, end: String?, target: Subject<String>) = join(start, separator, end, target)

    /**
     * Appends [count] as the next text of [builder] and gives the colour of resource [colorId],
     * which the caller sets on that text.
     */
    @JvmStatic
    fun getCountColor(count: Int, builder: SpanUtils, colorId: Int): Int {
        builder.append(count.toString())
        return ColorUtils.getColor(colorId)
    }

    /**
     * Makes [count] the current text of [builder] and gives the colour of resource [colorId],
     * which the caller sets on that text.
     */
    @JvmStatic
    fun formatCount(count: Int, builder: SpanTextBuilder, colorId: Int): Int {
        builder.text = count.toString()
        return ColorUtils.getColor(colorId)
    }
}
