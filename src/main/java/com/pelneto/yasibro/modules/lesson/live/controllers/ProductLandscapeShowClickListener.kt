/*
 * On click, loads the lesson's products into the landscape product fragment and then reveals the
 * frame layout that holds it, subject to the shared 300 ms debounce.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ProductLandscapeShowClickListener(
    interval: Long,
    val targetView: View,
    val activity: LessonLiveRoomActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val thisTime = System.currentTimeMillis()
        if (thisTime - AppApplication.lastClickTime > 300 || targetView is Checkable) {
            AppApplication.lastClickTime = thisTime
            // Products start loading before the frame layout is made visible.
            activity.productLandscapeFragment.loadProducts(activity.lessonId.toLong())
            activity.binding.productLandscapeFrameLayout.visibility = View.VISIBLE
        }
    }
}
