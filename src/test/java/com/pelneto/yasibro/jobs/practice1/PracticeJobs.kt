package com.pelneto.yasibro.jobs.practice1

import com.pelneto.yasibro.host.JobTest

/** The practice area's job tests: the steps its screens share. */
abstract class PracticeJobs : JobTest() {
    /** Taps [view] as a user would: the app drops a tap within 300 ms of the last one (any view). */
    fun tap(view: android.view.View) {
        com.pelneto.yasibro.AppApplication.lastClickTime = 0L
        view.performClick()
    }

    fun logInUser() = logIn()
}
