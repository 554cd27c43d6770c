package com.pelneto.yasibro.modules.me.user_grade.controllers

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * One login-days task in UserGradeActivity: its name and points, and for the consecutive sign-in
 * task (taskDay) the day count as well.
 */
class DayStateView(context: Context) : AppCompatTextView(context) {
    var taskName = ""
        set(value) { field = value; update() }
    var taskNum: Int? = null
        set(value) { field = value; update() }
    var taskDay = false
        set(value) { field = value; update() }
    var count = 0
        set(value) { field = value; update() }

    private fun update() {
        text = if (taskDay) "$taskName +${taskNum ?: 0} $count" else "$taskName +${taskNum ?: 0}"
    }
}
