package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.databinding.BjyLifeLivingViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ui.base.BaseView

/**
 * The life live room's stream: the room's camera in a full-size view, a hint while the lesson
 * loads, has not started or has ended, and the room's chat messages and viewer count handed to the
 * screen. The screen enters the room with [RoomStatusListener] and sets [liveRoom],
 * [compositeRxJava2Disposable] and [lessonType] first.
 */
class BjyLifeLivingView(context: Context, attrs: AttributeSet?) :
    BaseView<BjyLifeLivingViewBinding>(context, attrs, 0) {

    lateinit var liveRoom: LiveRoom
    lateinit var compositeRxJava2Disposable: CompositeDisposable
    lateinit var cameraLPCameraView: LPCameraView
    var lessonType: Int = LessonType.openPublic.value

    /** Set when the room reports a lost network; the screen then reconnects on its next resume. */
    var needReconnect = false

    /** Time of the last handled onLivingError; handled errors are at least 2000 ms apart. */
    private var lastErrorTime: Long = 0

    private var chatMessageCallback: ((IMessageModel) -> Unit)? = null
    private var totalMemberCallback: ((Int) -> Unit)? = null
    private var memberJoinCallback: ((String, Boolean) -> Unit)? = null

    /** Called with every chat message the room receives. */
    fun setChatMessageCallback(callback: (IMessageModel) -> Unit) {
        chatMessageCallback = callback
    }

    /** Called with the room's viewer count whenever it changes. */
    fun setTotalMember(callback: (Int) -> Unit) {
        totalMemberCallback = callback
    }

    /** Kept for a member's join notice (name, whether to show the join card). */
    fun setMemberJoinCallback(callback: (String, Boolean) -> Unit) {
        memberJoinCallback = callback
    }

    inner class RoomStatusListener : LPRoomStatusListener {
        override fun onLaunchSteps(step: Int, totalSteps: Int) {
            Log.i("BjyLifeLivingView", "onLaunchSteps: $step $totalSteps")
            // When step is greater than totalSteps, the hint is left unchanged.
            if (step < totalSteps) {
                binding.hintTextView.text = "正在加载中..."
                binding.hintTextView.visibility = View.VISIBLE
            } else if (step == totalSteps) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.visibility = View.VISIBLE
            }
        }

        override fun onLaunchError(error: LPError?) {
            Log.i("BjyLifeLivingView", "onLaunchError: $error")
            binding.hintTextView.text = "初始化失败 $error"
            binding.hintTextView.visibility = View.VISIBLE
        }

        override fun onLaunchSuccess(room: LiveRoom?) {
            Log.i("BjyLifeLivingView", "onLaunchSuccess: $room")
            needReconnect = false
            binding.hintTextView.visibility = View.GONE
            // Drops subscriptions from an earlier launch, so a reconnect doesn't subscribe twice.
            compositeRxJava2Disposable.clear()
            binding.pptContainerFrameLayout.removeAllViews()
            cameraLPCameraView = LPCameraView(context)
            cameraLPCameraView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
            cameraLPCameraView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
            binding.pptContainerFrameLayout.addView(cameraLPCameraView, ViewGroup.LayoutParams(-1, -1))
            liveRoom.player.playVideo("-1", cameraLPCameraView)
            if (!liveRoom.isClassStarted) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.visibility = View.VISIBLE
            }
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassStart.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.hintTextView.visibility = View.GONE }
            )
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        binding.hintTextView.text = "直播已经结束..."
                        binding.hintTextView.visibility = View.VISIBLE
                    }
            )
            compositeRxJava2Disposable.add(
                liveRoom.chatVM.observableOfReceiveMessage.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { chatMessageCallback?.invoke(it) }
            )
            compositeRxJava2Disposable.add(
                liveRoom.onlineUserVM.observableOfOnLineUserCount.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { totalMemberCallback?.invoke(it) }
            )
        }

        override fun onLivingError(error: LPError?) {
            Log.i("BjyLifeLivingView", "onLivingError: $error")
            val time = System.currentTimeMillis()
            if (time - lastErrorTime < 2000) {
                return
            }
            lastErrorTime = time
            // -1011 and -1001 are a lost network: the hint says so and the screen reconnects on
            // resume. -1002 is ignored; other codes show message(code).
            when (error?.code) {
                -1011, -1001 -> {
                    needReconnect = true
                    binding.hintTextView.text = "网络断开了"
                    binding.hintTextView.visibility = View.VISIBLE
                }
                -1002 -> {}
                -1019 -> ToastUtils.showShort("禁止连麦")
                else -> ToastUtils.showShort((error?.message ?: "") + "(" + (error?.code ?: 0) + ")")
            }
        }

        override fun onQuitRoom() {
            Log.i("BjyLifeLivingView", "onQuitRoom:")
        }
    }
}
