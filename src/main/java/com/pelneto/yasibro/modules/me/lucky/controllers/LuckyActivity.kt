/*
 * Shows a screen whose only setup is its navigation bar title.
 */
package com.pelneto.yasibro.modules.me.lucky.controllers

import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityLuckyBinding

@Route(path = "/app/LuckyActivity")
class LuckyActivity : BaseActivity<ActivityLuckyBinding>() {
    override fun initData() {
        binding.baseNavigationView.setTitle("幸运草")
    }
}
