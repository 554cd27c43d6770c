/*
 * Shows a tappable cell with a rounded background that, on an accepted tap, opens
 * AppLinks.brariRel.url through RouteHelper at the "/app/FullWebActivity" route. Its taps share an
 * app-wide debounce through AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.home.main.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeBrariRelCellBinding

import config.AppLinks

import ui.base.BaseView

import style.setRadiusBackground

import unnamed.RouteHelper

import utils.dp

class HomeBrariRelCell constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseView<HomeBrariRelCellBinding>(context, attrs, 0) {

    override fun initBindView() {
        binding.root.apply {
            // The root itself is the target view, so the Checkable exemption applies only if the
            // root is Checkable.
            setOnClickListener(BrariRelLinkClickListener(delayMillis = 300L, targetView = this))
        }
    }

    override fun initSetup() {
        binding.root.setRadiusBackground(backgroundColor = Color.parseColor("#F5F9FC"), cornerRadius = 12.0f.dp)
    }

    class BrariRelLinkClickListener(
        delayMillis: Long,
        val targetView: View
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Every tap is reported to Tracker, even one that the debounce then drops.
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                // lastClickTime is shared by every listener that reads it, so a tap accepted here
                // blocks taps on other such views for 300 ms. For example, after an accept at 1000
                // ms, a tap at 1250 ms is dropped and a tap at 1301 ms passes.
                AppApplication.lastClickTime = currentTimeMillis
                val url = AppLinks.brariRel.url
                // The link is read at tap time, so a changed AppLinks value takes effect on the
                // next tap.
                RouteHelper.navigateWithString(url, "url", "/app/FullWebActivity", "url", url)
            }
        }
    }
}
