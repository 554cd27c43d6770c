/*
 * Shows a fixed screen that explains app permissions, with one link to the system settings.
 * initView wires that link through the same app-wide 300 ms tap filter, and initData styles the
 * status bar, title and backgrounds.
 */
package com.pelneto.yasibro.modules.me.setting.controllers

import android.graphics.Color
import android.widget.Checkable
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPermissionBinding
import compat.ColorCompat
import util.DensityUtils
import utils.StatusBarUtils
import style.ViewStyler

@Route(path = "/app/PermissionActivity")
class PermissionActivity : BaseActivity<ActivityPermissionBinding>() {
    override fun initView() {
        val goSettingTextView = binding.goSettingTextView
        goSettingTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated taps within 300 ms, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || goSettingTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Open this app's details page in the system settings
                val intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().packageName, true)
                if (IntentUtils.isIntentAvailable(intent)) {
                    Utils.getApp().startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        // AppApplication.instance is asserted non-null, so this throws if it is unset when the
        // screen opens.
        StatusBarUtils.setStatusBarColor(this, ColorCompat.getColor(AppApplication.instance!!, R.color.white))

        binding.baseNavigationView.setTitle("应用权限说明")

        // Of the four radii, the first and third are 16 dp and the second and fourth are 0, all
        // converted to pixels by dp2px.
        ViewStyler.setCornersBackground(
            binding.nestedScrollView,
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(16F),
            DensityUtils.dp2px(0F),
            DensityUtils.dp2px(16F),
            DensityUtils.dp2px(0F)
        )

        // The colour is ARGB: 0x80 is 128 of 255, so the light grey is drawn at about half opacity
        // with 8 dp rounding.
        ViewStyler.setRoundBackground(
            binding.goSettingLinearLayout,
            Color.parseColor("#80F5F6FA"),
            DensityUtils.dp2px(8F)
        )
    }
}
