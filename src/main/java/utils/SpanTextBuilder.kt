package utils

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View

/**
 * Builds styled text one segment at a time. A segment is its [text] plus the styles set after it
 * (colour, size, typeface, bold, click); the segment is written out by the next flush (any of
 * [applyPending], [applyLast], [reset], [append], …) or by [create]. So the usual order is:
 * flush, set [text], set that segment's styles, flush, set the next [text], …, [create].
 *
 * The segment kind fields ([type], [spanType], [style], [flags], …) take 0, plain text, the only kind
 * there is.
 */
class SpanTextBuilder {

    private val builder = SpannableStringBuilder()

    /** Text of the current segment. */
    @JvmField var text: CharSequence? = null

    @JvmField var type = 0
    @JvmField var spanType = 0
    @JvmField var style = 0
    @JvmField var start = 0
    @JvmField var flags = 0
    @JvmField var spanFlag = 0
    @JvmField var alignment = 0
    @JvmField var position = 0
    @JvmField var index = 0

    /** Text colour of the current segment. [color] is the same. */
    @JvmField var foregroundColor = NO_COLOR
    @JvmField var color = NO_COLOR

    @JvmField var typeface: Typeface? = null

    /** A [Typeface] style (e.g. [Typeface.NORMAL], [Typeface.BOLD]) for the current segment. */
    @JvmField var fontStyle = NO_STYLE

    private var fontSize = -1
    private var fontSizeIsDp = false
    private var bold = false
    private var clickColor = NO_COLOR
    private var clickUnderline = false
    private var clickListener: View.OnClickListener? = null
    private var replacementSpan: ReplacementSpan? = null

    /** Starts a new segment with this text (the current one is written out first). */
    var suffixText: CharSequence?
        get() = text
        set(value) {
            flushSegment()
            text = value
        }

    /** The same as [suffixText] (RemarkDialog's counter names it so). */
    var suffix: CharSequence?
        get() = suffixText
        set(value) {
            suffixText = value
        }

    // ---- flush ----

    fun applyPending() = flushSegment()
    fun applyLast() = flushSegment()
    fun applySpan() = flushSegment()
    fun apply() = flushSegment()
    fun reset() = flushSegment()
    fun flush() = flushSegment()
    fun flushSpan() = flushSegment()
    fun newSpan() = flushSegment()
    fun clear() = flushSegment()
    fun commitSpan() = flushSegment()
    fun prepare() = flushSegment()
    fun applySegment() = flushSegment()
    fun applyStyle() = flushSegment()

    /** Writes out the current segment. */
    fun append() = flushSegment()

    /** Writes out the current segment and starts a new one with [text]. */
    fun append(text: CharSequence?): SpanTextBuilder {
        flushSegment()
        this.text = text
        return this
    }

    fun buildAppend(text: CharSequence?): SpanTextBuilder = append(text)

    // ---- styles of the current segment ----

    fun setForegroundColor(color: Int): SpanTextBuilder {
        foregroundColor = color
        return this
    }

    fun setTypeface(typeface: Typeface?): SpanTextBuilder {
        this.typeface = typeface
        return this
    }

    /** Font size in dp when [isDp] is true, else in px. */
    fun setFontSize(size: Int, isDp: Boolean): SpanTextBuilder {
        fontSize = size
        fontSizeIsDp = isDp
        return this
    }

    fun setTextSize(size: Int, isDp: Boolean) = setFontSize(size, isDp)
    fun setSize(size: Int, isDp: Boolean) = setFontSize(size, isDp)
    fun size(size: Int, isDp: Boolean) = setFontSize(size, isDp)

    fun bold(): SpanTextBuilder {
        bold = true
        return this
    }

    /** Makes the current segment clickable, drawn in [color], underlined if [underline]. */
    fun setClickSpan(color: Int, underline: Boolean, listener: View.OnClickListener): SpanTextBuilder {
        clickColor = color
        clickUnderline = underline
        clickListener = listener
        return this
    }

    /** Draws the current segment with [span] (e.g. a rounded tag background); a null span changes nothing. */
    fun setRoundBgSpanIfNonNull(span: ReplacementSpan?): SpanTextBuilder {
        if (span != null) replacementSpan = span
        return this
    }

    // ---- result ----

    fun create(): SpannableStringBuilder {
        flushSegment()
        return builder
    }

    fun build(): SpannableStringBuilder = create()
    fun commit(): SpannableStringBuilder = create()

    private fun flushSegment() {
        val segment = text
        if (segment != null) {
            val from = builder.length
            builder.append(segment)
            val to = builder.length
            val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            if (foregroundColor != NO_COLOR) builder.setSpan(ForegroundColorSpan(foregroundColor), from, to, flag)
            if (color != NO_COLOR) builder.setSpan(ForegroundColorSpan(color), from, to, flag)
            if (fontSize >= 0) builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsDp), from, to, flag)
            if (fontStyle != NO_STYLE) builder.setSpan(StyleSpan(fontStyle), from, to, flag)
            if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), from, to, flag)
            typeface?.let { builder.setSpan(TypefaceSpan(it), from, to, flag) }
            replacementSpan?.let { builder.setSpan(it, from, to, flag) }
            clickListener?.let { listener ->
                val linkColor = clickColor
                val underline = clickUnderline
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = listener.onClick(widget)

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = underline
                    }
                }, from, to, flag)
            }
        }
        text = null
        type = 0
        spanType = 0
        style = 0
        start = 0
        flags = 0
        spanFlag = 0
        alignment = 0
        position = 0
        index = 0
        foregroundColor = NO_COLOR
        color = NO_COLOR
        typeface = null
        fontStyle = NO_STYLE
        fontSize = -1
        fontSizeIsDp = false
        bold = false
        clickColor = NO_COLOR
        clickUnderline = false
        clickListener = null
        replacementSpan = null
    }

    private companion object {
        const val NO_COLOR = 0x00FFFFFE
        const val NO_STYLE = -1
    }
}
