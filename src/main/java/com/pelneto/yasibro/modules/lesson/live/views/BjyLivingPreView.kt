/*
 * Shows a student's preview of a Baijiayun live room, with a slide (PPT) view and a camera frame
 * layered in one layout. enterRoom2 builds the sign-in model and enters the room, and progress
 * then comes back through RoomStatusListener. On launch success, the listener puts a fresh camera
 * view in the frame, binds the PPT view to the room, and subscribes room observables on the main
 * thread into a disposable the caller supplies. Living errors are throttled, then shown as a
 * dialog, a toast or nothing, depending on the code. leaveRoom quits the room whenever the owner
 * is done.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import ui.base.BaseView

import classstate.ClassEndConsumer
import classstate.ClassStartConsumer

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.BjyLivingPreViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.BjyLivingSignBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType

import dialogs.createDialog

import dialogtext.configure

import liveroom.ExitRoomListener
import liveroom.JoinRoomTask
import liveroom.ReconnectListener

import mediapublish.MediaPublishConsumers

import mixmode.MixModeMediaPublishConsumer

import pptswitch.PPTVideoSwitchConsumer

import ui.drawable.getDrawable

import speakqueue.ActiveUsersConsumer

/**
 * Log tag used by every RoomStatusListener callback.
 */
private const val TAG = "BjyLivingPreView"

class BjyLivingPreView(context: Context, attrs: AttributeSet?) :
    BaseView<BjyLivingPreViewBinding>(context, attrs, 0) {

    /**
     * Assigned only in enterRoom2; reading it earlier throws because it is lateinit.
     */
    lateinit var liveRoom: LiveRoom
    /**
     * Time in milliseconds of the last living error that was handled. It starts at 0, so the first
     * error is never throttled.
     */
    private var lastErrorTime: Long = 0
    /**
     * Owned by the caller and passed into enterRoom2. It is cleared on each launch success before
     * the new subscriptions are added.
     */
    private lateinit var compositeRxJava2Disposable: io.reactivex.disposables.CompositeDisposable
    /**
     * A new instance is created on every launch success, replacing the previous one.
     */
    lateinit var cameraLPCameraView: LPCameraView

    /**
     * Turns off every gesture, arrow and zoom option so the PPT view only displays slides.
     */
    override fun initSetup() {
        super.initSetup()
        binding.pptView.isDoubleTapScaleEnable = false
        binding.pptView.isFlingable = false
        binding.pptView.isTouchable = false
        binding.pptView.isArrowShow = false
        binding.pptView.setZoomable(false)
        binding.pptView.setPPTBackground(getDrawable(R.drawable.bg_live_view_on_off))
        binding.pptView.hidePageView()
    }

    /**
     * Exactly one of the two views is visible. INVISIBLE keeps the hidden view's layout space, so
     * switching does not re-measure the layout. For example, showCamera(true) hides the PPT and
     * shows the camera.
     */
    fun showCamera(isShow: Boolean) {
        if (isShow) {
            binding.pptView.visibility = View.INVISIBLE
            binding.cameraFrameLayout.visibility = View.VISIBLE
        } else {
            binding.pptView.visibility = View.VISIBLE
            binding.cameraFrameLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * 进入直播
     */
    fun enterRoom2(
        live: BjyLivingSignBean,
        type: Int,
        compositeRxJava2Disposable: io.reactivex.disposables.CompositeDisposable
    ) {
        lessonType = type
        // Stored before entering because the listener callbacks later clear this disposable and
        // add to it.
        this.compositeRxJava2Disposable = compositeRxJava2Disposable

        //设置参数
        val signEnterRoomModel = LPSignEnterRoomModel(
            live.roomId ?: 0L,
            live.userName,
            live.userNumberStr,
            live.userAvatar,
            0,
            LPConstants.LPUserType.Student,
            live.sign
        )
        // Returns the room right away. The listener callbacks arrive later and read this field
        // through the outer instance.
        liveRoom = LiveSDK.enterRoom(context, signEnterRoomModel, RoomStatusListener())
    }

    //房间监听器
    inner class RoomStatusListener : LPRoomStatusListener {

        /**
         * The hint reads loading while step < max and about to start when step == max. A step
         * above max leaves the hint unchanged. For example, step 3 of 5 shows the loading text.
         */
        override fun onLaunchSteps(step: Int, max: Int) {
            Log.i(TAG, "onLaunchSteps: " + step + " " + max)
            if (step < max) {
                binding.hintTextView.text = "正在加载中..."
                binding.hintTextView.isVisible = true
            } else if (step == max) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.isVisible = true
            }
        }

        /**
         * The error is put into the text as its string form, so a null error shows "null".
         */
        override fun onLaunchError(error: LPError?) {
            Log.i(TAG, "onLaunchError: $error")
            binding.hintTextView.text = "初始化失败 $error"
            binding.hintTextView.isVisible = true
        }

        /**
         * The callback's liveRoom parameter is ignored; the outer field set by enterRoom2 is used
         * instead.
         */
        override fun onLaunchSuccess(liveRoom: LiveRoom?) {
            Log.i(TAG, "onLaunchSuccess: $liveRoom")
            binding.hintTextView.isVisible = false
            // Clearing first stops a repeated launch success from stacking duplicate
            // subscriptions.
            compositeRxJava2Disposable.clear()
            // Keeps only one camera view in the frame.
            binding.cameraFrameLayout.removeAllViews()
            cameraLPCameraView = LPCameraView(context)
            cameraLPCameraView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
            cameraLPCameraView.setAspectRatio(LPConstants.LPAspectRatio.Fit)

            // -1 is MATCH_PARENT, so the camera view fills the frame.
            binding.cameraFrameLayout.addView(cameraLPCameraView, ViewGroup.LayoutParams(-1, -1))
            // Closes playback for this id before replaying its video into the new camera view.
            this@BjyLivingPreView.liveRoom.player.playAVClose("-1")
            this@BjyLivingPreView.liveRoom.player.playVideo("-1", cameraLPCameraView, true)
            // The hint stays hidden, as set above, once the class has already started.
            if (!this@BjyLivingPreView.liveRoom.isClassStarted) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.isVisible = true
            }
            //PPT绑定Activity的生命周期
            binding.pptView.addLifecycle((context as AppCompatActivity).lifecycle)
            //附着房间到PPT
            binding.pptView.attachLiveRoom(this@BjyLivingPreView.liveRoom)
            binding.pptView.setPPTStatusListener(JoinRoomTask())

            //RxJava订阅事件
            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.observableOfClassStart.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribe(
                    ClassStartConsumer(this@BjyLivingPreView, 13)
                )
            )
            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.observableOfClassEnd.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribe(
                    ClassEndConsumer(this@BjyLivingPreView, 13)
                )
            )
            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.observableOfPPTVideoSwitch.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                ).subscribe(
                    PPTVideoSwitchConsumer(this@BjyLivingPreView, 17)
                )
            )

            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.speakQueueVM.observableOfActiveUsers.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                    .subscribe(
                        ActiveUsersConsumer(this@BjyLivingPreView, 14)
                    )
            )

            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.speakQueueVM.observableOfMixModeMediaPublish.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                    .subscribe(
                        MixModeMediaPublishConsumer(this@BjyLivingPreView, 24)
                    )
            )
            // Unlike the other subscriptions, this one uses a shared consumer object that does not
            // take this view.
            compositeRxJava2Disposable.add(
                this@BjyLivingPreView.liveRoom.speakQueueVM.observableOfMediaPublish.observeOn(
                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                )
                    .subscribe(
                        MediaPublishConsumers.mediaPublish
                    )
            )
        }

        /**
         * Errors less than 2000 ms after the last handled one are dropped without updating
         * lastErrorTime. For example, a handled error at 9000 followed by one at 10000 gives a
         * difference of 1000, so the second is ignored.
         */
        override fun onLivingError(error: LPError?) {
            Log.i(TAG, "onLivingError: $error")
            val nowtime = System.currentTimeMillis()
            if (nowtime - lastErrorTime < 2000) {
                return
            }
            lastErrorTime = nowtime

            // Codes -1011 and -1001 open the disconnect dialog. -1002 is silent. -1019 toasts a
            // message about co-hosting being disabled. Any other code, or a null error, falls to
            // the generic toast; a null error shows an empty message with code 0.
            if (error?.getCode() == -1011 || error?.getCode() == -1001) {

                //弹窗提醒
                val builder = "提示".createDialog()
                configure(
                    "网络断开了",
                    builder,
                    "退出直播间",
                    "继续连接"
                )
                // With back-press and outside taps both disabled, the user must pick exit or
                // reconnect.
                builder.isCancelable = false
                //点击外部不会关闭弹窗
                builder.isCanceledOnTouchOutside = false
                builder.positiveListener = ExitRoomListener(this@BjyLivingPreView)
                builder.negativeListener = ReconnectListener(this@BjyLivingPreView)
                // The top activity must be a FragmentActivity for this cast to work. The fragment
                // tag is an empty string.
                builder.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            } else if (error?.getCode() == -1002) {

                //不做提示
            } else if (error?.getCode() == -1019) {

                //连麦被禁用
                ToastUtils.showShort("禁止连麦")
            } else {
                //其他直接提示错误
                ToastUtils.showShort("${error?.message ?: ""}(${error?.code ?: 0})")
            }
        }

        /**
         * Only logs; quitting needs no cleanup here.
         */
        override fun onQuitRoom() {
            Log.i(TAG, "onQuitRoom:")
        }
    }

    /**
     * Any exception from quitting is swallowed. This includes calling it before enterRoom2 has set
     * liveRoom.
     */
    fun leaveRoom() {
        try {
            liveRoom.quitRoom()
        } catch (e: Exception) {

        }
    }

    /**
     * Defaults to the open public lesson type until enterRoom2 overwrites it.
     */
    var lessonType: Int = LessonType.openPublic.value

    /**
     * Adds nothing beyond the base class binding setup.
     */
    override fun initBindView() {
        super.initBindView()
    }

    /**
     * Adds nothing beyond the base class view-model setup.
     */
    override fun initBindVM() {
        super.initBindVM()
    }
}
