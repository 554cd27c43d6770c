/*
 * Full-screen H5 page that loads the routed url into its web view and shows page titles in the
 * navigation bar. For urls from two specific sites it moves the navigation bar below the status
 * bar and makes it visible; back presses walk the web history before closing the page.
 */
package com.pelneto.yasibro.modules.component.web

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityFullWebBinding
import utils.StatusBarUtils
import ui.base.BaseActivity

// 全屏H5页面
@Route(path = "/app/FullWebActivity")
class FullWebActivity : BaseActivity<ActivityFullWebBinding>() {

    @JvmField
    @Autowired
    var url = ""

    override fun initView() {
        binding.webView.webTitleCallback = {
            binding.baseNavigationView.setTitle(it)
        }

    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, 0)
        // Plain substring checks, so the text may appear anywhere in the url, query included.
        if(url.contains("uat-hcp-server.app.example/ysg") || url.contains("mall.app.example")) {
            // 顶部留出状态栏高度（3 为 TOP）
            val set = ConstraintSet()
            // Cloning first keeps every existing constraint, so applyTo changes only the top
            // margin.
            set.clone(binding.root)
            set.setMargin(R.id.baseNavigationView, 3, StatusBarUtils.getStatusBarHeight())
            set.applyTo(binding.root)
            binding.baseNavigationView.isVisible = true
        }
        if(!url.isNullOrBlank()) {
            binding.webView.setData(url)
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) { binding.webView.goBack() } else { super.onBackPressed() }
    }


}
