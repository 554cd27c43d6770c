/*
 * Sets up the about screen: initData sets the title, gives the description a rounded background
 * and shows the installed version name, and initView attaches one listener to each contact row.
 * Each listener logs the click with Tracker, then runs the same debounce against the app-wide
 * AppApplication.lastClickTime before it acts. Depending on the row, it opens a web page, checks
 * the Weibo client through ShareSDK and opens a profile, copies an account name, or shows a toast.
 * All these listeners share that one timestamp, so a tap on one row within 300 ms of a guarded tap
 * on another is ignored, unless the listener's view is Checkable.
 */
package com.pelneto.yasibro.modules.me.about_us.controllers

import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import ui.base.BaseActivity
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.framework.ShareSDKCallback
import cn.sharesdk.sina.weibo.SinaWeibo
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityAboutUsBinding
import style.setShapeBackground
import utils.ClipboardUtils
import utils.DensityUtils2

@Route(path = "/app/AboutUsActivity")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun initData() {
        binding.baseNavigationView.setTitle("关于我们")
        // The 8 dp corner radius is converted to pixels for the screen's density before the shape
        // is applied.
        binding.desTextView.setShapeBackground(Color.parseColor("#FAFAFC"), DensityUtils2.dp2px(8.0f))
        binding.appVersionTextView.text = AppUtils.getAppVersionName()
    }

    override fun initView() {
        binding.officeWebConstraintLayout.setOnClickListener(
            OfficeWebClickListener(binding.officeWebConstraintLayout, activity = this)
        )
        binding.weiboConstraintLayout.setOnClickListener(
            WeiboClickListener(binding.weiboConstraintLayout, activity = this)
        )
        binding.officialAccountsConstraintLayout.setOnClickListener(
            OfficialAccountClickListener(binding.officialAccountsConstraintLayout)
        )
        binding.douYinConstraintLayout.setOnClickListener(DouYinClickListener(binding.douYinConstraintLayout))
        binding.zhiHuConstraintLayout.setOnClickListener(ZhiHuClickListener(binding.zhiHuConstraintLayout))
    }

    /**
     * Keeps the activity so it can start the browser intent, and keeps view only for the Checkable
     * test. Example: if lastClickTime is 1000 and a tap comes at 1250, the gap of 250 is not above
     * 300, so nothing opens. A tap at 1301 opens the page and sets lastClickTime to 1301.
     */
    class OfficeWebClickListener (private val view: View, private val activity: AboutUsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            //300ms 内的重复点击忽略，可勾选的控件不受限制
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                // The timestamp is stored before the intent starts, so a second tap while the
                // browser is launching falls inside the window and is dropped.
                AppApplication.lastClickTime = currentTimeMillis
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studyapp.example")))
            }
        }
    }

    class WeiboClickListener (private val view: View, private val activity: AboutUsActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The client check runs through a callback. WeiboAuthCallback opens the profile
                // only if the client is usable; otherwise the tap shows nothing.
                ShareSDK.getPlatform(SinaWeibo.NAME).isClientValid(WeiboAuthCallback(activity))
            }
        }
    }

     /**
      * Gets the client validity result and starts a VIEW intent on the custom-scheme URI, so the
      * installed client handles it instead of a browser.
      */
     class WeiboAuthCallback(private val activity: AboutUsActivity) : ShareSDKCallback<Boolean> {
        override fun onCallback(isValid: Boolean) {
            if (isValid) {
                //微博客户端可用，打开微博主页
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "sinaweibo://userinfo?nick=示例账号"
                    )
                )
                activity.startActivity(intent)
            }
        }
    }

    /**
     * This row opens no link: it puts the account name on the clipboard and tells the user to
     * search for it.
     */
    class OfficialAccountClickListener (private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ClipboardUtils.copyText("示例账号")
                ToastUtils.showShort("微信公众号已复制 去微信搜索")
            }
        }
    }

    /**
     * Like the next listener, it only shows a toast that says where to search. No intent is
     * started.
     */
    class DouYinClickListener (private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ToastUtils.showShort("请去抖音搜索示例账号关注")
            }
        }
    }

    class ZhiHuClickListener (private val view: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ToastUtils.showShort("请去知乎搜索示例账号关注")
            }
        }
    }
}
