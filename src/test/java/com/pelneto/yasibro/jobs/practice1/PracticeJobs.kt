package com.pelneto.yasibro.jobs.practice1

import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.host.JobTest
import org.junit.Before

/**
 * The practice area's job tests. utilcodex builds its lifecycle helper (an Activity, which needs a
 * Looper) on first use; the app's request interceptor asks it on an io thread, so it is made here
 * on the main thread before a request can go out (logging in already sends some).
 */
abstract class PracticeJobs : JobTest() {
    /** Taps [view] as a user would: the app drops a tap within 300 ms of the last one (any view). */
    fun tap(view: android.view.View) {
        com.pelneto.yasibro.AppApplication.lastClickTime = 0L
        view.performClick()
    }

    @Before
    fun makeLifecycleHelperOnMain() {
        AppUtils.isAppForeground()
    }

    fun logInUser() = logIn()
}
