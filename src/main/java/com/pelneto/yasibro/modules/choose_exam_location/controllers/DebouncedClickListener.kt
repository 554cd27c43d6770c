/*
 * Click listener for the save button. It ignores clicks that arrive within intervalMillis of the
 * last accepted click. Otherwise it sends the activity's edit text through
 * AddExamEditActivity.resultSubject and finishes the activity.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val targetView: View,
    private val activity: AddExamEditActivity,
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentClickTime = System.currentTimeMillis()
        // The last click time lives on AppApplication, so the interval is measured against any
        // click recorded there, not only this button's. With a 300 ms interval, a click at 1250
        // after one at 1000 is dropped.
        val lastClickTime = AppApplication.lastClickTime
        // Repeated clicks within the interval are ignored, except on checkable views
        if (currentClickTime - lastClickTime > intervalMillis || targetView is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            AddExamEditActivity.resultSubject.onNext(activity.binding.editText.text.toString())
            activity.finish()
        }
    }

}
