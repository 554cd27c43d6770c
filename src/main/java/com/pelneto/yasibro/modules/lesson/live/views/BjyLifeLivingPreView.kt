/*
 * Shows a Baijiayun live room as a preview: joinLiveRoom builds a student sign-in model, enters
 * the room and hands control to the inner RoomStatusListener. Launch progress and failures are
 * written to hintTextView. A successful launch mounts a full-size LPCameraView and subscribes
 * consumers to class and speak-queue streams, each delivered on the main thread and held in the
 * caller's CompositeDisposable. Runtime errors are throttled; network codes raise a blocking
 * exit-or-reconnect dialog, and other codes raise toasts.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import liveroom.ExitRoomListener
import liveroom.ReconnectListener
import classstate.RoomStateConsumer
import mixmode.MixModeMediaPublishConsumer as MixModeConsumer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.databinding.BjyLifeLivingPreViewBinding
import com.pelneto.yasibro.modules.lesson.main.models.BjyLivingSignBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ui.base.BaseView
import dialogfactory.DialogFactory as AnimatorUtils
import dialogtext.DialogTextSetter as RequestUtils
import mediapublish.MediaPublishConsumer
import classstate.ClassSwitchHandlers
import classstate.ClassEndConsumer

class BjyLifeLivingPreView(context: Context, attrs: AttributeSet?)
    : BaseView<BjyLifeLivingPreViewBinding>(context, attrs, 0) {
    /**
     * Assigned only by joinLiveRoom, so reading it earlier throws.
     */
    lateinit var liveRoom: LiveRoom
    lateinit var compositeRxJava2Disposable: CompositeDisposable
    lateinit var cameraLPCameraView: LPCameraView
    /**
     * Milliseconds of the last onLivingError that passed the throttle; starting at zero lets the
     * first error through.
     */
    private var lastErrorTime: Long = 0
    var lessonType:Int=LessonType.openPublic.value
    private companion object {
        private const val defaultIndex = 0
    }


    override fun initBindView() {
        super.initBindView()
    }
    override fun initSetup() {
        super.initSetup()
    }
    fun joinLiveRoom(bean: BjyLivingSignBean, lessonType:Int,compositeRxJava2Disposable: CompositeDisposable) {
        this.lessonType=lessonType
        // Stored before enterRoom so that onLaunchSuccess finds the composite already set.
        this.compositeRxJava2Disposable= compositeRxJava2Disposable
        // A missing roomId falls back to 0L, and the user always joins as Student, authorized by
        // bean.sign.
        val model = LPSignEnterRoomModel(
            bean.roomId ?: 0L,
            bean.userName,
            bean.userNumberStr,
            bean.userAvatar, 0,
            LPConstants.LPUserType.Student,bean.sign
        )
        liveRoom = LiveSDK.enterRoom(context, model, RoomStatusListener())
    }
    fun exitRoom(){
        // Any exception is swallowed, including the one thrown for a liveRoom that was never
        // assigned, so calling this before joinLiveRoom has no effect.
        try {
            liveRoom.quitRoom()
        }catch (_:Exception){
        }
    }
    private inner class RoomStatusListener : LPRoomStatusListener{
        override fun onLaunchSteps(step: Int, totalSteps: Int) {
            Log.i("BjyLifeLivingPreView", "onLaunchSteps: $step $totalSteps")
            // While steps remain, the hint shows the loading text. At the final step it announces
            // the start. A step above totalSteps leaves the hint unchanged.
            if (step < totalSteps) {
                binding.hintTextView.setText("正在加载中...")
                binding.hintTextView.setVisibility(View.VISIBLE)
            } else if (step == totalSteps)
            {
                binding.hintTextView.setText("直播即将开始...")
                binding.hintTextView.setVisibility(View.VISIBLE)
            }
        }

        override fun onLaunchError(e: LPError?) {
            Log.i("BjyLifeLivingPreView", "onLaunchError: $e")
            binding.hintTextView.setText("初始化失败 $e")
            binding.hintTextView.setVisibility(View.VISIBLE)
        }

        override fun onLaunchSuccess(room: LiveRoom?) {
            Log.i("BjyLifeLivingPreView", "onLaunchSuccess: $room")
            binding.hintTextView.setVisibility(View.GONE)

            // Drops the subscriptions from any earlier launch so the streams are not subscribed
            // twice. Because the composite comes from the caller, anything else it holds is
            // disposed too.
            compositeRxJava2Disposable.clear()
            // Emptying the container first leaves a single camera view after a relaunch; the -1
            // layout params mean MATCH_PARENT for width and height.
            binding.pptContainerFrameLayout.removeAllViews()
            cameraLPCameraView = LPCameraView(context)
            cameraLPCameraView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW)
            cameraLPCameraView.setAspectRatio(LPConstants.LPAspectRatio.Fill)
            binding.pptContainerFrameLayout.addView(cameraLPCameraView, ViewGroup.LayoutParams(-1, -1))
            // 未上课时提示直播即将开始
            if (!liveRoom.isClassStarted) {
                binding.hintTextView.setText("直播即将开始...")
                binding.hintTextView.setVisibility(View.VISIBLE)
            }

            // 订阅上下课、切换教室及连麦状态变化
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassStart.observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(RoomStateConsumer(this@BjyLifeLivingPreView,0))
            )
            // Like the class-start subscription, every stream here is observed on the main thread,
            // and each consumer except ClassSwitchHandlers.classSwitch is given this view.
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassEnd.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClassEndConsumer(this@BjyLifeLivingPreView, 12))
            )
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassSwitch.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ClassSwitchHandlers.classSwitch)
            )
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfMixModeMediaPublish.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MixModeConsumer(this@BjyLifeLivingPreView, 11))
            )
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfMediaPublish.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MediaPublishConsumer(this@BjyLifeLivingPreView, 21))
            )
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfActiveUsers.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RoomStateConsumer(this@BjyLifeLivingPreView,1))
            )
        }

        override fun onLivingError(error: LPError?) {
            Log.i("BjyLifeLivingPreView", "onLivingError: $error")

            //网络重连处理
            val time = System.currentTimeMillis()
            // Dropped errors do not update lastErrorTime. For example, errors at 10000, 11500 and
            // 12100 ms give 11500 - 10000 = 1500, which is ignored, then 12100 - 10000 = 2100,
            // which is handled.
            if (time - lastErrorTime < 2000) {
                return
            }
            lastErrorTime = time

            // Only -1011 and -1001 count as network errors. A null error has a null code and takes
            // the else branch.
            val networkError = when (error?.code) {
                -1011, -1001 -> true
                else -> false
            }
            if (networkError) {
                AnimatorUtils.createDialog("提示").apply {
                    RequestUtils.showConfirm("网络断开了",this,"退出直播间","继续连接")
                    // The dialog cannot be dismissed by back or an outside touch, so the user must
                    // choose exit or reconnect.
                    isCancelable = false
                    isCanceledOnTouchOutside = false
                    // 点击确定退出直播间,点击取消继续连接
                    positiveListener = ExitRoomListener(this@BjyLifeLivingPreView)
                    negativeListener = ReconnectListener(this@BjyLifeLivingPreView)
                    show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
                }
            } else {
                // -1002 is silent. Other codes show the message and the code, so "timeout" with -5
                // shows "timeout(-5)" and a null error shows "(0)".
                when (error?.code) {
                    -1002 -> {}
                    -1019 -> { ToastUtils.showShort("禁止连麦") } // 禁麦
                    else -> { ToastUtils.showShort((error?.message ?: "") + "(" + (error?.code ?: 0) + ")") }
                }

            }
        }

        /**
         * Only logs; no views or subscriptions are released here.
         */
        override fun onQuitRoom() {
            Log.i("BjyLifeLivingPreView", "onQuitRoom:")
        }

    }
}
