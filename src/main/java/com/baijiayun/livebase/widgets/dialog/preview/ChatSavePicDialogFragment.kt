package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils
import com.bytedance.applog.tracker.Tracker
import io.reactivex.disposables.Disposable
import androidx.core.content.ContextCompat

class ChatSavePicDialogFragment() : BaseDialogFragment() {

    constructor(pictureUrl: String) : this() {
        arguments = Bundle().apply { putString("pictureUrl", pictureUrl) }
    }

    private val pictureUrl get() = arguments?.getString("pictureUrl").orEmpty()

    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor() = ContextCompat.getColor(contextReference, R.color.base_transparent)
    override fun getLayoutId() = R.layout.bjy_dialog_chat_save_pic
    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()

        `$`.id(R.id.dialog_save_pic)
                .clicked { onSavePictureClick(it) }

        `$`.id(R.id.dialog_save_pic_cancel)
                .clicked {
                    Tracker.onClick(it)
                    dismissAllowingStateLoss()
                }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        val screenWidth = DisplayUtils.getScreenWidthPixels(contextReference)
        val screenHeight = DisplayUtils.getScreenHeightPixels(contextReference)
        windowParams.width = Math.min(screenHeight, screenWidth)
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        windowParams.x = 0
        windowParams.y = 0
        windowParams.windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
    }


    private fun onSavePictureClick(v: View) {
        Tracker.onClick(v)

        savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, pictureUrl)
                .subscribe({
                    RxUtils.dispose(savePictureDisposable)
                    dismissAllowingStateLoss()
                })
    }
}
