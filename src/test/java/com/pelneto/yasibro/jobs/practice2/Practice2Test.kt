package com.pelneto.yasibro.jobs.practice2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.host.JobTest
import org.robolectric.Shadows.shadowOf

/** JobTest with what this area's screens share: taps past the app-wide debounce, a list's rows, texts of a view. */
abstract class Practice2Test : JobTest() {

    /** A tap as a user makes it: past the app-wide 300 ms debounce window. */
    fun click(view: View) {
        AppApplication.lastClickTime = 0L
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The rows [list] shows, each bound afresh by the list's own adapter as the list binds a row it lays out
     * (the host lays a list out a few pixels wide or high, so only some rows would be attached).
     */
    fun rows(list: RecyclerView?): List<View> {
        if (list?.adapter == null) return emptyList()
        return (0 until list.adapter!!.itemCount).map { position -> boundRow(list, position) }
    }

    /** The view showing [text] exactly, within [view]. */
    fun textView(view: View?, text: String): View = when (view) {
        is android.widget.TextView -> view.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { runCatching { textView(view.getChildAt(it), text) }.getOrNull() }
        else -> null
    } ?: throw AssertionError("no \"$text\" shown")

    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
