/*
 * Turns a tap on a TextView into a word lookup. On release, a touch that stayed near its down
 * point is mapped to the character under it and widened to the run of ASCII letters around it.
 * That word is highlighted and passed to WordComponentDialog.loadWord, whose callback removes the
 * highlight and fires onSelectionCleared.
 */
package app.ui.selection

import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import practice.word.list.WordComponentDialog
import kotlin.math.abs

/**
 * 触摸落字选词
 */
class TextSelectionTouchListener(val textView: TextView) : View.OnTouchListener {

    var onSelected: (() -> Unit)? = null
    var onSelectionCleared: (() -> Unit)? = null

    var downX = 0f
    var downY = 0f
    /**
     * Reset on each ACTION_DOWN and set once the finger strays, so a drag never triggers a lookup.
     */
    var moved = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                moved = false
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (!moved) {
                    val dx = event.x - downX
                    val dy = event.y - downY
                    // Example: dx 12 with dy 3 marks the gesture as moved, but a shift of exactly
                    // 10 does not.
                    if (abs(dx) > 10 || abs(dy) > 10) {
                        moved = true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    // 找到抬起位置所在的单词并高亮
                    val x = event.x
                    val y = event.y
                    // An offset of -1 means no character holds the point; getRegion then returns
                    // null and nothing happens.
                    val offset = getPreciseOffset(textView, x.toInt(), y.toInt())
                    val regionPair = getRegion(offset)
                    if (regionPair != null) {
                        val word = regionPair.first.text.toString().substring(regionPair.second[0], regionPair.second[1])
                        if (!word.isBlank()) {
                            val spannable = SpannableString(textView.text)
                            val highlight = BackgroundColorSpan(Color.parseColor("#800096FF"))
                            spannable.setSpan(highlight, regionPair.second[0], regionPair.second[1],
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                            textView.text = spannable
                            onSelected?.invoke()
                            WordComponentDialog.loadWord(word) {
                                val newSpannable = SpannableString(textView.text)
                                // This removes only the highlight added above.
                                newSpannable.removeSpan(highlight)
                                textView.text = newSpannable
                                onSelectionCleared?.invoke()
                            }
                        }
                    }
                }
            }
        }

        // Returning true consumes every event, so the TextView's own touch handling never receives
        // them.
        return true
    }

    //获取区间
    private fun getRegion(mOffset: Int): Pair<TextView, IntArray>? {
        var end = mOffset
        val tv = textView
        var start = 0
        if (mOffset == -1) {    //未找到
            return null
        }
        //向前找到第一个非字母字符
        for (i in mOffset - 1 downTo 0) {
            // Matching one character against this pattern is true only for an ASCII letter, so
            // digits, accents, spaces and punctuation end the word.
            if (tv.text.toString().substring(i, i + 1).matches("^[a-zA-Z]*".toRegex())) {
                if (i == 0) {
                    start = 0
                }
            } else {
                start = i + 1
                break
            }
        }
        //向后找到第一个非字母字符
        for (i in mOffset + 1 until tv.text.length) {
            // If every later character is a letter, end becomes the last index; tapping the last
            // character skips this loop and leaves end at the offset.
            if (tv.text.toString().substring(i, i + 1).matches("^[a-zA-Z]*".toRegex())) {
                if (i == tv.length() - 1) {
                    end = tv.length() - 1
                }
            } else {
                end = i - 1
                break
            }
        }
        //区间内须全为字母
        if (tv.text.toString().substring(start, end + 1).matches("^[a-zA-Z]*".toRegex())) {
            // This check rejects a tap on a non-letter. With "hi, dog", offset 5 gives start 4 and
            // end 6, so [4, 7] is "dog"; the space at 3 gives " dog", which fails, so null.
            return Pair(tv, intArrayOf(start, end + 1))
        }
        return null
    }

    //获取手指具体点位
    private fun getPreciseOffset(tv: TextView, x: Int, y: Int): Int {
        // Checks characters in order and returns the first whose box on its line contains the
        // point, or -1 if none does.
        val rect = Rect()
        val str = tv.text.toString()
        for (i in str.indices) {
            //获取字符所在行
            val layout = tv.layout
            val line = layout.getLineForOffset(i)
            //获取行的边界
            layout.getLineBounds(line, rect)
            val bottom = rect.bottom
            val top = rect.top
            val left = layout.getPrimaryHorizontal(i).toInt()
            var right = layout.getSecondaryHorizontal(i).toInt()
            //左右位置相同时用字符宽度补足
            if (left == right) {
                // When both horizontal positions coincide the box has no width, so the character's
                // measured width is added to right.
                val multiLangChat = tv.text.toString().substring(i, i + 1)
                val chatWidth = tv.paint.measureText(multiLangChat).toInt()
                right += chatWidth
            }
            val scrollY = tv.scrollY
            val scrollX = tv.scrollX
            // Line bounds are moved into view coordinates (padding added, scroll subtracted) before the comparison.
            val rect1 = Rect(left + tv.totalPaddingLeft - scrollX, top + tv.totalPaddingTop - scrollY,
                right + tv.totalPaddingLeft - scrollX, bottom + tv.totalPaddingTop - scrollY)
            //点击的点是否在该字符范围内
            if (x <= rect1.right && x >= rect1.left && y <= rect1.bottom && y >= rect1.top) {
                // Edges are inclusive, so a point on the border between two characters resolves to
                // the earlier one.
                return i
            }
        }
        return -1
    }
}
