/*
 * Opens a DraleTiaVipFragment inside fragment_content and registers the screen with ARouter under
 * the path below.
 */
package com.pelneto.yasibro.modules.vip_right.oral_answer.controllers

import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDraleTiaVipBinding
import ui.base.BaseActivity
import app.draletia.vip.DraleTiaVipFragment

@Route(path = "/app/DraleTiaVipActivity")
class DraleTiaVipActivity : BaseActivity<ActivityDraleTiaVipBinding>() {
    override fun initData() {
        val transaction = supportFragmentManager.beginTransaction()
        // replace drops any fragment already in the container, so the new one is the only one
        // there.
        transaction.replace(R.id.fragment_content, DraleTiaVipFragment())
        transaction.commit()
    }
}
