/*
 * Draws a run of text as a rounded rectangle in backgroundColor with the text in textColor on top,
 * widened by padding on each side. getSize reports the same width that draw uses, so layout
 * reserves the room the background fills.
 */
package app.ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

//绘制高亮span
class HighlightSpan(
    private val backgroundColor: Int,   //背景色
    private val textColor: Int,     //字体色
    private val radius: Float,      //圆角半径
    private val padding: Int     //左右间距
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val previousColor: Int = paint.color
        // text must not be null, or the !! throws. For example, text 40 pixels wide with padding 6
        // gives a width of 52.
        val desiredWidth = paint.measureText(text!!, start, end) + padding * 2
        canvas.drawRoundRect(
            RectF(x, top.toFloat(), x + desiredWidth, bottom.toFloat()),
            radius, radius, paint.apply {
                color = backgroundColor
            }
        )
        canvas.drawText(text, start, end, x + padding, y.toFloat(), paint.apply {
            color = textColor
        })
        // Restoring the color keeps later drawing that uses this paint from being tinted.
        paint.color = previousColor
    }

    /**
     * fm is left unchanged, so line height still comes from the font. toInt truncates, so a
     * measured 52.7 reserves 52 while draw still uses 52.7.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int = (paint.measureText(text!!, start, end) + padding * 2).toInt()
}
