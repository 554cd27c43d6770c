/*
 * Runs the playback screen for a lesson. initView keeps the screen on and sets up two comment
 * lists. It then builds the video player, binds it to a playback room made from the injected
 * token, enters that room, and starts view-model requests plus a once-per-second play timer.
 * initObserver subscribes consumers to the view model's streams. initListener attaches this
 * package's click listener classes, a drag handler for the camera card and a five-second interval.
 * The public viewModel holds the state those listeners and the adapters read. Rotation moves the
 * playback view between portrait and landscape containers, and finish sends an analytics report
 * for open public lessons before quitting the room.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import app.net.ExceptionConsumer
import util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils as OrientationUtils
import utils.StatusBarUtils
import playback.LessonInfoConsumer
import playback.PlaybackTimerConsumer
import viewmodel.PlaybackViewModel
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
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import playback.ChatMessageItemView
import playback.ChatMessageView
import player.PlayerErrorListener
import com.pelneto.yasibro.modules.lesson.live.views.PlayingTimeListener
import com.pelneto.yasibro.modules.lesson.live.views.RoomEnterListener
import player.SeekCompleteListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.BJYPlayerSDK
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.widget.BJYPlayerView
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityBjyPlaybackBinding
import com.pelneto.yasibro.modules.lesson.main.models.BjyPlaybackTokenBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.lesson.live.LessonLiveManager
import functional.MapBuilder as MapUtils
import account.UmengAnalytics
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import io.reactivex.disposables.CompositeDisposable
import playback.ViewModelConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.base.BaseAdapter.ViewHolder as AdapterViewHolder
import app.net.RetrofitClient as ApiClient
import unnamed.UtilFunctions as AnimatorUtils
import playback.LiveCommentConsumer
import app.net.ApiWorkHelper
import support.TokenInvalidListener
import playback.MessagesConsumer
import com.pelneto.yasibro.modules.lesson.live.views.PlayerStatusListener
import playback.PlaybackEventConsumer
import lesson.live.callbacks.LessonLandscapeProductFragment as ProductLandscapeFragment
import playback.TeacherAvatarConsumer
import playback.TeacherNameConsumer
import java.util.concurrent.TimeUnit
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

@Route(path = "/app/BjyPlaybackActivity")
class BjyPlaybackActivity : BaseActivity<ActivityBjyPlaybackBinding>() {

    /**
     * Sent as an Int to getLiveTeacherInfo and as a string mainId to getLiveCommentReport. It is
     * also copied into viewModel.lessonId, which finish and LessonDetailClickListener read.
     */
    @JvmField
    @Autowired
    var lessonId: Long = 0

    /**
     * Supplies roomId and token to newPlaybackRoom. A null roomId becomes 0L.
     */
    @JvmField
    @Autowired
    var token: BjyPlaybackTokenBean = BjyPlaybackTokenBean()

    /**
     * Selects the layout: the open public type shows the product card, viewer count and add-helper
     * buttons, and only that type is reported in finish. The payed type also shows the error
     * report text.
     */
    @JvmField
    @Autowired
    var lessonType: Int = LessonType.openPublic.value

    /**
     * Activity-scoped through viewModels, so it outlives rotation. It is public so the listener
     * classes in this package can reach it.
     */
    val viewModel by viewModels<PlaybackViewModel>()
    /**
     * An RxJava 2 container, unlike the RxJava 3 timers below. It is handed to the playback view
     * in initView and disposed in onDestroy.
     */
    private val rxDisposables = CompositeDisposable()
    /**
     * Set in initView. initListener and ProductClickListener use it, so both depend on initView
     * having run first.
     */
    lateinit var productLandscapeFragment: ProductLandscapeFragment

    override fun isTweetVideoDetail(): Boolean
        = true

    // Gives the click and animator listeners of this package access to the view binding.
    fun playbackBinding(): ActivityBjyPlaybackBinding = binding

    override fun initView() {
        // Keeps the display awake while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        //沉浸式状态栏
        StatusBarUtils.setStatusBarLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        //设置导航栏颜色
        val navigationBarColor = Color.parseColor("#000000")
        val window = getWindow()
        // The navigation bar colour only takes effect when the window draws the system bar
        // backgrounds, so this flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = navigationBarColor

        binding.baseNavigationView.hide()

        // Both lists read viewModel.messages. Portrait rows use ChatMessageView with 5 dp gaps,
        // and landscape rows use ChatMessageItemView with 2 dp gaps.
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentRecyclerView.addItemDecoration(CommentItemDecoration())
        binding.commentRecyclerView.adapter = CommentAdapter()

        binding.commentLandscapeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commentLandscapeRecyclerView.addItemDecoration(LandscapeCommentItemDecoration())
        binding.commentLandscapeRecyclerView.adapter = LandscapeCommentAdapter()

        //初始化百家云播放器
        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        val cameraFrameLayout = binding.cameraFrameLayout
        // The playback view receives its camera container, lesson type and disposables before the
        // player is built and assigned to it.
        hcpLivePlaybackView.cameraFrameLayout = cameraFrameLayout
        hcpLivePlaybackView.lessonType = lessonType
        hcpLivePlaybackView.compositeRxJava2Disposable = rxDisposables
        if (lessonType == LessonType.payed.value) {
            hcpLivePlaybackView.binding.errorReportTextView.visibility = View.VISIBLE
        }
        // Background audio is off in the builder, but supportBackgroundAudio(true) is called on
        // the built player further down.
        val builder = VideoPlayerFactory.Builder()
            .setContext(hcpLivePlaybackView.context)
            .setSupportLooping(true)
            .setSupportBackgroundAudio(false)
            .setSupportBreakPointPlay(true)
        // The cast assumes the playback view's context is an AppCompatActivity, whose lifecycle is
        // given to the player.
        val player = builder.setLifecycle((hcpLivePlaybackView.context as AppCompatActivity).lifecycle).build()
        hcpLivePlaybackView.videoPlayer = player
        player.addOnPlayerStatusChangeListener(PlayerStatusListener(hcpLivePlaybackView, 1))
        hcpLivePlaybackView.videoPlayer.addOnPlayingTimeChangeListener(PlayingTimeListener(hcpLivePlaybackView))
        hcpLivePlaybackView.videoPlayer.addOnSeekCompleteListener(SeekCompleteListener.INSTANCE)
        hcpLivePlaybackView.videoPlayer.addOnPlayerErrorListener(PlayerErrorListener.INSTANCE)
        hcpLivePlaybackView.videoPlayer.setOnTokenInvalidListener(TokenInvalidListener.INSTANCE)
        // The player view is created here and placed in cameraFrameLayout.
        // CameraSwitchClickListener later swaps it with pptView between cameraFrameLayout and
        // pptViewContainerFrameLayout.
        hcpLivePlaybackView.playerView = BJYPlayerView(hcpLivePlaybackView.context)
        cameraFrameLayout.addView(hcpLivePlaybackView.playerView)
        hcpLivePlaybackView.videoPlayer.bindPlayerView(hcpLivePlaybackView.playerView)
        hcpLivePlaybackView.playerView!!.setRenderType(1)
        hcpLivePlaybackView.playerView!!.setAspectRatio(AspectRatio.AspectRatio_16_9)
        hcpLivePlaybackView.videoPlayer.supportBackgroundAudio(true)
        // The room binds the player and the PPT view is attached to it before enterRoom. The room
        // is kept on the playback view so finish can quit it.
        val room = BJYPlayerSDK.newPlaybackRoom(hcpLivePlaybackView.context, token.roomId ?: 0L, token.token)
        hcpLivePlaybackView.mRoom = room
        room.bindPlayer(hcpLivePlaybackView.videoPlayer)
        hcpLivePlaybackView.binding.pptView.attachRoom(hcpLivePlaybackView.mRoom)
        hcpLivePlaybackView.mRoom.enterRoom(RoomEnterListener(hcpLivePlaybackView))

        // The two branches are exact mirrors. Open public shows the product frames, the viewer
        // count and both add-helper images, and hides the user-id marquee. Every other type hides
        // and shows the opposite set.
        if (lessonType == LessonType.openPublic.value) {
            binding.productFrameLayout.visibility = View.VISIBLE
            binding.hcpLivePlaybackView.binding.productLandScapeFrameLayout.visibility = View.VISIBLE
            binding.hcpLivePlaybackView.binding.userIdMarqueeTextView.visibility = View.GONE
            binding.seeCountTextView.visibility = View.VISIBLE
            binding.addHelperImageView.visibility = View.VISIBLE
            binding.hcpLivePlaybackView.binding.addHelperLandScapeImageView.visibility = View.VISIBLE
        } else {
            binding.productFrameLayout.visibility = View.GONE
            binding.hcpLivePlaybackView.binding.productLandScapeFrameLayout.visibility = View.GONE
            binding.hcpLivePlaybackView.binding.userIdMarqueeTextView.visibility = View.VISIBLE
            binding.seeCountTextView.visibility = View.GONE
            binding.addHelperImageView.visibility = View.GONE
            binding.hcpLivePlaybackView.binding.addHelperLandScapeImageView.visibility = View.GONE
        }

        //配置产品卡片
        val transaction = supportFragmentManager.beginTransaction()
        productLandscapeFragment = ProductLandscapeFragment()
        // The fragment goes into productLandscapeFrameLayout, which initListener's onClose and
        // ProductClickListener hide and show.
        transaction.replace(R.id.productLandscapeFrameLayout,productLandscapeFragment)
        transaction.commit()

        binding.baseNavigationView.setReturnImageIsShow(false)

        val vm = viewModel
        // These are copied before the requests start, because finish and the click listeners read
        // them from the view model rather than from the activity.
        vm.lessonId = lessonId
        vm.lessonType = lessonType
        vm.compositeDisposable.add(
            ApiWorkHelper.unpack(
                ApiClient.api.getLiveTeacherInfo(lessonId.toInt(), lessonType),
                "RetrofitClient.api.getLe…edulersUnPackTransform())"
            ).subscribe(LessonInfoConsumer(vm, 0), ExceptionConsumer())
        )
        // Asks for the home page info of the signed-in user from the session holder.
        val userId = UserInfoHolder.userId
        vm.compositeDisposable.add(
            ApiWorkHelper.unpack(
                ApiClient.api.getUserHomePageInfo(userId),
                "RetrofitClient.api.getUs…edulersUnPackTransform())"
            ).subscribe(ViewModelConsumer(vm, 27), ExceptionConsumer())
        )
        // Restarting the play timer: playTime is zeroed and any previous timer disposed first, so
        // two timers never feed the same counter. The interval fires at once, then every second,
        // on the main thread. playTime ends up in the finish report.
        vm.playTime = 0
        vm.playTimeDisposable?.dispose()
        val playTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PlaybackTimerConsumer(vm, 0))
        // Kept both as playTimeDisposable, so a later restart can dispose it, and in the view
        // model's composite.
        vm.playTimeDisposable = playTimer
        if (playTimer != null) {
            vm.compositeDisposable.add(playTimer)
        }
        val mainId = lessonId.toString()
        vm.compositeDisposable.add(
            ApiWorkHelper.unpack(
                ApiClient.api.getLiveCommentReport(MapUtils.mapOf("mainId" to mainId)),
                "RetrofitClient.api.getLi…edulersUnPackTransform())"
            ).subscribe(LiveCommentConsumer(vm, 12), ExceptionConsumer(false))
        )
    }

    override fun initObserver() {
        // All of these subscriptions go into the base activity's compositeDisposable, not
        // rxDisposables. Each consumer gets this activity so it can update views.
        compositeDisposable.add(viewModel.teacherAvatar.subscribe(TeacherAvatarConsumer(this, 0)))
        compositeDisposable.add(viewModel.teacherName.subscribe(TeacherNameConsumer(this, 0)))
        compositeDisposable.add(viewModel.teacherLucky.subscribe(PlaybackEventConsumer(this, 1)))
        compositeDisposable.add(viewModel.seeMemberCount.subscribe(ViewModelConsumer(this, 22)))
        compositeDisposable.add(viewModel.messages.subscribe(MessagesConsumer(this, 3)))
        compositeDisposable.add(viewModel.cameraIsShow.subscribe(TeacherAvatarConsumer(this, 1)))
        compositeDisposable.add(viewModel.isShowFullScreenComment.subscribe(TeacherNameConsumer(this, 1)))
    }

    override fun initListener() {
        // A second interval, firing immediately and then every five seconds on the main thread,
        // drives PlaybackEventConsumer with this activity.
        compositeDisposable.add(
            Observable.interval(0, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaybackEventConsumer(this, 0))
        )

        // Every listener below gets its own view and this activity, and each shares the app-wide
        // 300 ms click gate.
        binding.closePageImageView.setOnClickListener(BackClickListener(binding.closePageImageView,this))
        binding.teacherAvatarImageView.setOnClickListener(TeacherAvatarClickListener(binding.teacherAvatarImageView,this))
        binding.hcpLivePlaybackView.binding.teacherAvatarImageView.setOnClickListener(LandscapeAvatarClickListener(binding.hcpLivePlaybackView.binding.teacherAvatarImageView,this))
        // Filters out any message whose content string is in blockedContents, then publishes the
        // rest as a new ArrayList. For example, three incoming messages with one blocked publish a
        // list of two. Both adapters read that list through messages.value.
        binding.hcpLivePlaybackView.chatMessageCallback = {
            viewModel.messages.onNext(it.filter { msg ->
                !viewModel.blockedContents.contains(msg.content.toString())
            }.toCollection(java.util.ArrayList()))
        }
        // Same toggle as CameraPopCloseClickListener: publishes the inverse of the current
        // cameraIsShow.
        binding.hcpLivePlaybackView.cameraClick = {
            viewModel.cameraIsShow.onNext(!viewModel.cameraIsShow.value)
        }
        binding.hcpLivePlaybackView.totalMember = {
            viewModel.seeMemberCount.onNext(it)
        }
        binding.cameraPopSwitchImageView.setOnClickListener(CameraSwitchClickListener(binding.cameraPopSwitchImageView,this))

        binding.cameraPopCloseImageView.setOnClickListener(CameraPopCloseClickListener(binding.cameraPopCloseImageView,this))

        //视频相关拖动
        binding.cameraCardView.setOnTouchListener(object : View.OnTouchListener {
            // Touch position relative to the card at ACTION_DOWN. Because the card moves with the
            // finger, later event.x values stay relative to the card, so each move's offset is the
            // distance the finger drifted from that point.
            private var downX = 0f
            private var downY = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                    }
                    // Example: the card is at x=100 and touched at local x=30. A move to local
                    // x=40 gives an offset of 10 and a new x of 110. If the finger then stays
                    // still, local x is back to 30 and the offset is 0.
                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = event.x - downX
                        val offsetY = event.y - downY
                        Log.i("cameraCardView", "ACTION_MOVE: offsetX=${offsetX} offsetY=${offsetY}")
                        var newX = binding.cameraCardView.x + offsetX
                        var newY = binding.cameraCardView.y + offsetY
                        // Clamps the card inside the root. With a root 1080 px wide and a card 300
                        // px wide, x stays in 0..780. If the card were wider than the root, the
                        // upper clamp runs last and gives a negative x.
                        if (newX < 0) {
                            newX = 0f
                        }
                        if (newX > binding.root.width - binding.cameraCardView.width) {
                            newX = (binding.root.width - binding.cameraCardView.width).toFloat()
                        }
                        if (newY < 0) {
                            newY = 0f
                        }
                        if (newY > binding.root.height - binding.cameraCardView.height) {
                            newY = (binding.root.height - binding.cameraCardView.height).toFloat()
                        }
                        binding.cameraCardView.x = newX
                        binding.cameraCardView.y = newY
                    }
                }
                // Returning true on ACTION_DOWN is what makes the platform deliver the following
                // ACTION_MOVE events to this listener.
                return true
            }
        })

        binding.hcpLivePlaybackView.binding.isShowCommentLandscapeTextView.setOnClickListener(CommentLandscapeClickListener(binding.hcpLivePlaybackView.binding.isShowCommentLandscapeTextView,this))

        // The portrait and landscape add-helper images both end in clickAddHelper.
        binding.addHelperImageView.setOnClickListener(AddHelperClickListener(binding.addHelperImageView,this))
        binding.hcpLivePlaybackView.binding.addHelperLandScapeImageView.setOnClickListener(AddHelperLandscapeClickListener(binding.hcpLivePlaybackView.binding.addHelperLandScapeImageView,this))
        // The portrait card opens the product dialog, while the landscape image loads products
        // into the embedded fragment.
        binding.productFrameLayout.setOnClickListener(LessonDetailClickListener(binding.productFrameLayout,this))
        binding.hcpLivePlaybackView.binding.productLandScapeImageView.setOnClickListener(ProductClickListener(binding.hcpLivePlaybackView.binding.productLandScapeImageView,this))

        // These taps have no click gate, so every tap launches its own flying image. true selects
        // portrait margins.
        binding.sendLuckyImageView.setOnClickListener {
            showFlyingHelper(true)
        }
        binding.hcpLivePlaybackView.binding.sendLuckyLandScapeImageView.setOnClickListener {
            showFlyingHelper(false)
        }
        // Hides the landscape product container when the fragment closes. ProductClickListener
        // shows it again.
        productLandscapeFragment.onClose = {
            binding.productLandscapeFrameLayout.visibility = View.GONE
        }
    }

    /**
     * Adds an ImageView to the root and anchors it bottom-right: 20 dp right and 20 dp bottom in
     * portrait, 150 dp right and 30 dp bottom in landscape. Over 2000 ms it rises 250 dp, drifts a
     * random horizontal offset, fades out and doubles in size, and its listener removes it at the
     * end. If lessonInfo is loaded, the help and lucky counters are also updated.
     */
    fun showFlyingHelper(isPortrait: Boolean) {
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.icon_add_help_fly)
        // ConstraintSet addresses views by id, so the new view needs a unique one before the set
        // is built.
        imageView.id = View.generateViewId()
        binding.root.addView(imageView)
        val set = ConstraintSet()
        // The root is cloned after addView so the set includes the new view. applyTo then writes
        // the constraints back.
        set.clone(binding.root)
        set.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        set.connect(imageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        val toRightDistanceDp = 20
        val toRightDistancePx = DensityUtils.dp2px(toRightDistanceDp.toFloat())
        val toRightDistancePxLandscape = DensityUtils.dp2px(150f)
        val toBottomDistanceDp = 20
        val toBottomDistancePx = DensityUtils.dp2px(toBottomDistanceDp.toFloat())
        val toBottomDistancePxLandscape = DensityUtils.dp2px(30f)
        set.setMargin(imageView.id, ConstraintSet.RIGHT,if (isPortrait) toRightDistancePx else toRightDistancePxLandscape)
        set.setMargin(imageView.id, ConstraintSet.BOTTOM,if (isPortrait) toBottomDistancePx else toBottomDistancePxLandscape)
        set.applyTo(binding.root)

        val horizontalDistancePx = DensityUtils.dp2px(20f)
        // The offset is a whole pixel count in the range ±20 dp. At a density of 3, 20 dp is 60
        // px, so the drift is anywhere from -60 to 60.
        val right = -horizontalDistancePx..horizontalDistancePx
        val horizontalOffset = right.random()
        val duration: Long = 2000
        val upDistance = DensityUtils.dp2px(250f).toFloat()
        // With a single target value the animator starts from the current translationY, so the
        // image moves 250 dp upward.
        val upAnimation = ObjectAnimator.ofFloat(imageView, "translationY", -upDistance)
        val horizontalAnimation = ObjectAnimator.ofFloat(imageView, "translationX", horizontalOffset.toFloat())
        val fadeOutAnimation = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)
        val scaleYAnimation = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 2f)
        val scaleXAnimation = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 2f)

        val animatorSet = AnimatorUtils.createAnimatorSet(duration)
        animatorSet.playTogether(upAnimation, horizontalAnimation, fadeOutAnimation, scaleXAnimation, scaleYAnimation)
        animatorSet.interpolator = DecelerateInterpolator()
        // Without this listener every tap would leave an invisible image in the root.
        animatorSet.addListener(ViewRemovingAnimatorListener(imageView,this))
        animatorSet.start()

        val vm = viewModel
        // The counters only change once lessonInfo is loaded. helpCount always rises, while
        // luckyCount only falls when above zero, together with sentLuckyCount. For example, 3
        // becomes 2 with sent +1 and help +1, but 0 stays 0 with only help +1. The value is
        // republished either way.
        if (vm.lessonInfo != null) {
            vm.luckyCountdown = 0
            var newCount: Int = vm.luckyCount.value
            if (newCount > 0) {
                newCount -= 1
                vm.sentLuckyCount++
            }
            vm.helpCount++
            vm.luckyCount.onNext(newCount)
            // Restarts the lucky timer: the old one is disposed first, and the new interval's
            // first tick comes after one second.
            vm.luckyDisposable?.dispose()
            val luckyTimer = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlaybackTimerConsumer(vm, 1))
            vm.luckyDisposable = luckyTimer
            if (luckyTimer != null) {
                vm.compositeDisposable.add(luckyTimer)
            }
        }
    }

    override fun finish() {
        // Only open public lessons with lessonInfo loaded are reported. The report carries
        // playTime, helpCount, the lesson and teacher ids and the live key, alongside the fixed
        // label string and a 0.
        if (viewModel.lessonInfo!=null && viewModel.lessonType == LessonType.openPublic.value) {
            val bean = viewModel.lessonInfo
            UmengAnalytics.reportGotoClass(
                bean?.lessonName,
                viewModel.lessonId.toString(),
                "回放公开课",
                viewModel.playTime,
                0,
                viewModel.helpCount,
                LessonLiveManager.liveKey,
                bean?.teacherId.toString()
            )
        }
        // Stops the marquee, destroys the PPT view and quits the room before the base finish runs.
        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        hcpLivePlaybackView.binding.userIdMarqueeTextView.stopScroll()
        hcpLivePlaybackView.binding.pptView.destroy()
        hcpLivePlaybackView.mRoom.quitRoom()
        super.finish()
    }

    /**
     * In landscape, back never closes the screen. It is ignored while the playback view is locked,
     * and otherwise switches to portrait. BackClickListener also calls this, so the close button
     * behaves the same way.
     */
    override fun onBackPressed() {
        if (OrientationUtils.isLandscape()) {
            if (binding.hcpLivePlaybackView.lock) {
                return
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Called by the platform only when the activity handles orientation changes itself instead of
     * being recreated. Every rotation closes the full-screen comments and the landscape products,
     * then moves the playback view to the container for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            viewModel.isShowFullScreenComment.onNext(false)
            binding.productLandscapeFrameLayout.visibility = View.GONE
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                // The view is removed from its old parent first, because a view that still has a
                // parent cannot be added to another.
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivePlaybackView)
            } else {
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.landscapeConstraintLayout.visibility = View.VISIBLE
                binding.videoPortraitFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoLandscapeFrameLayout.addView(binding.hcpLivePlaybackView)
            }
            // Asks the root for a fresh layout on the next main-thread pass, after the move.
            binding.root.post { binding.root.requestLayout() }
        } catch (e:Exception){}
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends whatever the playback view added to rxDisposables. This runs after the base
        // onDestroy.
        rxDisposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        ResumeHelper.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (ActivityUtils.getTopActivity() !is LessonPlaybackActivity) {
        }
    }

    /**
     * 5 dp above and below each row puts 10 dp between neighbouring portrait comments.
     */
    private inner class CommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils.dp2px(5f)
            outRect.bottom = DensityUtils.dp2px(5f)
        }
    }

    /**
     * Keeps no list of its own: the count and each bound row are read from messages.value at the
     * moment of the call.
     */
    private inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.messages.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AdapterViewHolder(ChatMessageView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as AdapterViewHolder
            (holder.itemView as ChatMessageView).vm.item = viewModel.messages.value[position]
        }
    }

    /**
     * 2 dp above and below each row puts 4 dp between neighbouring landscape comments.
     */
    private inner class LandscapeCommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils.dp2px(2f)
            outRect.bottom = DensityUtils.dp2px(2f)
        }
    }

    private inner class LandscapeCommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.messages.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return AdapterViewHolder(ChatMessageItemView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as AdapterViewHolder
            (holder.itemView as ChatMessageItemView).vm.item = viewModel.messages.value[position]
        }
    }

    /**
     * Routes accepted clicks on the close image to onBackPressed, so in landscape the close button
     * rotates the screen instead of closing it.
     */
    class BackClickListener(
        private val clickedView: View,
        private val activity: BjyPlaybackActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.onBackPressed()
            }
        }
    }

    /**
     * Portrait counterpart of LandscapeAvatarClickListener: both call clickTeacherAvatar behind
     * the same click gate.
     */
    class TeacherAvatarClickListener(
        private val clickedView: View,
        private val activity: BjyPlaybackActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                activity.viewModel.clickTeacherAvatar()
            }
        }
    }
}
