/*
 * Converts item-decoration gaps from dp to px, opens ARouter pages with one string extra, and
 * writes info logs built from four parts. The short gap forms convert dp at once. The long forms
 * first pass each argument with its name through checked, which throws on the first null before
 * converting. Every gap form returns the pixel count without touching outRect, so a decoration
 * must set its rect from the result. The object holds no state, so its methods can be called in
 * any order.
 */
package app.callbacks

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import utils.DensityUtils2

/**
 * Helpers of the list item decorations (an item gap of so many dp, in px), of the web routes and
 * of two-value logs.
 *
 * The long forms take each argument with its name, as Kotlin's parameter checks do: a null
 * argument throws NullPointerException naming it.
 */
object ItemOffsetCalculator {

    /**
     * Every gap method ends here, so the dp-to-px rule lives only in DensityUtils2.
     */
    private fun px(dp: Float): Int = DensityUtils2.dp2px(dp)

    /**
     * The checks run in the order outRect, view, parent, state, so the first null wins: with view
     * and state both null, the message names view. The dp value is converted only when all four
     * are present.
     */
    private fun checked(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String,
        dp: Float
    ): Int {
        // Example: outRectName "outRect" with a null outRect gives the message "Parameter
        // specified as non-null is null: outRect".
        if (outRect == null) throw NullPointerException("Parameter specified as non-null is null: $outRectName")
        if (view == null) throw NullPointerException("Parameter specified as non-null is null: $viewName")
        if (parent == null) throw NullPointerException("Parameter specified as non-null is null: $parentName")
        if (state == null) throw NullPointerException("Parameter specified as non-null is null: $stateName")
        return px(dp)
    }

    // ---- item gaps: [dp] in px ----

    @JvmStatic
    fun calculate(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, dp: Float): Int = px(dp)

    /**
     * Like calculate and itemOffset, this ignores outRect, view, parent and state and writes
     * nothing into outRect; the caller applies the returned px.
     */
    @JvmStatic
    fun calculateOffset(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, dp: Float): Int = px(dp)

    @JvmStatic
    fun itemOffset(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, dp: Float): Int = px(dp)

    /**
     * Each long form, this one and the six below it, differs only in name: all of them run checked
     * with the same arguments.
     */
    @JvmStatic
    fun calculate(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun offset(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun offsetOf(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun checkedDpToPx(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun checkedOffset(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun dpOffset(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    @JvmStatic
    fun toPixels(
        outRect: Rect?, outRectName: String, view: View?, viewName: String,
        parent: RecyclerView?, parentName: String, state: RecyclerView.State?, stateName: String, dp: Float
    ): Int = checked(outRect, outRectName, view, viewName, parent, parentName, state, stateName, dp)

    // ---- routes ----

    /** Opens [path] with the String extra [key] = [value], e.g. a web page's "url". */
    @JvmStatic
    fun navigate(path: String, key: String, value: String?) {
        // A null value is passed through as the extra; the path is built and navigated at once,
        // with no navigation callback.
        ARouter.getInstance().build(path).withString(key, value).navigation()
    }

    /**
     * Same behaviour as navigate, under a second name used by its callers.
     */
    @JvmStatic
    fun navigateWithString(path: String, key: String, value: String?) = navigate(path, key, value)

    // ---- logs ----

    /** Info log of first + code + second + message under [tag]. */
    @JvmStatic
    fun log(first: String?, code: Int, second: String?, message: String?, tag: String) {
        // The parts are joined with no separators, and a null part appends "null". For example,
        // first "code=", code 404, second " msg=" and a null message log "code=404 msg=null".
        Log.i(tag, StringBuilder().append(first).append(code).append(second).append(message).toString())
    }
}
