package com.pelneto.yasibro.jobs.lesson

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.host.JobTest

/** The lesson area's job tests: the steps its screens share. */
abstract class LessonJobs : JobTest() {
    /** A user's tap: the app drops taps within 300 ms of the last one app-wide, so some time has passed. */
    fun tap(view: View) {
        AppApplication.lastClickTime = 0
        view.performClick()
    }

    /** Lets the screen's start-up requests answer (and their error toasts show) before the user acts. */
    fun settle() {
        var seen = -1
        var quietSince = System.currentTimeMillis()
        await {
            if (server.requests.size != seen) { seen = server.requests.size; quietSince = System.currentTimeMillis() }
            System.currentTimeMillis() - quietSince > 400
        }
    }

    /** The rows of [list] once its adapter holds [count] items, each bound by the list's own adapter ([boundRow]). */
    fun rows(list: RecyclerView, count: Int): List<View> {
        await { list.adapter?.itemCount == count }
        return (0 until count).map { position -> boundRow(list, position) }
    }
}
