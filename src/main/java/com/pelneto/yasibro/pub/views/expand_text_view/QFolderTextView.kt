package com.pelneto.yasibro.pub.views.expand_text_view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that folds a long text to [foldLine] lines, ending them with the ellipsis and
 * [unfoldText]; tapping [unfoldText] shows the whole text followed by [foldText], which folds it
 * again. With [forbidFold] an unfolded text stays unfolded (no [foldText] is shown).
 * The toggle texts are drawn in [foldColor] at [foldSize] dp. A text that fits in [foldLine] lines
 * is shown as it is.
 */
class QFolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var forbidFold: Boolean = false
        set(value) {
            field = value
            refold()
        }

    var foldLine: Int = 2
        set(value) {
            field = value
            refold()
        }

    var foldSize: Int = 12
        set(value) {
            field = value
            refold()
        }

    var unfoldText: String = "展开"
        set(value) {
            field = value
            refold()
        }

    var foldText: String = "收起"
        set(value) {
            field = value
            refold()
        }

    var foldColor: Int = Color.parseColor("#0096FF")
        set(value) {
            field = value
            refold()
        }

    private var ellipsisText: String = "..."

    /** The text as the caller set it; null until the first setText. */
    private var fullText: CharSequence? = null
    private var unfolded = false
    private var updating = false

    init {
        // The constructor's own setText ran before the fields above were set.
        fullText = text
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }

    /** The ellipsis put before [unfoldText] on a folded text. */
    fun setEllipsize(ellipsis: String) {
        ellipsisText = ellipsis
        refold()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (!updating) {
            // Called by the TextView constructor too, before this class's fields exist.
            fullText = text
            unfolded = false
        }
        super.setText(text, type)
        if (!updating) {
            post { refold() }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) {
            post { refold() }
        }
    }

    private fun refold() {
        val text = fullText ?: return
        val width = width - paddingLeft - paddingRight
        if (width <= 0) {
            return
        }
        val layout = layoutFor(text, width)
        val shown: CharSequence = when {
            layout.lineCount <= foldLine -> text
            unfolded -> if (forbidFold) text else SpannableStringBuilder(text).append(toggle(foldText, false))
            else -> folded(text, layout, width)
        }
        updating = true
        super.setText(shown, BufferType.SPANNABLE)
        updating = false
    }

    /** The first [foldLine] lines, cut so that the ellipsis and [unfoldText] fit on the last one. */
    private fun folded(text: CharSequence, layout: Layout, width: Int): CharSequence {
        val tail = toggle(unfoldText, true)
        var end = layout.getLineEnd(foldLine - 1)
        while (end > 0) {
            val candidate = SpannableStringBuilder(text.subSequence(0, end)).append(ellipsisText).append(tail)
            if (layoutFor(candidate, width).lineCount <= foldLine) {
                return candidate
            }
            end--
        }
        return SpannableStringBuilder(ellipsisText).append(tail)
    }

    private fun toggle(label: String, unfold: Boolean): CharSequence {
        val span = SpannableStringBuilder(label)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                unfolded = unfold
                refold()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = foldColor
                ds.isUnderlineText = false
            }
        }, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(AbsoluteSizeSpan(foldSize, true), 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun layoutFor(text: CharSequence, width: Int): Layout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(text, 0, text.length, paint, width)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            @Suppress("DEPRECATION")
            StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
        }
    }
}
