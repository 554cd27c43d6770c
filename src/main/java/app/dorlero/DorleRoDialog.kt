/*
 * Dialog fragment that shows a picture and, when the picture is tapped, logs or tracks the tap
 * according to dialogType and then dismisses itself. initData installs the click handler on
 * binding's picImageView. initListener requests the dictionary list keyed "vipAndAiAnswerImage"
 * through RetrofitClient and hands results to DispatchConsumer and errors to ExceptionConsumer.
 * That subscription is added to compositeDisposable.
 */
package app.dorlero

import account.UserSession
import android.widget.Checkable
import app.dispatch9.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentDorleRoDialogBinding
import com.pelneto.yasibro.modules.component.vip_pic_dialog.DorleRoDialogType
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.utils.LogUtils
import ui.base.BaseDialogFragment
import unnamed.MessageBuilder

class DorleRoDialog : BaseDialogFragment<FragmentDorleRoDialogBinding>() {
    companion object {
        const val defaultCode = 0

        @JvmStatic
        fun trackPicDialog(type: DorleRoDialogType, eventCode: String?) {
            LogUtils.i(eventCode, UserSession)
        }
    }

    /**
     * Set by the caller; only DorleRoDialogType.ai takes the tracking branch, and every other
     * value just logs.
     */
    @JvmField var dialogType = DorleRoDialogType.common

    override fun initData() {
        // binding is asserted non-null, so initData must run after the view binding exists.
        binding!!.picImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentClickTime = System.currentTimeMillis()
            val duration = currentClickTime - AppApplication.lastClickTime
            // Taps within 300 ms of the app-wide lastClickTime are ignored, while a Checkable view
            // bypasses the check. Example: last click at 1000 ms, a tap at 1200 gives 200 and is
            // dropped, and a tap at 1400 gives 400 and is handled.
            if ((duration > 300L) || it is Checkable) {
                AppApplication.lastClickTime = currentClickTime
                when (dialogType) {
                    DorleRoDialogType.ai -> {
                        val action = ProductCatalogType.oralAi
                        val url = ""
                        MessageBuilder.track(action, "", url, -1, UserSession)
                    }
                    else -> {
                        LogUtils.i("", UserSession)
                    }
                }
                // Dismissal sits inside the accepted-tap branch, so a debounced tap leaves the
                // dialog open.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initListener() {
        val s = MessageBuilder.io2Main(
            RetrofitClient.appApi.getDictList("vipAndAiAnswerImage"),
            "RetrofitClient.api.dict(\u2026edulersUnPackTransform())"
        )
        val callback = DispatchConsumer(this@DorleRoDialog, 10)
        val handThrowable = ExceptionConsumer()
        val subscribe = s.subscribe(
            callback, handThrowable
        )
        compositeDisposable.add(subscribe)
    }

}
