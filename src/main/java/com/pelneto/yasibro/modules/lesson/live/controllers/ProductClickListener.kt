/*
 * Handles the landscape product image. An accepted click asks productLandscapeFragment to load
 * products for the activity's lessonId and shows the fragment's container, which the fragment's
 * onClose hides again.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class ProductClickListener(
    private val clickedView: View,
    private val activity: BjyPlaybackActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTime
            // productLandscapeFragment is lateinit and assigned in initView, so this relies on
            // initView having run.
            activity.productLandscapeFragment.loadProducts(activity.lessonId)
            activity.playbackBinding().productLandscapeFrameLayout.visibility = View.VISIBLE
        }
    }
}
