/*
 * Shows a dialog that cannot be dismissed by back press or outside taps. Its single button, behind
 * the app-wide 300 ms click throttle, first runs the caller's onGotIt callback and then routes to
 * a full web activity, passing a page address chosen by build type.
 */
package app.examdate

import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.BuildConfig
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaGiftDialogBinding
import app.callbacks.Router as JumpHub
import ui.base.BaseDialogFragment

class GiftDialog : BaseDialogFragment<FragmentPublishVelviViaGiftDialogBinding>() {

    /**
     * Set by the caller before showing; if left null, a tap still navigates but notifies nobody.
     */
    var onGotIt: (() -> Unit)? = null

    override fun initData() {
        val gotTextView = binding!!.gotTextView
        gotTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // 防止300毫秒内重复点击
            if (currentTime - AppApplication.lastClickTime > 300L || gotTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                onGotIt?.invoke()

                // 跳转详情
                JumpHub.navigate(
                    "/app/FullWebActivity", "url",
                    when (BuildConfig.BUILD_TYPE) {
                        "release" ->
                            "https://new.studyapp.example/hcp-next/memory_publish_gift/"

                        else ->
                            "https://uat-hcp-server.studyapp.example/hcp-next/memory_publish_gift/"
                    }
                )
            }
        }
    }

    override fun initView() {
        isCancelable = false // 禁止返回键和点击外部区域关闭对话框
    }

}
