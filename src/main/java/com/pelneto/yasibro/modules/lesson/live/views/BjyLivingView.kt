/*
 * Hosts a live-class player. It shows the room's main video and PPT, overlays controls that hide
 * on their own (volume, brightness, line switching, rotation, lock, error report) and handles the
 * local user's lianmai publishing. The caller assigns liveRoom, cameraFrameLayout,
 * cameraFrameLayoutParent and compositeRxJava2Disposable and hands LiveRoomStatusListener to the
 * room. onLaunchSuccess then builds the camera view, starts playback, attaches the PPT view and
 * subscribes to the room's RxJava 2 streams. The BehaviorSubjects hold co-host state that the
 * adapters, toggles and RxJava 3 subscriptions in initBindVM all read. A one-second ticker counts
 * pendingLineIndex up to hide the controls, and updateControlsVisibility resets it to zero.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseView
import ui.base.BaseAdapter
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.livecore.models.LPPlaybackH5VideoFileModel
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.livecore.ppt.listener.OnPPTStatusListener
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.BjyLivingViewBinding
import com.pelneto.yasibro.modules.lesson.live.models.ActiveUserBean
import com.pelneto.yasibro.modules.lesson.live.models.BjyLiveNetworkBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.tbruyelle.rxpermissions3.RxPermissions
import app.config.AppConfig
import dialog.ConfirmDialogFragment as CommonDialog
import dialog.BottomDialogFragment as TipDialog
import dialogfactory.DialogFactory
import dialogtext.DialogTextSetter
import app.net.ExceptionConsumer as ApiErrorConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import liveviews.ActiveUserItemView
import app.net.RetrofitClient
import res.DrawableUtils as ResUtils
import app.net.RxSchedulers
import util.DensityUtils
import utils.StatusBarUtils
import account.UserSession as UserInfoHolder
import style.setInsideRoundCornerShape
import style.setGradientBackground as setLinearGradient
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers as RxJava2AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable as RxJava2CompositeDisposable

/**
 * Needs an Activity context: the brightness, volume and PPT lifecycle code casts context to
 * Activity and AppCompatActivity, so hosting it anywhere else throws ClassCastException.
 */
class BjyLivingView(
    context: Context, attrs: AttributeSet?
) : BaseView<BjyLivingViewBinding>(context, attrs, 0) {
    private var isKickedDialogShown = false
    /**
     * Set once in onLaunchError and never reset, so the kicked-out dialog appears at most once for
     * each view instance.
     */
    private var hasShownKickedDialog = false // 避免重复弹窗
    /**
     * Time of the last living error that was actually handled. It starts at 0, so the first error
     * always passes the 2000 ms throttle in onLaunchError's sibling onLivingError.
     */
    private var lastErrorTime = 0L

    companion object {
        private const val TAG = "BjyLivingView"
    }

    // 标记是否正在推流
    private var isPublishing = false

    /**
     * Created in onLaunchSuccess. The network dialog's confirm callback replays video into it, so
     * reading it before a launch success throws UninitializedPropertyAccessException.
     */
    lateinit var cameraLPCameraView: LPCameraView
    var mediaModel: IMediaModel? = null
    /**
     * Must be assigned before any member that touches the room is used, for example
     * getNetWorkLine, startPublish, toggleVoice or sendMessage2.
     */
    lateinit var liveRoom: LiveRoom
    private var retryCount = 0
    /**
     * Number of one-second ticks, counted in pendingLineIndex, after which hideControls runs.
     */
    private val maxLineCount = 3
    /**
     * Filled by getNetWorkLine with one bean per CDN index, and LineAdapter takes its item count
     * from it, so the row position equals the CDN index.
     */
    private var networkLines = arrayListOf<BjyLiveNetworkBean>()
    /**
     * Receives every chat message from the room, on the main thread.
     */
    var chatMessageCallback: ((IMessageModel) -> Unit)? = null
    /**
     * Receives the online-user count each time the room emits it.
     */
    var totalMember: ((Int) -> Unit)? = null
    var memberJoinCallback: ((String, Boolean) -> Unit)? = null
    /**
     * Invoked on a server kick, after the kicked-out dialog is acknowledged, and when the user
     * chooses to leave from the network-lost dialog.
     */
    var kickOut: (() -> Unit)? = null

    /**
     * switchPptAndCamera swaps this layout and the PPT view between pptViewContainerFrameLayout
     * and cameraFrameLayoutParent; onLaunchSuccess puts the camera view inside it.
     */
    lateinit var cameraFrameLayout: ViewGroup
    lateinit var cameraFrameLayoutParent: ViewGroup

    /**
     * Seconds since the controls were last shown; updateControlsVisibility sets it back to 0.
     */
    private var pendingLineIndex = 0

    private var pendingCount = 0

    //是否锁屏
    private var isLocked = false

    //老师是否关闭了语音连接
    private var isTeacherCloseVoice = false

    //老师是否关闭了视频连接
    private var isTeacherCloseCamera = false

    //直播是否已经加载
    private var isLaunched = false

    // 摄像头画面是否显示在PPT容器中
    private var isPptShownInContainer = false
    val cameraIsShow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    //是否可以连麦的通知
    val canLianMai: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * The list is changed in place and then re-emitted with onNext so that subscribers refresh the
     * adapter. The local publisher is the entry whose isMe is true: startPublish adds it and
     * stopPublish removes it.
     */
    val activeUsers: BehaviorSubject<ArrayList<ActiveUserBean>> = BehaviorSubject.createDefault(ArrayList())
    /**
     * True while the room's active-user list contains the local user. It controls both the
     * visibility of rtcUserRecyclerView and ActiveUserAdapter's item count.
     */
    val myIsLianMai: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Local audio state, emitted only by dealMyActiveState. toggleVoice reads it to choose between
     * detach and attach.
     */
    val lianMaiVoiceEnable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    /**
     * Local video state, emitted only by dealMyActiveState. toggleCamera reads it to choose
     * between detach and attach.
     */
    val lianMaiCameraEnable: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * In landscape the share button shows only while this equals LessonType.openPublic.value.
     */
    var lessonType = LessonType.openPublic.value

    /**
     * Holds the RxJava 2 room subscriptions, kept apart from the RxJava 3 compositeDisposable.
     * onLaunchSuccess clears it first, so it must be assigned before the room reports a launch
     * success.
     */
    lateinit var compositeRxJava2Disposable: RxJava2CompositeDisposable

    /**
     * Wires the RxJava 3 streams: the auto-hide ticker, the brightness and volume sliders and the
     * co-host list refreshes, all added to compositeDisposable.
     */
    override fun initBindVM() {
        super.initBindVM()
        // 控制栏显示计时，到时自动隐藏
        Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Example: the controls are shown and the counter is reset to 0. After three ticks
                // it reaches 3 and the controls hide. It then keeps counting 4, 5 and on, and
                // because the check is for equality, the hide does not repeat until the next
                // reset.
                pendingLineIndex++
                if (pendingLineIndex == maxLineCount) {
                    hideControls()
                }
            }.addTo(compositeDisposable)
        //亮度调节
        binding.changeBrightnessView.valueChanges
            .distinctUntilChanged()
            .subscribe {
                (context as Activity).adjustScreenBrightness(it)
            }.addTo(compositeDisposable)
        //亮度调节
        binding.changeBrightnessView.scrollOffsetY
            .subscribe {
                // Dragging the brightness slider resets the countdown, so the controls stay up
                // while it is in use.
                updateControlsVisibility()
            }.addTo(compositeDisposable)
        //音量调节
        binding.changeVolumeView.valueChanges
            .distinctUntilChanged()
            .subscribe {
                (context as Activity).setSoundVolume(it)
            }.addTo(compositeDisposable)
        //音量调节
        binding.changeVolumeView.scrollOffsetY
            .subscribe {
                updateControlsVisibility()
            }.addTo(compositeDisposable)
        //更新是否显示Rtc对话框
        myIsLianMai
            .subscribe {
                // The co-host user list is visible only while the local user is co-hosting.
                binding.rtcUserRecyclerView.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }.addTo(compositeDisposable)
        // Both this subscription and the one on myIsLianMai refresh the adapter, because
        // getItemCount depends on both subjects.
        activeUsers
            .subscribe {
                binding.rtcUserRecyclerView.adapter?.notifyDataSetChanged()
            }.addTo(compositeDisposable)
        myIsLianMai
            .subscribe {
                binding.rtcUserRecyclerView.adapter?.notifyDataSetChanged()
            }.addTo(compositeDisposable)
    }

    /**
     * Every handler here goes through View.click, so it shares that function's 300 ms app-wide
     * debounce.
     */
    override fun initBindView() {
        super.initBindView()
        // Tapping the root toggles the controls: if the top bar is visible, everything is hidden;
        // otherwise updateControlsVisibility shows them for the current orientation and lock
        // state.
        binding.root.click {
            if (binding.topConstraintLayout.visibility == View.VISIBLE) {
                // While locked, the top bar is already invisible, so a tap falls through to the
                // else branch, which shows only the lock icon.
                binding.topConstraintLayout.visibility = View.INVISIBLE
                binding.lineRecyclerView.visibility = View.GONE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
                //锁屏
                if (!isLocked) binding.lockImageView.visibility = View.GONE
            } else {
                updateControlsVisibility()
            }
        }
        //封面覆盖，拦截Root的点击
        binding.coverFrameLayout.click {
            // The cover consumes the click, so the root's toggle never runs, and a tap here only
            // shows the controls.
            updateControlsVisibility()
        }
        //音量调节
        binding.changeVolumeView.clickCallback = {
            updateControlsVisibility()
        }
        //亮度调节
        binding.changeBrightnessView.clickCallback = {
            updateControlsVisibility()
        }
        //重新加载画面
        binding.reloadImageView.click {
        }
        //切换线路
        binding.livingLineTextView.click {
            // Closes the line list if it is open; otherwise it asks for lines, and getNetWorkLine
            // opens the list only when more than one line exists.
            if (binding.lineRecyclerView.visibility == View.VISIBLE)
                binding.lineRecyclerView.visibility = View.GONE
            else
                getNetWorkLine()
        }
        //全屏显示
        binding.fullScreenImageView.click {
            // The resulting configuration change reaches onConfigurationChanged, which rearranges
            // the controls for landscape.
            ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        //切换PPT与摄像头画面
        binding.cameraImageView.click {
            // Flips which of the PPT view and the camera occupies pptViewContainerFrameLayout.
            switchPptAndCamera(!isPptShownInContainer)
        }
        //退出全屏显示
        binding.returnImageView.click {
            ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        //锁屏显示
        binding.lockImageView.click {
            // On lock, updateControlsVisibility runs first, which resets the countdown and shows
            // the lock icon in landscape; then the bars and the line list are hidden. On unlock,
            // the bars come back.
            isLocked = !isLocked
            if (isLocked) {
                updateControlsVisibility()
                binding.topConstraintLayout.visibility = View.INVISIBLE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
                binding.lineRecyclerView.visibility = View.INVISIBLE
            } else {
                updateControlsVisibility()
            }
            // The icon reflects the state after the flip.
            binding.lockImageView.setImageResource(if (isLocked) R.mipmap.living_icon_lock else R.mipmap.living_icon_unlock)
        }
        //报修
        binding.errorReportTextView.click {
            // There is one report button for each orientation; onConfigurationChanged shows only
            // one of them at a time.
            lesson.live.callbacks.ErrorReportDialog.show()
        }
        binding.errorReportHorizontalTextView.click {
            lesson.live.callbacks.ErrorReportDialog.show()
        }
    }

    /**
     * Makes the PPT view display-only, with no tap, fling, zoom or arrow, and styles the overlay
     * backgrounds.
     */
    override fun initSetup() {
        super.initSetup()
        //关闭双击动作
        binding.pptView.isDoubleTapScaleEnable = false
        //关闭边界移动速度
        binding.pptView.isFlingable = false
        //关闭PPT移动监听
        binding.pptView.isTouchable = false
        //关闭箭头
        binding.pptView.isArrowShow = false
        //禁止缩放
        binding.pptView.setZoomable(false)
        binding.pptView.setPPTBackground(ResUtils.getDrawable(R.mipmap.living_img_default))
        binding.pptView.hidePageView()
        binding.teacherInfoConstraintLayout.setInsideRoundCornerShape(
            backgroundColor = Color.parseColor("#40000000"), cornerRadius = DensityUtils.dp2px(16F)
        )
        // A black-to-transparent gradient behind the top bar keeps the controls readable over the
        // video; the two bottom bars use the mirrored direction.
        binding.topConstraintLayout.setLinearGradient(
            intArrayOf(
                Color.parseColor("#FF000000"), Color.parseColor("#00000000")
            ), GradientDrawable.Orientation.TOP_BOTTOM
        )

        binding.bottomConstraintLayout.setLinearGradient(
            intArrayOf(
                Color.parseColor("#FF000000"), Color.parseColor("#00000000")
            ), GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.bottomLandScapeConstraintLayout.setLinearGradient(
            intArrayOf(
                Color.parseColor("#FF000000"), Color.parseColor("#00000000")
            ), GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.livingLineTextView.setInsideRoundCornerShape(
            backgroundColor = Color.parseColor("#00FFFFFF"),
            cornerRadius = DensityUtils.dp2px(7F),
            borderWidth = DensityUtils.dp2px(1F),
            borderColor = Color.parseColor("#FFFFFF")
        )
        binding.isShowCommentLandscapeTextView.setInsideRoundCornerShape(
            backgroundColor = Color.parseColor("#00FFFFFF"),
            cornerRadius = DensityUtils.dp2px(14F),
            borderWidth = DensityUtils.dp2px(1F),
            borderColor = Color.parseColor("#FFFFFF")
        )
        binding.lineRecyclerView.setInsideRoundCornerShape(
            backgroundColor = Color.parseColor("#80333643"), cornerRadius = DensityUtils.dp2px(4F)
        )
        binding.lineRecyclerView.layoutManager = LinearLayoutManager(context)
        // LineAdapter reads networkLines directly, so notifyDataSetChanged must follow every
        // refill.
        binding.lineRecyclerView.adapter = LineAdapter()
        binding.rtcUserRecyclerView.layoutManager = LinearLayoutManager(context)
        // ActiveUserAdapter keeps no list of its own; it reads activeUsers and myIsLianMai at each
        // bind.
        binding.rtcUserRecyclerView.adapter = ActiveUserAdapter()
        //填充用户uid
        binding.userIdMarqueeTextView.setContent("ID：" + UserInfoHolder.userId)
        // Posted so that it runs after the first layout pass and shows the initial controls with
        // the countdown reset.
        binding.root.post {
            updateControlsVisibility()
        }
    }

    fun requestPermissions() {
        // RxPermissions emits one combined result, true only when every listed permission is
        // granted; if any is denied, nothing is published.
        RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO
        ).subscribe {
            if (it) {
                startPublish()
            }
        }.addTo(compositeDisposable)
    }

    /**
     * 将自己的状态修正过来
     * @param isVideoOn 当前视频状态是否为打开的状态
     * @param isAudioOn 当前音频状态是否为打开的状态
     */
    fun dealMyActiveState(isVideoOn: Boolean, isAudioOn: Boolean) {
        // Syncs the local media flags: it emits both enable subjects, updates the local entry, and
        // stops publishing when both are off or when no local entry exists.
        Log.i(TAG, "dealMyActiveState: isVideoOn=$isVideoOn,isAudioOn=$isAudioOn")
        lianMaiCameraEnable.onNext(isVideoOn)
        lianMaiVoiceEnable.onNext(isAudioOn)
        val activeList = activeUsers.value
        // The entry whose isMe is true is the local publisher; only that entry's flags change.
        activeList.firstOrNull { it.isMe == true }?.let {
            it.meIsVideoOn = isVideoOn
            it.meIsAudioOn = isAudioOn
            // When both are off, stopPublish removes the entry and re-emits the list itself, so no
            // onNext is needed here.
            if (!isVideoOn && !isAudioOn) {
                //如果都关闭了，停止推流
                stopPublish()
            } else {
                activeUsers.onNext(activeList)
            }
        } ?: run {
            // With no local entry, stopPublish still returns early unless the recorder is
            // publishing.
            stopPublish()
        }

    }

    /**
     * Inner class so that the room's callbacks can update this view's hint text, launch flag,
     * camera view and subjects.
     */
    inner class LiveRoomStatusListener : LPRoomStatusListener {
        override fun onLaunchError(lpError: LPError?) {
            Log.i(TAG, "onLaunchError: $lpError")
            isLaunched = false
            binding.hintTextView.text = "初始化失败 $lpError"
            binding.hintTextView.isVisible = true
            // Only code -1018 gets extra handling; every other code leaves just the hint text
            // showing the error.
            when (lpError?.code) {
                -1018 -> {
                    // 只在第一次显示弹窗，避免重复
                    if (!hasShownKickedDialog) {
                        hasShownKickedDialog = true
                        // Acknowledging the dialog invokes kickOut.
                        TipDialog.show(
                            "提示",
                            "你已经被请出直播间",
                            "知道了",
                            false
                        ) { kickOut?.invoke() }
                    }
                }

                else -> {}
            }
        }

        override fun onLaunchSteps(step: Int, max: Int) {
            Log.i(TAG, "onLaunchSteps: $step $max")
            // Example: step 3 of 5 shows the loading text, and step 5 of 5 shows the
            // about-to-start text; a step above max leaves the hint unchanged.
            if (step < max) {
                binding.hintTextView.text = "正在加载中..."
                binding.hintTextView.isVisible = true
            } else if (step == max) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.isVisible = true
            }
        }

        /**
         * Order matters here: old subscriptions are cleared, a fresh camera view replaces the old
         * one, playback starts, the PPT view is attached, and then the room streams are
         * subscribed.
         */
        override fun onLaunchSuccess(room: LiveRoom?) {
            isLaunched = true
            Log.i(TAG, "onLaunchSuccess: $room")
            binding.hintTextView.isVisible = false
            // Clearing first keeps a repeated launch success from stacking duplicate
            // subscriptions.
            compositeRxJava2Disposable.clear()
            //播放视频
            cameraFrameLayout.removeAllViews()
            cameraLPCameraView = LPCameraView(context).apply {
                viewType = LPConstants.LPVideoViewType.SURFACE_VIEW
                aspectRatio = LPConstants.LPAspectRatio.Fit
            }
            cameraFrameLayout.addView(
                cameraLPCameraView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Closes playback for this id before rendering it into the new camera view.
            liveRoom.player.playAVClose("-1")
            liveRoom.player.playVideo("-1", cameraLPCameraView)
            //还没开课
            if (!liveRoom.isClassStarted) {
                binding.hintTextView.text = "直播即将开始..."
                binding.hintTextView.isVisible = true
            }
            //设置PPT参数
            binding.pptView.addLifecycle((context as AppCompatActivity).lifecycle)
            binding.pptView.attachLiveRoom(this@BjyLivingView.liveRoom)
            // Before the class starts, lianmai is never allowed; after that, it is the inverse of
            // the room's forbid-raise-hand status.
            if (!liveRoom.isClassStarted) {
                canLianMai.onNext(false)
            } else {
                canLianMai.onNext(!liveRoom.forbidRaiseHandStatus)
            }
            binding.pptView.setPPTStatusListener(object : OnPPTStatusListener {
                override fun onReceiveCustomData(p0: String?) {
                }

                override fun onAnswerQuestion(p0: String?) {
                }

                override fun onVideoStartPlay(p0: LPPlaybackH5VideoFileModel?) {
                }

                override fun onVideoDestroy() {
                }


                override fun onVideoCurrentTimeChange(p0: Long) {
                }

                override fun onError(p0: Int) {
                }

            })
            compositeRxJava2Disposable.add(liveRoom.speakQueueVM.observableOfWebrtcMode.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { b: Boolean -> })
            compositeRxJava2Disposable.add(liveRoom.speakQueueVM.observableOfActiveUsers.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { lpUsers ->
                //去添加连麦用户
                val myIsLianMaiValue = lpUsers?.firstOrNull {
                    it.isMine
                }?.let {
                    //开始推流
                    true
                } ?: run {
                    //停止推流
                    false
                }
                // This emission drives the list visibility and adapter refresh set up in
                // initBindVM.
                myIsLianMai.onNext(myIsLianMaiValue)
            })
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfMixModeMediaPublish.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(liveRoom.speakQueueVM.observableOfMediaPublish.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })
            compositeRxJava2Disposable.add(liveRoom.observableOfClassStart.observeOn(RxJava2AndroidSchedulers.mainThread())
                .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.observableOfClassEnd.observeOn(RxJava2AndroidSchedulers.mainThread()).subscribe { })
            compositeRxJava2Disposable.add(liveRoom.observableOfClassSwitch.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })

            // 直播状态监听
            compositeRxJava2Disposable.add(liveRoom.observableOfClassSwitchState.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })

            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfPresenterChange.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfMixModePresenterChange.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(liveRoom.onlineUserVM.observableOfUserIn.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })
            compositeRxJava2Disposable.add(liveRoom.onlineUserVM.observableOfUserOut.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })
            compositeRxJava2Disposable.add(liveRoom.onlineUserVM.observableOfOnLineUserCount.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { count: Int ->
                totalMember?.invoke(count)
            })
            // A server kick forwards straight to kickOut, with no dialog, unlike launch error
            // -1018.
            compositeRxJava2Disposable.add(liveRoom.onlineUserVM.observableOfKickOut.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe {
                kickOut?.invoke()
            })
            compositeRxJava2Disposable.add(
                liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(liveRoom.chatVM.observableOfReceiveMessage.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { chatMessageCallback?.invoke(it) })
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfSpeakResponse.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfSpeakInvite.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.speakQueueVM.observableOfMediaControl.observeOn(
                    RxJava2AndroidSchedulers.mainThread()
                ).subscribe { })
            compositeRxJava2Disposable.add(liveRoom.speakQueueVM.observableOfSpeakApplyResResult.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { })
            // Mirrors the forbid status into canLianMai, and also withdraws any pending speak
            // request when hand-raising becomes forbidden.
            compositeRxJava2Disposable.add(liveRoom.observableOfForbidRaiseHand.observeOn(
                RxJava2AndroidSchedulers.mainThread()
            ).subscribe { isForbid: Boolean ->
                canLianMai.onNext(!isForbid)
                if (isForbid) {
                    liveRoom.speakQueueVM.cancelSpeakApply()
                }
            })
            compositeRxJava2Disposable.add(
                liveRoom.onlineUserVM.publishSubjectOfActiveUserAdd.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.onlineUserVM.publishSubjectOfActiveUserRemove.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.recorder.observableOfMicOn.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.recorder.observableOfCameraOn.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { })
            compositeRxJava2Disposable.add(
                liveRoom.observableOfPPTVideoSwitch.observeOn(RxJava2AndroidSchedulers.mainThread())
                    .subscribe { showVideoButton: Boolean ->
                        if (showVideoButton) {
                            //ppt直播
                            binding.cameraImageView.isVisible = true
                            // PPT mode: the camera button is shown, and the PPT view takes the
                            // main container while the camera goes to cameraFrameLayoutParent.
                            switchPptAndCamera(false)
                        } else {
                            //助教直播
                            binding.cameraImageView.isVisible = false
                            // Without the video button the camera takes the main container, and
                            // the switch button is hidden so the user cannot swap back.
                            switchPptAndCamera(true)
                        }
                    })
        }

        override fun onQuitRoom() {
            Log.i(TAG, "onQuitRoom:")
        }

        override fun onLivingError(p0: LPError?) {
            Log.i(TAG, "onLivingError: $p0")
            // Example: an error at 10000 ms is handled; one at 11500 is dropped, since 1500 is
            // below 2000; one at 12100 is handled. Dropped errors do not move lastErrorTime, so
            // the window counts from the last handled error.
            val currentTime = System.currentTimeMillis()
            val FREQUENCY_MS = 2000
            if (currentTime - lastErrorTime < FREQUENCY_MS) {
                return
            }
            lastErrorTime = currentTime

            when (p0?.code) {

                -1019 -> {
                    ToastUtils.showShort("禁止连麦")
                }

                -1002 -> {

                }

                -1011, -1001 -> {
                    // A dialog with two choices that neither an outside tap nor back can dismiss:
                    // the cancel button leaves through kickOut, and the confirm button replays
                    // video into the existing cameraLPCameraView.
                    val dialog: CommonDialog = DialogFactory.createDialog("提示")
                    DialogTextSetter.setTexts("网络断开了", dialog, "退出直播间", "继续连接")
                    dialog.cancelableOutside = false
                    dialog.cancelableBack = false
                    dialog.cancelCallback = { kickOut?.invoke() }
                    dialog.confirmCallback = { liveRoom.player.playVideo("-1", cameraLPCameraView) }
                    dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                }

                else -> {
                    // Fallback toast of message plus code; a null error shows an empty message
                    // with (0).
                    ToastUtils.showShort(
                        (p0?.message ?: "") + "(${p0?.code ?: 0})")
                }
            }

        }

    }

    /**
     * 获取直播线路
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getNetWorkLine() {
        // Needs at least two CDNs. Example: three CDNs give beans with indices 0, 1 and 2, shown
        // as rows 线路1 to 线路3; a single CDN gives a toast and a hidden list.
        liveRoom.player.getCDNListOfMixStream().apply {
            if (this.size > 1) {
                networkLines.clear()
                forEachIndexed { index, cdn ->
                    networkLines.add(BjyLiveNetworkBean(index, cdn))
                }
                binding.lineRecyclerView.adapter?.notifyDataSetChanged()
                binding.lineRecyclerView.visibility = View.VISIBLE
            } else {
                ToastUtils.showShort("暂不能更换线路")
                binding.lineRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * 切换直播线路
     */
    private fun setNetWorkLine(index: Int) {
        // The index is the adapter row, which is the CDN index. Example: index 1 labels the button
        // 线路2. On failure the list stays open for another try.
        liveRoom.player.switchCDNOfMixStream(index).apply {
            if (this) {
                ToastUtils.showShort("更换线路成功")
                binding.livingLineTextView.text = "线路" + (index + 1)
                binding.lineRecyclerView.visibility = View.GONE
            } else ToastUtils.showShort("更换线路失败")
        }
    }

    /**
     * 开始连麦推流
     */
    fun startPublish() {
        // Returns at once if the recorder is already publishing, so a second local entry is never
        // appended.
        val recorder = liveRoom.recorder
        if (recorder.isPublishing) return
        val localSurfaceView = LPCameraView(context).apply {
            viewType = LPConstants.LPVideoViewType.SURFACE_VIEW
            aspectRatio = LPConstants.LPAspectRatio.Fit
        }
        // Appends an entry for the new local preview view; stopPublish and toggleCamera later find
        // it by isMe.
        val activeUserList = activeUsers.value
        activeUserList.add(ActiveUserBean(true, null, localSurfaceView, true, true))
        // 设置预览视图
        recorder.setPreview(localSurfaceView)

        // 开启推流
                recorder.attachVideo()
                recorder.attachAudio()
                recorder.publish() // 推流使用当前预览内容
        // Emitted after publishing starts, so the list refresh already includes the local entry.
        activeUsers.onNext(activeUserList)

    }

    /**
     * 停止推流
     */
    fun stopPublish() {
        // Does nothing unless the recorder is publishing; stopPublishing is called only when a
        // local entry exists, and the list is re-emitted in either case.
        val recorder = liveRoom.recorder
        val activeUserList = activeUsers.value
        if (!recorder.isPublishing) {
            return
        }
        activeUserList.firstOrNull { it.isMe == true }?.let {
            activeUserList.remove(it)
            recorder.stopPublishing()
        }
        activeUsers.onNext(activeUserList)
    }


    /**
     * Empties both parents first because an Android view can have only one parent, and addView on
     * a view that is still attached throws IllegalStateException. With true the camera goes into
     * pptViewContainerFrameLayout and the PPT view into cameraFrameLayoutParent; with false the
     * reverse. The flag stores the argument so that cameraImageView can flip it.
     */
    fun switchPptAndCamera(cameraAndPPTSwitch: Boolean) {
        isPptShownInContainer = cameraAndPPTSwitch
        binding.pptViewContainerFrameLayout.removeAllViews()
        cameraFrameLayoutParent.removeAllViews()
        if (cameraAndPPTSwitch) {
            binding.pptViewContainerFrameLayout.addView(cameraFrameLayout)
            cameraFrameLayoutParent.addView(binding.pptView)
        } else {
            binding.pptViewContainerFrameLayout.addView(binding.pptView)
            cameraFrameLayoutParent.addView(cameraFrameLayout)
        }
    }

    /**
     * 隐藏控制器显示
     */
    fun hideControls() {
        // Called by the ticker; it also hides the lock icon whatever the lock state is, and a
        // later tap brings it back.
        binding.lockImageView.visibility = View.GONE
        binding.topConstraintLayout.visibility = View.INVISIBLE
        binding.bottomConstraintLayout.visibility = View.INVISIBLE
        binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
        binding.lineRecyclerView.visibility = View.GONE
    }

    /**
     * Closes the line list and adapts sizes, padding and buttons to the new orientation; any
     * exception here is swallowed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            binding.lineRecyclerView.visibility = View.GONE
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Read by updateControlsVisibility to choose between the portrait and landscape
                // bottom bar.
                isPortrait = true
                binding.topConstraintLayout.setPadding(0, 0, 0, 0)
                binding.topConstraintLayout.minHeight = DensityUtils.dp2px(40F)
                binding.returnImageView.visibility = View.INVISIBLE
                binding.shareLandscapeImageView.visibility = View.GONE
                binding.fullScreenImageView.visibility = View.VISIBLE
                binding.teacherInfoConstraintLayout.visibility = View.GONE
                binding.lockImageView.visibility = View.GONE
                binding.changeVolumeView.updateLayoutParams {
                    width = DensityUtils.dp2px(150F)
                }
                binding.changeBrightnessView.updateLayoutParams {
                    width = DensityUtils.dp2px(150F)
                }
                binding.rtcUserRecyclerView.updateLayoutParams {
                    width = DensityUtils.dp2px(80F)
                }
                //竖屏显示
                binding.errorReportTextView.visibility = View.VISIBLE
                binding.errorReportHorizontalTextView.visibility = View.GONE
            } else {
                isPortrait = false
                // In landscape the top bar is padded by the status bar height so that its controls
                // sit below it.
                binding.topConstraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
                binding.topConstraintLayout.minHeight = DensityUtils.dp2px(70F)
                binding.returnImageView.visibility = View.VISIBLE
                binding.shareLandscapeImageView.visibility = View.VISIBLE
                // The visibility set just above is overridden here by the lesson-type check.
                if (lessonType == LessonType.openPublic.value) {
                    //公开课允许分享
                    binding.shareLandscapeImageView.visibility = View.VISIBLE
                } else {
                    //非公开课不允许分享
                    binding.shareLandscapeImageView.visibility = View.GONE
                }
                binding.fullScreenImageView.visibility = View.INVISIBLE
                binding.teacherInfoConstraintLayout.visibility = View.VISIBLE
                binding.lockImageView.visibility = View.VISIBLE
                binding.changeVolumeView.updateLayoutParams {
                    width = DensityUtils.dp2px(300F)
                }
                binding.changeBrightnessView.updateLayoutParams {
                    width = DensityUtils.dp2px(300F)
                }
                binding.rtcUserRecyclerView.updateLayoutParams {
                    width = DensityUtils.dp2px(120F)
                }
                //横屏显示
                binding.errorReportTextView.visibility = View.GONE
                binding.errorReportHorizontalTextView.visibility = View.VISIBLE
            }
            // The re-layout is posted so that it runs after the new layout params have been
            // applied.
            binding.root.post {
                binding.root.requestLayout()
            }
            // Shows the controls for the new orientation and restarts the hide countdown.
            updateControlsVisibility()
        } catch (_: Exception) {
        }
    }

    /**
     * Starts as portrait and changes only in onConfigurationChanged, so a view created in
     * landscape counts as portrait until the first configuration change.
     */
    private var isPortrait = true

    //改变控制视图的显示
    fun updateControlsVisibility() {
        // Locked shows only the lock icon, and only in landscape. Unlocked shows the top bar plus
        // the bottom bar for the orientation. In both cases the hide countdown restarts.
        if (isLocked) {
            if (isPortrait) {
                binding.lockImageView.visibility = View.GONE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
            }
        } else {
            binding.topConstraintLayout.visibility = View.VISIBLE
            if (isPortrait) {
                binding.lockImageView.visibility = View.GONE
                binding.bottomConstraintLayout.visibility = View.VISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.VISIBLE
            }
        }
        pendingLineIndex = 0
    }

    /**
     * One text row per entry in networkLines, labelled from 1.
     */
    inner class LineAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val textView = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(25F)
                )
                gravity = Gravity.CENTER
                textSize = 10F
                setTextColor(Color.parseColor("#ffffff"))
            }
            return BaseAdapter.ViewHolder(textView)
        }

        override fun getItemCount(): Int {
            return networkLines.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = "线路" + (position + 1)
                // The listener is set again on each bind and captures the position as it was at
                // bind time.
                click {
                    setNetWorkLine(position)
                }
            }
        }
    }

    inner class ActiveUserAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = ActiveUserItemView(parent.context).apply {
            }
            return BaseAdapter.ViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            // Reports zero rows while the local user is not co-hosting, so the list is empty even
            // when activeUsers has entries.
            val isCanLianMai = myIsLianMai.value ?: false
            return if (isCanLianMai) activeUsers.value.size else 0
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position indexes straight into the current activeUsers list.
            val activeUserBean = activeUsers.value[position]
            (holder.itemView as ActiveUserItemView).setData(activeUserBean)
        }
    }

    fun sendMessage2(message: String) {
        // The message is sent both when the word check succeeds and when it errors, and the
        // check's result value is not read.
        RetrofitClient.api.checkWords(
            mapOf("content" to message, "deviceType" to AppConfig.osName)
        ).compose(RxSchedulers.ioToMainSchedulersUnPackTransform())
            .subscribe({
                liveRoom.chatVM.sendMessage(message)
            }, object : ApiErrorConsumer(false) {
                override fun onError(e: Throwable) {
                    liveRoom.chatVM.sendMessage(message)
                }
            }).addTo(compositeDisposable)
    }

    fun setLock(lock: Boolean) {
        // Only sets the flag; the icon and controls change at the next updateControlsVisibility.
        isLocked = lock
    }

    fun setTeacherCloseVoice(teacherCloseVoice: Boolean) {
        // Read by toggleVoice to block the user from toggling audio.
        isTeacherCloseVoice = teacherCloseVoice
    }

    fun setTeacherCloseCamera(teacherCloseCamera: Boolean) {
        // Read by toggleCamera to block the user from toggling video.
        isTeacherCloseCamera = teacherCloseCamera
    }

    fun setCameraIsShow(cameraIsShow: Boolean) {
        // Only swaps the button icon; the parameter shadows the cameraIsShow subject, which is not
        // emitted here.
        if (cameraIsShow) {
            binding.cameraImageView.setImageResource(R.mipmap.icon_switch_camera)
        } else {
            binding.cameraImageView.setImageResource(R.mipmap.icon_switching_ppt)
        }
    }

    fun toggleVoice() {
        // Blocked with a toast while the teacher has closed audio.
        if (isTeacherCloseVoice) {
            ToastUtils.showShort("老师已关闭音频连接，请联系老师开启")
            return
        }
        // Detaches when enabled and attaches when disabled; lianMaiVoiceEnable itself changes only
        // through dealMyActiveState.
        val enable = lianMaiVoiceEnable.value
        if (enable) {
            liveRoom.recorder.detachAudio()
        } else {
            liveRoom.recorder.attachAudio()
        }
    }

    fun toggleCamera() {
        if (isTeacherCloseCamera) {
            ToastUtils.showShort("老师已关闭视频连接，请联系老师开启")
            return
        }
        val enable = lianMaiCameraEnable.value
        // Re-enabling needs the local entry: its view becomes the preview before video is
        // attached, and with no local entry nothing happens.
        if (!enable) {
            activeUsers.value.firstOrNull { it.isMe == true }?.let {
                liveRoom.recorder.setPreview(it.view)
                liveRoom.recorder.attachVideo()
            }
        } else {
            liveRoom.recorder.detachVideo()
        }
    }

    /**
     * 确认停止连麦
     */
    fun confirmEndLianMai() {
        val dialog: CommonDialog = DialogFactory.createDialog("提示")
        DialogTextSetter.setTexts("确认结束连麦吗？", dialog, "取消", "确定")
        dialog.cancelableOutside = false
        // Confirming withdraws the speak request and then stops publishing.
        dialog.confirmCallback = {
            liveRoom.speakQueueVM.cancelSpeakApply()
            stopPublish()
        }
        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
    }
}

// 300 毫秒内的重复点击被忽略（可选中的控件除外）; the window is the app-wide lastClickTime.
private inline fun View.click(crossinline block: () -> Unit) {
    // The view is captured so that the Checkable test applies to the clicked view itself.
    val clickedView = this
    setOnClickListener {
        // Tracking runs on every click, before the debounce check, so ignored clicks are still
        // tracked.
        com.bytedance.applog.tracker.Tracker.onClick(it)
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a click at 1000 ms runs; a click at 1250 ms on any view is ignored, since 250
        // is not above 300; a click at 1400 ms runs. Checkable views always run.
        if (currentTimeMillis - com.pelneto.yasibro.AppApplication.lastClickTime > 300L || clickedView is android.widget.Checkable) {
            // The timestamp moves only when the block actually runs.
            com.pelneto.yasibro.AppApplication.lastClickTime = currentTimeMillis
            block()
        }
    }
}
