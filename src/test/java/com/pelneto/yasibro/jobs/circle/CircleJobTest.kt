package com.pelneto.yasibro.jobs.circle

import android.app.Activity
import android.content.Intent
import android.view.View
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.host.JobTest
import org.robolectric.RuntimeEnvironment

/** Job tests of the exam circle: the steps its screens share. */
abstract class CircleJobTest : JobTest() {
    fun intent(type: Class<out Activity>): Intent = Intent(RuntimeEnvironment.getApplication(), type)

    /** A click the app's 300 ms guard (shared AppApplication.lastClickTime) lets through. */
    fun click(view: View) {
        AppApplication.lastClickTime = 0
        view.performClick()
    }
}
