/*
 * Runs the viewer screen of a live lesson: route arguments give the lesson id, access token and
 * lesson type, initData starts the htSdk player inside hcpLivingView with that token, and the view
 * model is seeded and given its first requests and repeating timers. initView subscribes consumer
 * objects to streams on the view model and on hcpLivingView, so the UI updates from those subjects
 * rather than from direct calls. initListener wires taps and view callbacks, which mostly call
 * view-model or hcpLivingView methods. initListener reads productLandscapeFragment, which only
 * initData assigns, so initData has to run first or the lateinit access throws. On rotation,
 * hcpLivingView and several overlay panels move between portrait and landscape containers and the
 * orientation is pushed into portraitSubject, while back, resume, stop and finish decide when the
 * player resumes, pauses or is released.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import elrania.CallbackDispatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityLessonLiveRoomBinding
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.consts.TFMode
import com.zalrerex.sdk.module.ChatEntity
import app.live.consumers.CancelApplyCallback
import app.live.consumers.LiveCommentCell2
import app.live.consumers.LiveCommentLandscapeCell
import app.live.consumers.LiveUserOperateCell
import app.live.consumers.LivingListener
import app.live.consumers.LivingRtcMediaStatusListener
import app.live.consumers.LivingRtcMemberListener
import app.live.consumers.LivingRtcStatusListener
import app.live.consumers.LivingVideoChangeListener
import app.live.consumers.PlayerLoadStateLogger
import app.live.consumers.RtcErrorListener
import app.live.consumers.WhiteboardFrameListener
import app.content.LessonLiveViewModel
import app.content.LiveOperateLogConsumer2
import app.content.LiveRecentUsersConsumer
import app.content.LiveTeacherInfoConsumer
import app.content.LiveWechatConsumer
import app.content.UserLuckyValueConsumer
import app.callbacks.ActionDispatcher
import app.callbacks.DispatchRunnable
import app.callback4.CallbackDispatcher as SdkEventCallback
import extensions.bg
import extensions.throttledClick
import loading.HideLoading
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import lesson.live.callbacks.LessonLandscapeProductFragment
import lesson.live.callbacks.LessonLiveRoomCameraConsumer
import lesson.live.callbacks.LessonLiveRoomConsumer
import lesson.live.callbacks.LessonLiveRoomProductConsumer
import lesson.live.callbacks.LessonLiveRoomStateConsumer
import lesson.live.callbacks.LessonRoomActionClickListener
import lesson.live.callbacks.LessonRoomToggleClickListener
import lesson.live.callbacks.LiveRoomUpdateConsumer
import app.lesson.live.LessonLiveManager
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.RxTransformers
import java.util.concurrent.TimeUnit
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

@Route(path = "/app/LessonLiveRoomActivity")
class LessonLiveRoomActivity : BaseActivity<ActivityLessonLiveRoomBinding>() {

    @JvmField
    @Autowired
    var lessonId: Int = 0

    /**
     * Route argument passed unchanged to htSdk.init in initData, so the player starts with
     * whatever value is present at that point.
     */
    @JvmField
    @Autowired
    var accessToken: String = ""

    /**
     * Route argument that defaults to the openPublic value. In initData it decides whether the
     * error-report text shows (payed only) and whether the product and share entries show
     * (openPublic only), and finish sends its report only for openPublic.
     */
    @JvmField
    @Autowired
    var lessonType: Int = LessonType.openPublic.value

    /**
     * Activity-scoped view model. The nested click listener classes reach it through
     * activity.viewModel, and the adapters read its subjects' current values directly.
     */
    val viewModel by viewModels<LessonLiveViewModel>()

    /**
     * Orientation flag, true for portrait, updated by onConfigurationChanged. It starts as true
     * because combineLatest in initView emits only once every source has a value, so this default
     * lets the combined consumer run before any rotation happens.
     */
    private val portraitSubject = BehaviorSubject.createDefault(true)

    /**
     * Assigned inside the fragment transaction in initData and read in initListener to set its
     * onCloseListener; reading it before initData assigns it throws.
     */
    lateinit var productLandscapeFragment: LessonLandscapeProductFragment

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun isTweetVideoDetail(): Boolean {
        return true
    }

    /**
     * Attaches consumers to the streams of the view model and of hcpLivingView. Each subscription
     * goes into the activity's compositeDisposable rather than the view model's, so it ends with
     * the activity's disposables. The same consumer classes serve several streams and are told
     * apart only by the integer passed along with this.
     */
    override fun initView() {
        compositeDisposable.add(viewModel.teacherAvatar
            .subscribe(LessonLiveRoomConsumer(this, 0)))
        compositeDisposable.add(viewModel.teacherName
            .subscribe(LessonLiveRoomConsumer(this, 2)))
        compositeDisposable.add(viewModel.relationVM.data
            .subscribe(LessonLiveRoomStateConsumer(this, 2)))
        compositeDisposable.add(viewModel.teacherLucky
            .subscribe(LessonLiveRoomProductConsumer(this, 2)))

        // 监听 see member 相关内容
        compositeDisposable.add(viewModel.seeMemberAvatars
            .subscribe(LiveRoomUpdateConsumer(this, 2)))
        compositeDisposable.add(viewModel.seeMemberCount
            .subscribe(LessonLiveRoomCameraConsumer(this, 2)))

        // 监听 messages 内容
        compositeDisposable.add(viewModel.messages
            .subscribe(LessonLiveRoomConsumer(this, 3)))

        // 监听 full screen show comment 是否展示
        compositeDisposable.add(viewModel.isShowFullScreenComment
            .subscribe(LessonLiveRoomStateConsumer(this, 3)))

        // vip user join content
        compositeDisposable.add(viewModel.isShowVipUserJoin
            .subscribe(LessonLiveRoomProductConsumer(this, 3)))

        // send lucky log
        compositeDisposable.add(viewModel.sendLuckyLog
            .subscribe(LiveRoomUpdateConsumer(this, 3)))

        // 监听 hcpLivingView 相关内容
        compositeDisposable.add(binding.hcpLivingView.cameraIsShow
            .subscribe(LessonLiveRoomStateConsumer(this, 0)))

        // Emits nothing until canLianMai, myIsLianMai and portraitSubject have each produced a
        // value, then emits again whenever any of the three changes, with HideLoading.combiner
        // merging the latest values. A rotation alone therefore re-runs this consumer with the
        // link state unchanged.
        compositeDisposable.add(Observable
            .combineLatest(binding.hcpLivingView.canLianMai, binding.hcpLivingView.myIsLianMai, portraitSubject, HideLoading.combiner)
            .subscribe(LiveRoomUpdateConsumer(this, 0)))

        compositeDisposable.add(binding.hcpLivingView.lianMaiCameraEnable
            .subscribe(LessonLiveRoomCameraConsumer(this, 0)))

        compositeDisposable.add(binding.hcpLivingView.lianMaiVoiceEnable
            .subscribe(LessonLiveRoomConsumer(this, 1)))

        // helperCardData and productCardData each get two subscribers. These first ones receive
        // every emission, while the pair below sees only a value that differs from the one before
        // it.
        compositeDisposable.add(viewModel.helperCardData
            .subscribe(LessonLiveRoomStateConsumer(this, 1)))
        compositeDisposable.add(viewModel.productCardData
            .subscribe(LessonLiveRoomProductConsumer(this, 1)))

        // distinctUntilChanged compares with equals, so an equal card value emitted again reaches
        // the consumer above but not this one.
        compositeDisposable.add(viewModel.helperCardData
            .distinctUntilChanged()
            .subscribe(LiveRoomUpdateConsumer(this, 1)))
        compositeDisposable.add(viewModel.productCardData
            .distinctUntilChanged()
            .subscribe(LessonLiveRoomCameraConsumer(this, 1)))
    }

    /**
     * Wires taps and hcpLivingView callbacks. Most controls exist twice, once in the portrait
     * layout and once inside hcpLivingView.binding for landscape, and both copies get the same
     * action.
     */
    override fun initListener() {
        // The first tick arrives immediately, then one every 5 seconds, delivered on the main
        // thread; the subscription is kept in the activity's compositeDisposable.
        compositeDisposable.add(Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LessonLiveRoomProductConsumer(this, 0)))

        // Closing goes through onBackPressed rather than finish, so the landscape and link-cancel
        // rules there apply to this button too.
        binding.closePageImageView.throttledClick { onBackPressed() }
        binding.shareImageView.throttledClick {
            viewModel.shareLive()
        }
        binding.hcpLivingView.binding.shareLandscapeImageView.throttledClick {
            viewModel.shareLive()
        }

        binding.teacherAvatarImageView.throttledClick {
            viewModel.fetchLessonLive()
        }

        binding.hcpLivingView.binding.teacherAvatarImageView.throttledClick {
            viewModel.fetchLessonLive()
        }

        binding.relationTextView.throttledClick {
            viewModel.fetchRelation()
        }

        binding.hcpLivingView.binding.relationTextView.throttledClick {
            viewModel.fetchRelation()
        }

        // Appends a type-0 entry wrapping the chat entity to the current list in place, then
        // re-emits that same list object; type 0 selects the chat cell in both comment adapters.
        // messages must already hold a list, because value!! throws otherwise.
        binding.hcpLivingView.chatMessageCallback = {
            viewModel.messages.onNext(viewModel.messages.value!!.apply {
                add(LiveCommentBean().apply {
                    type = 0
                    this.chatBean = it
                })
            })
        }
        // Any member-total notification from the view triggers a full refetch of the lesson's live
        // data.
        binding.hcpLivingView.totalMember = {
            viewModel.fetchLessonLive()
        }
        // Only joins flagged isInlinePremier show the banner. Each such join resets vipJoinCounter
        // to 0 and disposes the previous pending ticker before starting a new one, so overlapping
        // joins restart a single timer instead of running several. The new ticker's first tick
        // comes after one second, and it is also added to the view model's compositeDisposable.
        binding.hcpLivingView.memberJoinCallback = { username, isInlinePremier ->
            if (isInlinePremier) {
                binding.vipUserJoinNameTextView.text = "$username 进入直播间"
                viewModel.isShowVipUserJoin.onNext(true)
                viewModel.vipJoinCounter = 0
                viewModel.pendingDisposable?.dispose()
                viewModel.pendingDisposable = Observable
                    .interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LiveWechatConsumer(viewModel, 2))
                viewModel.pendingDisposable?.let { viewModel.compositeDisposable.add(it) }
            }
        }
        // The portrait and landscape comment entries use separate listener classes, each built
        // with a 300 ms value and its own view.
        binding.commentTextView.setOnClickListener(CommentDialogOpenClickListener(300L, binding.commentTextView, this))

        binding.hcpLivingView.binding.commentLandscapeTextView.setOnClickListener(CommentDialogLegacyClickListener(300L, binding.hcpLivingView.binding.commentLandscapeTextView, this))

        binding.cameraPopSwitchImageView.throttledClick {
            binding.hcpLivingView.switchCamera()
        }

        // Hides the floating camera card. The camera is toggled only while myIsLianMai is true, so
        // when the user is not linked only the card disappears.
        binding.cameraPopCloseImageView.throttledClick {
            binding.cameraCardView.visibility = View.GONE
            if (binding.hcpLivingView.myIsLianMai.value == true) {
                binding.hcpLivingView.toggleCamera()
            }
        }

        // Drags the camera card. event.x and event.y are relative to the card itself, so the
        // touch-down point (x, y) remains the finger's offset inside the card as it moves and
        // needs no update on ACTION_MOVE. Returning true for every event keeps the whole gesture
        // on this card.
        binding.cameraCardView.setOnTouchListener(object : View.OnTouchListener {
            var x = 0f
            var y = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x = event.x
                        y = event.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val nowX = event.x
                        val nowY = event.y

                        // Example: a touch-down at (10, 10) followed by a move reported at (25,
                        // 18) shifts the card 15 px right and 8 px down.
                        val movedX = nowX - x
                        val movedY = nowY - y
                        Log.i("cameraCardView", "ACTION_MOVE: offsetX=$movedX offsetY=$movedY")
                        // The target is then clamped to the root's bounds. With a root 1080 px
                        // wide and a card 300 px wide, toX is limited to 0..780, and the same rule
                        // applies vertically using heights.
                        var toX = binding.cameraCardView.x + movedX
                        var toY = binding.cameraCardView.y + movedY
                        // 左边缘检测
                        if (toX < 0) {
                            toX = 0f
                        }
                        // 右边缘检测
                        if (toX > binding.root.width - binding.cameraCardView.width) {
                            toX = (binding.root.width - binding.cameraCardView.width).toFloat()
                        }
                        // 上边缘检测
                        if (toY < 0) {
                            toY = 0f
                        }
                        // 下边缘检测
                        if (toY > binding.root.height - binding.cameraCardView.height) {
                            toY = (binding.root.height - binding.cameraCardView.height).toFloat()
                        }

                        binding.cameraCardView.x = toX
                        binding.cameraCardView.y = toY
                    }
                }
                return true
            }
        })

        // Flips the full-screen comment flag; value!! requires isShowFullScreenComment to already
        // hold a value.
        binding.hcpLivingView.binding.isShowCommentLandscapeTextView.throttledClick {
            viewModel.isShowFullScreenComment.onNext(!viewModel.isShowFullScreenComment.value!!)
        }

        binding.addHelperImageView.throttledClick {
            viewModel.showHelperCard()
        }

        binding.hcpLivingView.binding.addHelperLandScapeImageView.throttledClick {
            viewModel.showHelperCard()
        }

        binding.productFrameLayout.throttledClick {
            viewModel.showProductCard()
        }

        binding.hcpLivingView.binding.productLandScapeFrameLayout.setOnClickListener(ProductLandscapeShowClickListener(300L, binding.hcpLivingView.binding.productLandScapeFrameLayout, this))

        binding.sendLuckyImageView.setOnClickListener(LessonRoomActionClickListener(this, 0))

        binding.hcpLivingView.binding.sendLuckyLandScapeImageView.setOnClickListener(LessonRoomToggleClickListener(this, 0))

        // Closing the landscape product fragment only hides its container; the fragment itself
        // stays added.
        productLandscapeFragment.onCloseListener = {
            binding.productLandscapeFrameLayout.visibility = View.GONE
        }

        // showLianMai turns true only from the callback given to applyForLink, not on the tap
        // itself; the landscape button below works the same way.
        binding.applyRtcTextView.throttledClick {
            binding.hcpLivingView.applyForLink {
                viewModel.showLianMai.onNext(true)
            }
        }

        binding.applyRtcHorizontalTextView.throttledClick {
            binding.hcpLivingView.applyForLink {
                viewModel.showLianMai.onNext(true)
            }
        }

        binding.rtcCameraTextView.throttledClick {
            binding.hcpLivingView.toggleCamera()
        }
        binding.rtcMicTextView.throttledClick {
            binding.hcpLivingView.toggleVoice()
        }
        // Likewise, showLianMai turns false only from the callback passed to stopLianMai.
        binding.rtcCloseTextView.throttledClick {
            binding.hcpLivingView.stopLianMai {
                viewModel.showLianMai.onNext(false)
            }
        }

        binding.rtcCameraHorizontalTextView.throttledClick {
            binding.hcpLivingView.toggleCamera()
        }
        binding.rtcMicHorizontalTextView.throttledClick {
            binding.hcpLivingView.toggleVoice()
        }
        binding.rtcCloseHorizontalTextView.throttledClick {
            binding.hcpLivingView.stopLianMai {
                viewModel.showLianMai.onNext(false)
            }
        }

        // Records the close moment in epoch milliseconds before updateCardState, so the view model
        // already has the new close time when it recomputes the cards; the product alert below
        // follows the same order.
        binding.liveAddHelperView.closeCallBack = {
            viewModel.helperCloseTime = System.currentTimeMillis()
            viewModel.updateCardState()
        }

        binding.liveAddHelperView.addHelperCallBack = {
            viewModel.submitShareLog()
        }

        binding.livingProductAlertView.closeCallBack = {
            viewModel.productCloseTime = System.currentTimeMillis()
            viewModel.updateCardState()
        }
    }

    /**
     * Prepares the window, lists and player, then seeds the view model and starts its requests and
     * timers. Unlike initView's subscriptions, these requests and timers go into the view model's
     * compositeDisposable.
     */
    override fun initData() {
        // Keeps the screen on for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarLightMode(this, false)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        val statusBarColor = Color.parseColor("#000000")
        window.apply {
            // navigationBarColor takes effect only when the window has
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added in the same block.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = statusBarColor
        }

        binding.baseNavigationView.hide()

        // Colours are ARGB: #00FFFFFF is fully transparent, #40000000 is black at alpha 64 of 255
        // (about 25 percent), and #48000000 is black at alpha 72 (about 28 percent).
        binding.hcpLivingView.binding.isShowCommentLandscapeTextView
            .bg(Color.parseColor("#00FFFFFF"), SizeUtils.dp2px(14f), SizeUtils.dp2px(1f), Color.parseColor("#FFFFFF"))
        binding.commentTextView
            .bg(Color.parseColor("#40000000"), SizeUtils.dp2px(16f))
        binding.receiveLuckyLinearLayout
            .bg(Color.parseColor("#40000000"), SizeUtils.dp2px(16f))
        binding.lianMaiHorizontalLinearLayout
            .bg(Color.parseColor("#48000000"), SizeUtils.dp2px(20f))

        // The avatar strip scrolls horizontally, and its decoration adds 2 dp before each avatar.
        binding.seeAvatarRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.seeAvatarRecyclerView.addItemDecoration(AvatarSpacingDecoration())
        binding.seeAvatarRecyclerView.adapter = SeeAvatarAdapter()

        // The portrait and landscape comment lists each get their own adapter, but both adapters
        // read the same viewModel.messages list.
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentRecyclerView.addItemDecoration(CommentSpacingDecoration())
        binding.commentRecyclerView.adapter = CommentAdapter()

        binding.commentLandscapeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentLandscapeRecyclerView.addItemDecoration(LandscapeCommentSpacingDecoration())
        binding.commentLandscapeRecyclerView.adapter = LandscapeCommentAdapter()

        // Captured before apply because inside that block binding refers to hcpLivingView's own
        // binding, not the activity's.
        val cameraFrameLayout = binding.cameraFrameLayout
        // Inside apply the receiver is hcpLivingView, so lessonType, binding and context here are
        // the view's own, and the activity's values need this@LessonLiveRoomActivity. For the same
        // reason, errorReportTextView and pptContainerFrameLayout are looked up in hcpLivingView's
        // layout.
        binding.hcpLivingView.apply {
            this.lessonType = this@LessonLiveRoomActivity.lessonType
            // view初始化
            if (this@LessonLiveRoomActivity.lessonType == LessonType.payed.value) {
                binding.errorReportTextView.visibility = View.VISIBLE
            }
            // Starts the player in TFMode.LIVE_MIX with the route access token, the view's
            // whiteboard container and the activity's camera container; every listener below is
            // registered after this call.
            htSdk.init(context, binding.pptContainerFrameLayout, cameraFrameLayout, this@LessonLiveRoomActivity.accessToken, TFMode.LIVE_MIX)
            htSdk.setWhiteboardBackgroudColor(Color.parseColor("#1F1F1F"))
            // The same ActionDispatcher.KIND_0 object serves as the error listener here and as the
            // member:total handler below.
            htSdk.setOnErrorListener(ActionDispatcher.KIND_0)
            htSdk.setRtcErrorListener(RtcErrorListener.LIVING_INSTANCE)
            htSdk.setWhiteboardPageFrameListener(WhiteboardFrameListener.LIVING_INSTANCE)
            htSdk.setOnPlayerLoadStateChangeListener(PlayerLoadStateLogger.INSTANCE)
            htSdk.setLiveListener(LivingListener(this))
            htSdk.setRtcMemberListener(LivingRtcMemberListener(this))
            htSdk.setRtcStatusListener(LivingRtcStatusListener(this))
            htSdk.setRtcMediaStatusListener(LivingRtcMediaStatusListener(this))
            htSdk.setOnVideoChangeListener(LivingVideoChangeListener(this))
            // The lambda reads chatMessageCallback each time a message arrives, so it uses the
            // callback that initListener sets. While that callback is still null, the safe call
            // drops incoming messages.
            htSdk.setHtDispatchChatMessageListener { chatMessageCallback?.invoke(it) }
            htSdk.on("member:total", ActionDispatcher.KIND_0)
            htSdk.setHtDispatchRoomMemberNumListener(CallbackDispatcher(this, 27))
            htSdk.on("member:join:other", SdkEventCallback(this, 2))
        }

        // Only openPublic shows the product and share entries; payed and any other value hide all
        // three.
        if (this@LessonLiveRoomActivity.lessonType == LessonType.openPublic.value) {
            binding.productFrameLayout.visibility = View.VISIBLE
            binding.hcpLivingView.binding.productLandScapeFrameLayout.visibility = View.VISIBLE
            binding.shareImageView.visibility = View.VISIBLE
        } else {
            binding.productFrameLayout.visibility = View.GONE
            binding.hcpLivingView.binding.productLandScapeFrameLayout.visibility = View.GONE
            binding.shareImageView.visibility = View.GONE
        }

        // commit opens a transaction, runs the block and commits it. The field is assigned while
        // the block runs, but the fragment is attached to productLandscapeFrameLayout only when
        // the transaction executes later.
        supportFragmentManager.commit {
            productLandscapeFragment = LessonLandscapeProductFragment()
            add(R.id.productLandscapeFrameLayout, productLandscapeFragment)
        }

        binding.baseNavigationView.setReturnImageIsShow(false)

        // Copied into the view model before any of the view-model calls below.
        viewModel.lessonId = this.lessonId
        viewModel.lessonType = this.lessonType
        // Recent viewers are requested with the route lessonId and lessonType. Errors go to
        // ExceptionConsumer, and the subscription is kept by the view model.
        viewModel.compositeDisposable.add(RetrofitClient.api.getLiveRecentSeeUsers(mapOf("lessonId" to this.lessonId, "lessonType" to this.lessonType))
            .compose(RxTransformers.schedulersUnPackTransform())
            .subscribe(LiveRecentUsersConsumer(viewModel, 0), ExceptionConsumer()))
        viewModel.fetchLessonLive()
        viewModel.compositeDisposable.add(RetrofitClient.api.getUserHomePageInfo(UserSession.userId)
            .compose(RxTransformers.schedulersUnPackTransform())
            .subscribe(UserLuckyValueConsumer(viewModel, 1), ExceptionConsumer()))
        viewModel.compositeDisposable.add(RetrofitClient.api.config("liveGetDataSecond")
            .compose(RxTransformers.schedulersUnPackTransform())
            .subscribe(LiveWechatConsumer(viewModel, 0), ExceptionConsumer(false)))

        // unusedCounter is reset here and later sent in the report in finish. Any earlier
        // liveTimerDisposable is disposed before it is replaced, so running this again does not
        // leave the previous one-second ticker alive; the new ticker fires its first tick
        // immediately.
        viewModel.unusedCounter = 0
        viewModel.liveTimerDisposable?.dispose()
        viewModel.liveTimerDisposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UserLuckyValueConsumer(viewModel, 0))
        viewModel.liveTimerDisposable?.let { viewModel.compositeDisposable.add(it) }

        // Ticks immediately and then every 2 seconds on the main thread.
        viewModel.compositeDisposable.add(Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveOperateLogConsumer2(viewModel, 0)))

        // Listens to the app-wide purchase notification stream for as long as the view model's
        // disposables live.
        viewModel.compositeDisposable.add(AppNotificationManager.purchaseNotification
            .subscribe(LiveRecentUsersConsumer(viewModel, 1)))
    }

    /**
     * Called with the new configuration when the activity handles the change itself instead of
     * being recreated. Whatever the new orientation, the full-screen comment is hidden first, then
     * hcpLivingView and the overlay panels move to the matching containers. An exception anywhere
     * in the switch stops it without crashing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 切换屏幕方向 fix 全屏评论和横屏评论同时展示
        try {
            viewModel.isShowFullScreenComment.onNext(false)
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                portraitSubject.onNext(true)
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                // A view can have only one parent, so each move removes the view from its old
                // container before adding it to the new one; calling addView on a view that still
                // has a parent throws IllegalStateException.
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivingView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivingView)
                // 手机全屏/横屏移动评论位置
                binding.sendLuckyMessageConstraintLayout.background = null
                (binding.sendLuckyMessageConstraintLayout.parent as FrameLayout).removeView(binding.sendLuckyMessageConstraintLayout)
                binding.sendLuckyMessageContainerFrameLayout.addView(binding.sendLuckyMessageConstraintLayout)

                (binding.vipUserJoinConstraintLayout.parent as FrameLayout).removeView(binding.vipUserJoinConstraintLayout)
                binding.vipUserJoinContainerFrameLayout.addView(binding.vipUserJoinConstraintLayout)

                // The product alert's right margin is 16 dp in portrait and 70 dp in landscape;
                // reassigning the layout params applies the change.
                val layoutParams = binding.livingProductAlertView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = SizeUtils.dp2px(16f)
                binding.livingProductAlertView.layoutParams = layoutParams
            } else {
                // 横屏，全屏
                portraitSubject.onNext(false)
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.landscapeConstraintLayout.visibility = View.VISIBLE
                binding.videoPortraitFrameLayout.removeView(binding.hcpLivingView)
                binding.videoLandscapeFrameLayout.addView(binding.hcpLivingView)
                // 手机横屏移动评论位置
                binding.sendLuckyMessageConstraintLayout.setBackgroundResource(R.drawable.v2_bg_gradient_ffffff_67000000)
                (binding.sendLuckyMessageConstraintLayout.parent as FrameLayout).removeView(binding.sendLuckyMessageConstraintLayout)
                binding.sendLuckyMessageLandscapeContainerFrameLayout.addView(binding.sendLuckyMessageConstraintLayout)

                (binding.vipUserJoinConstraintLayout.parent as FrameLayout).removeView(binding.vipUserJoinConstraintLayout)
                binding.vipUserJoinLandscapeContainerFrameLayout.addView(binding.vipUserJoinConstraintLayout)
                val layoutParams = binding.livingProductAlertView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.rightMargin = SizeUtils.dp2px(70f)
                binding.livingProductAlertView.layoutParams = layoutParams
            }

            // post queues the runnable on the UI thread, so it runs after this method returns and
            // after the moved views have been attached.
            binding.root.post(DispatchRunnable(this, 12))
        } catch (e: Exception) {
        }
    }

    /**
     * In landscape, back turns the screen to portrait unless hcpLivingView is locked, in which
     * case the press is ignored; either way the activity stays open. In portrait, the page is left
     * only through onExit, which the cancel or stop callback has to call.
     */
    override fun onBackPressed() {
        // 横屏了的观看员，按返回键，是返回竖屏
        if (ScreenUtils.isLandscape()) {
            if (binding.hcpLivingView.locked) return
            this@LessonLiveRoomActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // 正在申请连麦时先取消申请，再退出当前页面
            val hcpLivingView = binding.hcpLivingView
            // Wraps the superclass back handling so that the callbacks below can close the page
            // once they finish.
            val onExit = { super.onBackPressed() }
            val rtcInfo = hcpLivingView.htSdk.rtcInfo
            // A userApplyStatus of 1 cancels the pending application first; if rtcOperatorProxy is
            // null, the safe call does nothing and the page stays open. Any other status, or a
            // null rtcInfo, goes through stopLianMai instead.
            if (rtcInfo != null && rtcInfo.userApplyStatus == 1) {
                HtSdk.getInstance().rtcOperatorProxy?.cancel(CancelApplyCallback(hcpLivingView, onExit))
            } else {
                hcpLivingView.stopLianMai(onExit)
            }
        }
    }

    /**
     * Resumes the player only when isVideoPlaying is false; exceptions thrown by the player calls
     * are caught and ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (!binding.hcpLivingView.htSdk.isVideoPlaying) {
                binding.hcpLivingView.htSdk.onResume()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Pauses playback only when the top activity is not a LessonLiveRoomActivity, so stopping
     * underneath another live-room instance leaves playback running.
     */
    override fun onStop() {
        super.onStop()
        // 直播间不在栈顶时暂停播放
        if (ActivityUtils.getTopActivity() !is LessonLiveRoomActivity) {
            try {
                binding.hcpLivingView.htSdk.onPause()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The class report is sent only for openPublic lessons whose teacherInfo has loaded, along
     * with the counters and flags the view model collected. The player is then paused and released
     * before super.finish, whichever path ends the activity.
     */
    override fun finish() {
        if (viewModel.teacherInfo != null && viewModel.lessonType == LessonType.openPublic.value) {
            UmengAnalytics.reportGotoClass(viewModel.teacherInfo?.lessonName,
                viewModel.lessonId.toString(),
                "直播公开课",
                viewModel.unusedCounter,
                viewModel.stateFlagA,
                viewModel.stateFlagB,
                LessonLiveManager.liveKey,
                viewModel.teacherInfo?.teacherId.toString())
        }

        try {
            binding.hcpLivingView.htSdk.onPause()
            binding.hcpLivingView.htSdk.release()
        } catch (e: Exception) {
        }

        super.finish()
    }

    /**
     * Adds a one-off icon at the root's bottom-right, floats it upward while it fades and grows,
     * and removes it when the animation ends, so each call adds and later removes its own view.
     * binding.root must be a ConstraintLayout for the ConstraintSet calls to work. When
     * teacherInfo has loaded, the method also adjusts the view model's member counters and
     * restarts its join timer.
     */
    fun showFloatingIcon(isPortrait: Boolean) {
        // 1. 创建图标 ImageView（或其他View）
        val floatView = ImageView(this).apply {
            setImageResource(R.drawable.icon_live_accidental)
            id = View.generateViewId()
        }
        binding.root.addView(floatView)

        // clone copies the constraints of every current child, and applyTo writes them back
        // together with the new icon's constraints.
        ConstraintSet().apply {
            clone(binding.root)
            connect(
                floatView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                floatView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )

            val horizontalMargin20 = SizeUtils.dp2px(20f)
            val horizontalMarginScreenHalf = SizeUtils.dp2px(85f)
            // Portrait places the icon 20 dp from the right and the bottom; otherwise it sits 85
            // dp from the right and 30 dp from the bottom.
            val finalHorizontalMargin = if (isPortrait) horizontalMargin20 else horizontalMarginScreenHalf

            val verticalMargin20 = SizeUtils.dp2px(20f)
            val verticalMargin50Percent = SizeUtils.dp2px(30f)
            val finalVerticalMargin = if (isPortrait) verticalMargin20 else verticalMargin50Percent

            setMargin(floatView.id, ConstraintSet.RIGHT, finalHorizontalMargin)
            setMargin(floatView.id, ConstraintSet.BOTTOM, finalVerticalMargin)

            applyTo(binding.root)
        }

        // 定义动画参数（可根据需求调整）
        val randomOffset = SizeUtils.dp2px(20f)
        // random picks from an inclusive range. At a density of 3, dp2px(20f) is 60, so the
        // horizontal drift is a whole number of pixels from -60 to 60.
        val randomDegreeRange = -randomOffset..randomOffset // 水平方向随机位移范围
        val randomTranslateX       = randomDegreeRange.random().toFloat() // 水平方向位移
        val randomTranslateY       = SizeUtils.dp2px(250f).toFloat() // 垂直向上移动距离
        val randomDuration = 2000L // 动画总时长（毫秒）

        // A single-value ofFloat animates from the view's current property value to the target, so
        // the icon drifts sideways and rises 250 dp from where it was laid out.
        val randomTranslateXAnimator = ObjectAnimator.ofFloat(floatView, "translationX", randomTranslateX)
        val translateYAnimator = ObjectAnimator.ofFloat(floatView, "translationY", -randomTranslateY)
        val alphaAnimator = ObjectAnimator.ofFloat(floatView, "alpha", 1f, 0f) // 透明度从1→0
        val scaleYAnimator = ObjectAnimator.ofFloat(floatView, "scaleY", 1f, 2f)
        val scaleXAnimator = ObjectAnimator.ofFloat(floatView, "scaleX", 1f, 2f)

        // 3. 组合动画（同时执行平移、透明度和缩放变化）
        val animatorSet = AnimatorSet().apply {
            // All five animators share the 2-second duration and decelerate together.
            duration = randomDuration
            playTogether(randomTranslateXAnimator, translateYAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator)
            interpolator = DecelerateInterpolator() // 减速插值器（从快到慢）
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the icon at the end keeps repeated calls from leaving views behind.
                    binding.root.removeView(floatView)
                }
            })
        }

        // 4. 启动动画
        animatorSet.start()

        if (viewModel.teacherInfo != null) {
            viewModel.apply {
                idleTicks = 0
                // memberCount must hold a value. A positive count moves one from memberCount to
                // lastCount, so 5 and 2 become 4 and 3; at 0 neither changes, but stateFlagB still
                // grows by 1.
                var newCount = memberCount.value!!
                if (newCount > 0) {
                    newCount -= 1
                    lastCount += 1
                }
                memberCount.onNext(newCount)
                stateFlagB += 1
                // The previous join timer is disposed before a new one-second ticker replaces it,
                // and the new ticker is also added to the view model's disposables.
                joinTimerDisposable?.dispose()
                joinTimerDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(LiveTeacherInfoConsumer(viewModel, 1))
                joinTimerDisposable?.let { viewModel.compositeDisposable.add(it) }
            }
        }
    }

    /**
     * 观者
     */
    inner class SeeAvatarAdapter : BaseAdapter() {

        /**
         * Count and binding both read the subject's current value, so it must hold a list; value!!
         * throws otherwise.
         */
        override fun getItemCount() = viewModel.seeMemberAvatars.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Each row is a 26 dp square ImageView created in code.
            return BaseAdapter.ViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(SizeUtils.dp2px(26f), SizeUtils.dp2px(26f))
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val itemView = holder.itemView as ImageView
            val avatar = viewModel.seeMemberAvatars.value!![position]
            try {
                // CenterCrop is applied first, then 13 dp corners, half of the 26 dp side, which
                // rounds the avatar into a circle. Load errors thrown here are caught and ignored.
                Glide.with(itemView.context).load(avatar)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(13f))))
                    .into(itemView)
            } catch (e: Exception) {
            }
        }
    }

    inner class AvatarSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 2 dp before each avatar, including the first.
            outRect.left = SizeUtils.dp2px(2f)
        }
    }

    /**
     * 弹幕
     */
    inner class CommentAdapter : BaseAdapter() {

        /**
         * Both comment adapters read viewModel.messages directly, so that subject must hold a list
         * before the lists are laid out.
         */
        override fun getItemCount() = viewModel.messages.value!!.size

        override fun getItemViewType(position: Int): Int {
            val comment = viewModel.messages.value!![position]
            // A null type maps to -1, which gets an empty placeholder view and no binding.
            return comment.type ?: -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Type 0 gets the portrait chat cell, type 1 the operate cell, and anything else a
            // plain empty View.
            return when (viewType) {
                0 -> BaseAdapter.ViewHolder(LiveCommentCell2(parent.context))
                1 -> BaseAdapter.ViewHolder(LiveUserOperateCell(parent.context))
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val comment = viewModel.messages.value!![position]
            // The type is derived again from the same entry, so the branch matches the holder
            // created for it; missing beans are replaced by empty defaults.
            when (getItemViewType(position)) {
                0 -> {
                    val itemView = holder.itemView as LiveCommentCell2
                    itemView.vm.setMessage(comment.chatBean ?: ChatEntity())
                }
                1 -> {
                    val itemView = holder.itemView as LiveUserOperateCell
                    itemView.setData(comment.operateBean ?: LiveOperateBean())
                }
            }
        }
    }

    inner class CommentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 2 dp above and below each item gives 4 dp between neighbours.
            outRect.top = SizeUtils.dp2px(2f)
            outRect.bottom = SizeUtils.dp2px(2f)
        }
    }

    /**
     * 弹幕 （横屏）
     */
    inner class LandscapeCommentAdapter : BaseAdapter() {

        /**
         * Follows the same list and type rules as CommentAdapter, except that type 0 uses the
         * landscape chat cell.
         */
        override fun getItemCount() = viewModel.messages.value!!.size

        override fun getItemViewType(position: Int): Int {
            val comment = viewModel.messages.value!![position]
            return comment.type ?: -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                0 -> BaseAdapter.ViewHolder(LiveCommentLandscapeCell(parent.context))
                1 -> BaseAdapter.ViewHolder(LiveUserOperateCell(parent.context))
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val comment = viewModel.messages.value!![position]
            when (getItemViewType(position)) {
                0 -> {
                    val itemView = holder.itemView as LiveCommentLandscapeCell
                    itemView.vm.setMessage(comment.chatBean ?: ChatEntity())
                }
                1 -> {
                    val itemView = holder.itemView as LiveUserOperateCell
                    itemView.setData(comment.operateBean ?: LiveOperateBean())
                }
            }
        }
    }

    inner class LandscapeCommentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Uses the same 2 dp top and bottom spacing as the portrait list.
            outRect.top = SizeUtils.dp2px(2f)
            outRect.bottom = SizeUtils.dp2px(2f)
        }
    }

    // The listeners below share the app-wide last click time and ignore a click that comes
    // within 300 ms of the previous one, unless the clicked view is checkable.
    class ThrottledPanelFirstClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Tracker.onClick runs before the check, so throttled clicks are still recorded. Example:
         * with lastClickTime at 800, a click at 1000 comes 200 ms later and is ignored without
         * updating lastClickTime, so a click at 1150 (350 ms after 800) is accepted.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            // A Checkable view passes regardless of timing but still updates lastClickTime, which
            // then throttles other views' clicks for the next 300 ms.
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.viewModel.togglePanel()
            }
        }
    }

    class ThrottledPanelSecondClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle as above, and it also toggles the panel through the view model.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.viewModel.togglePanel()
            }
        }
    }

    class ThrottledHcpLivingFirstClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle; accepted clicks call enterFullScreen on hcpLivingView, as the fourth
         * listener also does.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.enterFullScreen()
            }
        }
    }

    class ThrottledHcpLivingSecondClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle; accepted clicks call exitFullScreen on hcpLivingView, as the fifth
         * listener also does.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.exitFullScreen()
            }
        }
    }

    class ThrottledHcpLivingThirdClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle; accepted clicks toggle mute on hcpLivingView.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.toggleMute()
            }
        }
    }

    class ThrottledHcpLivingFourthClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle and the same enterFullScreen action as the first hcpLivingView listener.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.enterFullScreen()
            }
        }
    }

    class ThrottledHcpLivingFifthClickListener(
        time: Long,
        private val clickedView: View,
        private val activity: LessonLiveRoomActivity
    ): View.OnClickListener {
        /**
         * Same throttle and the same exitFullScreen action as the second hcpLivingView listener.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            if (nowTime - AppApplication.lastClickTime > 300 || clickedView is Checkable) {
                AppApplication.lastClickTime = nowTime
                activity.binding.hcpLivingView.exitFullScreen()
            }
        }
    }
}
