/*
 * Runs the replay screen for one lesson. Route extras supply the token, lesson id and lesson type.
 * The activity sets up the player inside hcpLivePlaybackView, and that view's callbacks push chat
 * lists, camera toggles and member totals into subjects on LessonLiveChatViewModel. initObserver
 * subscribes to those subjects and writes each value to both the portrait widgets and their copies
 * in the playback view's own binding. initData also loads teacher, user and comment data through
 * RetrofitClient and starts a play-seconds counter, which finish later reports with the like count
 * before it releases the player.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import account.UmengAnalytics
import account.UserSession
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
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
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.content.LessonLiveChatViewModel
import app.lesson.live.LessonLiveManager
import app.callback4.CallbackDispatcher2 as ChatAutoScrollListener
import app.live.consumers.LiveCommentLandscapeCell as ChatMessageLandscapeView
import app.live.consumers.LiveCommentCell2 as ChatMessageView
import app.live.consumers.PlaybackEventListener
import app.live.consumers.PlaybackLoadListener
import app.live.consumers.PlaybackVideoChangeListener
import app.live.consumers.RtcErrorListener
import app.live.consumers.WhiteboardFrameListener
import app.callbacks.ActionDispatcher.KIND_6 as PlaybackErrorListener
import app.live.listeners.VideoStatusListener
import elrania.CallbackDispatcher as MemberTotalListener
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.zalrerex.sdk.consts.TFMode
import com.zalrerex.sdk.data.PlaybackDataManage
import com.zalrerex.sdk.module.ChatEntity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import lesson.live.callbacks.LessonLandscapeProductFragment
import lesson.live.callbacks.LessonProductDialogFragment
import ui.base.BaseActivity
import ui.base.BaseAdapter
import util.DensityUtils
import utils.ScreenUtils
import utils.StatusBarUtils

@Route(path = "/app/LessonPlaybackActivity")
class LessonPlaybackActivity : BaseActivity<ActivityLessonPlaybackBinding>() {

    /**
     * Passed straight to playback.init in initData; an empty default reaches the player unchanged.
     */
    @Autowired
    @JvmField
    var accessToken = ""

    /**
     * Copied into the view model in initData and used for the teacher, comment and product
     * requests.
     */
    @Autowired
    @JvmField
    var lessonId = 0

    /**
     * Selects the screen variant: openPublic shows the product entries and enables analytics in
     * finish, payed shows the error-report link, and any non-openPublic type shows the user-id
     * marquee.
     */
    @Autowired
    @JvmField
    var lessonType = LessonType.openPublic.value

    /**
     * viewModels() ties the view model to this activity, so its subjects and disposables outlive
     * view rebuilding and are shared by the adapters below.
     */
    val viewModel: LessonLiveChatViewModel by viewModels()

    /**
     * Every subscription is added to compositeDisposable, so all of them end together with it.
     */
    override fun initObserver() {

        compositeDisposable.add(viewModel.teacherAvatar.subscribe {
            Glide.with(this).load(it).into(binding.teacherAvatarImageView)
            Glide.with(this).load(it)
                .into(binding.hcpLivePlaybackView.binding.teacherAvatarImageView)
        })

        compositeDisposable.add(viewModel.teacherName.subscribe {
            binding.teacherNameTextView.text = it
            binding.hcpLivePlaybackView.binding.teacherNameTextView.text = it
        })

        // The relation link is shown only when the result type is nothing; any other result hides
        // both the portrait copy and the landscape copy.
        compositeDisposable.add(viewModel.relationVM.data.subscribe { showRelation ->
            if (showRelation.resultType == RelationResultType.nothing) {
                binding.relationTextView.visibility = View.VISIBLE
                binding.hcpLivePlaybackView.binding.relationTextView.visibility = View.VISIBLE
            } else {
                binding.relationTextView.visibility = View.GONE
                binding.hcpLivePlaybackView.binding.relationTextView.visibility = View.GONE
            }
        })

        compositeDisposable.add(viewModel.teacherLucky.subscribe {
            binding.receiveLuckyCountTextView.text = "${it}"
        })

        // Fed by the totalMember callback set in initListener, which relays the player's member
        // total.
        compositeDisposable.add(viewModel.seeMemberCount.subscribe {
            binding.seeCountTextView.text = "${it}人看过"
        })

        // Neither adapter keeps its own data; both read messages.value when binding, so a full
        // refresh is how a new list reaches them. Scrolling to size - 1 keeps the newest message
        // in view (for example, 12 messages scroll to position 11). An empty list skips the scroll
        // because it has no last index.
        compositeDisposable.add(viewModel.messages.subscribe {
            binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            binding.commentLandscapeRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isNotEmpty()) {
                binding.commentRecyclerView.scrollToPosition(it.size - 1)
                binding.commentLandscapeRecyclerView.scrollToPosition(it.size - 1)
            }
        })

        // The floating camera card and the playback view's own camera state follow the same flag.
        compositeDisposable.add(viewModel.cameraIsShow.subscribe { showCamera ->
            binding.cameraCardView.visibility = if (showCamera) View.VISIBLE else View.GONE
            binding.hcpLivePlaybackView.setCameraIsShow(showCamera)
        })

        compositeDisposable.add(viewModel.isShowFullScreenComment.subscribe { showComment ->
            if (showComment) {
                binding.commentLandscapeRecyclerView.visibility = View.VISIBLE
            } else {
                binding.commentLandscapeRecyclerView.visibility = View.GONE
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Emits at once and then every 5 seconds, replaying the product icon animation for as long
        // as compositeDisposable lives.
        compositeDisposable.add(Observable.interval(0L, 5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.productImageView.playAnimation()
            })

        binding.closePageImageView.setOnSingleClickListener {
            onBackPressed()
        }

        binding.teacherAvatarImageView.setOnSingleClickListener {
            viewModel.openTeacherProfile()
        }

        binding.hcpLivePlaybackView.binding.teacherAvatarImageView.setOnSingleClickListener {
            viewModel.openTeacherProfile()
        }

        binding.relationTextView.setOnSingleClickListener {
            viewModel.relationVM.switchRelation()
        }

        binding.hcpLivePlaybackView.binding.relationTextView.setOnSingleClickListener {
            viewModel.relationVM.switchRelation()
        }

        // The player hands over its whole chat list each time. filterTo builds a fresh ArrayList,
        // so the list the adapters index is never the player's own list.
        binding.hcpLivePlaybackView.chatMessageCallback = { messageList: ArrayList<ChatEntity> ->
            // Messages whose text is in the hidden set are not shown
            viewModel.messages.onNext(messageList.filterTo(ArrayList()) {
                !viewModel.hiddenMessageContents.contains(it.msg.toString())
            })
        }

        // Flips the current value, so it relies on cameraIsShow already holding a value before the
        // first click.
        binding.hcpLivePlaybackView.cameraClick = {
            viewModel.cameraIsShow.onNext(!viewModel.cameraIsShow.value!!)
        }

        binding.hcpLivePlaybackView.totalMember = { memberCount ->
            viewModel.seeMemberCount.onNext(memberCount)
        }

        binding.cameraPopSwitchImageView.setOnSingleClickListener {
            binding.hcpLivePlaybackView.playback.exchangeVideoAndWhiteboard()
        }

        binding.cameraPopCloseImageView.setOnSingleClickListener {
            viewModel.cameraIsShow.onNext(!viewModel.cameraIsShow.value!!)
        }

        // Drag handler: ACTION_DOWN records the touch point within the card. ACTION_MOVE shifts
        // the card by how far the finger moved from that point, then clamps it inside the root.
        // Returning true consumes every event, so the card is never clicked through.
        binding.cameraCardView.setOnTouchListener(object : View.OnTouchListener {
            private var mOffsetX = 0F
            private var mOffsetY = 0F
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                event.apply {
                    when (action) {
                        MotionEvent.ACTION_DOWN -> {
                            mOffsetX = x
                            mOffsetY = y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            Log.i(
                                "cameraCardView",
                                "ACTION_MOVE: offsetX=${x - mOffsetX} offsetY=${y - mOffsetY}"
                            )
                            // x and y are relative to the card, which itself moves, so the delta
                            // is always measured against the original grab point rather than the
                            // last event.
                            var targetX = binding.cameraCardView.x + (x - mOffsetX)
                            var targetY = binding.cameraCardView.y + (y - mOffsetY)
                            if (targetX < 0) {
                                targetX = 0F
                            }
                            // The right edge is clamped to root width minus card width; for
                            // example, a 1080 px root and a 300 px card allow x from 0 to 780.
                            if (targetX > binding.root.width - binding.cameraCardView.width) {
                                targetX = (binding.root.width - binding.cameraCardView.width).toFloat()
                            }
                            if (targetY < 0) {
                                targetY = 0F
                            }
                            // The same clamp is applied vertically, keeping the card's bottom edge
                            // inside the root.
                            if (targetY > binding.root.height - binding.cameraCardView.height) {
                                targetY =
                                    binding.root.height.toFloat() - binding.cameraCardView.height
                            }
                            binding.cameraCardView.x = targetX
                            binding.cameraCardView.y = targetY
                        }
                    }
                }
                return true
            }
        })

        // Toggles the landscape comment list; onConfigurationChanged resets it to hidden on every
        // rotation.
        binding.hcpLivePlaybackView.binding.isShowCommentLandscapeTextView.setOnSingleClickListener {
            viewModel.isShowFullScreenComment.onNext(!viewModel.isShowFullScreenComment.value!!)
        }

        binding.addHelperImageView.setOnSingleClickListener {
            viewModel.stopMiniApp()
        }

        binding.hcpLivePlaybackView.binding.addHelperLandScapeImageView.setOnSingleClickListener {
            viewModel.stopMiniApp()
        }

        // Uses viewModel.lessonId, which initData copies from the route, so it matches the
        // activity's lessonId.
        binding.productFrameLayout.setOnSingleClickListener {
            LessonProductDialogFragment.show(viewModel.lessonId.toLong(), "回放公开课详情")
        }

        // The landscape product panel is an embedded fragment instead of a dialog: products load
        // first, then the container is shown. The fragment's close callback hides it again.
        binding.hcpLivePlaybackView.binding.productLandScapeImageView.setOnSingleClickListener {
            productLandscapeFragment.loadProducts(lessonId.toLong())
            binding.productLandscapeFrameLayout.visibility = View.VISIBLE
        }

        // Uses plain setOnClickListener instead of the 300 ms wrapper, so rapid taps each launch
        // an animation and count as a like.
        binding.sendLuckyImageView.setOnClickListener {
            showLikeAnimation(false)
        }

        binding.hcpLivePlaybackView.binding.sendLuckyLandScapeImageView.setOnClickListener {
            showLikeAnimation(true)
        }

        // productLandscapeFragment is lateinit and assigned only in initData, so initData must run
        // before this line.
        productLandscapeFragment.onCloseListener = {
            binding.productLandscapeFrameLayout.visibility = View.GONE
        }
    }

    lateinit var productLandscapeFragment: LessonLandscapeProductFragment

    /**
     * Styles the window first, then attaches the adapters that read viewModel.messages, configures
     * and resumes the player, picks the variant by lessonType, and finally starts the network
     * loads and the play timer.
     */
    override fun initData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, 0)
        val navigationBarColor = Color.parseColor("#000000")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = navigationBarColor
        binding.baseNavigationView.setDarkStyle()
        binding.commentRecyclerView.layoutManager = LinearLayoutManager(this@LessonPlaybackActivity)
        binding.commentRecyclerView.addItemDecoration(CommentSpacingDecoration())
        binding.commentRecyclerView.adapter = CommentAdapter()
        binding.commentLandscapeRecyclerView.layoutManager =
            LinearLayoutManager(this@LessonPlaybackActivity)
        binding.commentLandscapeRecyclerView.addItemDecoration(CommentLandscapeSpacingDecoration())
        binding.commentLandscapeRecyclerView.adapter = CommentLandscapeAdapter()

        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        hcpLivePlaybackView.lessonType = lessonType
        // Only payed lessons show the error-report link; other types keep the layout's default
        // visibility.
        if (lessonType == LessonType.payed.value) {
            hcpLivePlaybackView.binding.errorReportTextView.visibility = View.VISIBLE
        }
        // The whiteboard renders into the playback view's PPT container, while the camera feed
        // goes to the activity's floating cameraFrameLayout. Every listener below is registered
        // after init and before onResume.
        hcpLivePlaybackView.playback.init(
            hcpLivePlaybackView.context,
            hcpLivePlaybackView.binding.pptContainerFrameLayout,
            binding.cameraFrameLayout,
            accessToken,
            TFMode.PLAYBACK_NORMAL
        )
        hcpLivePlaybackView.playback.setWhiteboardBackgroudColor(Color.parseColor("#1F1F1F"))
        hcpLivePlaybackView.playback.setOnErrorListener(PlaybackErrorListener)
        hcpLivePlaybackView.playback.setRtcErrorListener(RtcErrorListener.PLAYBACK_INSTANCE)
        hcpLivePlaybackView.playback.setWhiteboardPageFrameListener(WhiteboardFrameListener.PLAYBACK_INSTANCE)
        hcpLivePlaybackView.playback.setPlaybackListener(PlaybackEventListener(hcpLivePlaybackView))
        hcpLivePlaybackView.playback.setOnPlayerLoadStateChangeListener(
            PlaybackLoadListener(hcpLivePlaybackView)
        )
        hcpLivePlaybackView.playback.setOnVideoStatusChangeListener(
            VideoStatusListener(hcpLivePlaybackView, 26)
        )
        hcpLivePlaybackView.playback.setOnVideoChangeListener(PlaybackVideoChangeListener())
        // Chat auto-scroll for the CHAT data type is driven by PlaybackDataManage's singleton, not
        // by the player instance.
        PlaybackDataManage.getInstance().startAutoScroll(
            ChatAutoScrollListener(hcpLivePlaybackView, 29),
            PlaybackDataManage.DataType.CHAT
        )
        // Subscribes to the player's "member:total" event.
        hcpLivePlaybackView.playback.on("member:total", MemberTotalListener(hcpLivePlaybackView, 26))
        hcpLivePlaybackView.playback.onResume()

        // The open-lesson variant shows the product entries in both orientations and hides the
        // user-id marquee; every other type does the reverse.
        if (lessonType == LessonType.openPublic.value) {
            binding.productFrameLayout.visibility = View.VISIBLE
            binding.hcpLivePlaybackView.binding.productLandScapeFrameLayout.visibility = View.VISIBLE
            binding.hcpLivePlaybackView.binding.userIdMarqueeTextView.visibility = View.GONE
        } else {
            binding.productFrameLayout.visibility = View.GONE
            binding.hcpLivePlaybackView.binding.productLandScapeFrameLayout.visibility = View.GONE
            binding.hcpLivePlaybackView.binding.userIdMarqueeTextView.visibility = View.VISIBLE
        }

        // Places the landscape product fragment in its frame. productLandscapeFragment is assigned
        // here before any click handler can use it.
        val transaction = supportFragmentManager.beginTransaction()
        productLandscapeFragment = LessonLandscapeProductFragment()
        transaction.replace(R.id.product_landscape_frameLayout, productLandscapeFragment)
        transaction.commit()

        binding.baseNavigationView.setReturnImageIsShow(false)

        // The route values are stored on the view model before the requests start, so the handlers
        // and later clicks see the same id and type.
        val vm = viewModel
        val id = lessonId
        val type = lessonType
        vm.lessonId = id
        vm.lessonType = type
        vm.compositeDisposable.add(
            RetrofitClient.api.getLiveTeacherInfo(id, type)
                .compose(schedulersUnPackTransform())
                .subscribe({ vm.onTeacherInfoLoaded(it) }, ExceptionConsumer())
        )
        val userId = UserSession.userId
        vm.compositeDisposable.add(
            RetrofitClient.api.getUserHomePageInfo(userId)
                .compose(schedulersUnPackTransform())
                .subscribe({ vm.onUserHomePageLoaded(it) }, ExceptionConsumer())
        )
        // The counter is reset and any earlier timer disposed, so only one interval increments it.
        // interval(0, 1 s) emits at 0, 1, 2 s, so playSeconds is 3 after two seconds. finish
        // reports this value.
        vm.playSeconds = 0
        vm.playTimerDisposable?.dispose()
        vm.playTimerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { vm.playSeconds++ }
        vm.playTimerDisposable?.let { vm.compositeDisposable.add(it) }
        // The comment report is fetched by passing the lesson id as the string value of "mainId".
        vm.compositeDisposable.add(
            RetrofitClient.api.getLiveCommentReport(mapOf("mainId" to id.toString()))
                .compose(schedulersUnPackTransform())
                .subscribe({ vm.onLiveCommentsLoaded(it) }, ExceptionConsumer(false))
        )
    }

    /**
     * Portrait chat list: each row is a ChatMessageView whose vm receives the entity at that
     * position of the current messages value.
     */
    inner class CommentAdapter : BaseAdapter() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ChatMessageView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val chatContent = (holder.itemView as ChatMessageView).vm
            val chatEntity = this@LessonPlaybackActivity.viewModel.messages.value!![position]
            chatContent.setMessage(chatEntity)
        }

        /**
         * The count comes from the same messages value used by onBindViewHolder, so both stay
         * consistent after each notifyDataSetChanged.
         */
        override fun getItemCount(): Int {
            return this@LessonPlaybackActivity.viewModel.messages.value!!.size
        }
    }

    /**
     * 5 dp above and below each row, so neighbouring portrait messages sit 10 dp apart.
     */
    inner class CommentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils.dp2px(5F)
            outRect.bottom = DensityUtils.dp2px(5F)
        }
    }

    /**
     * Landscape counterpart of CommentAdapter: it reads the same messages list but renders
     * ChatMessageLandscapeView rows.
     */
    inner class CommentLandscapeAdapter : BaseAdapter() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ChatMessageLandscapeView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val chatContent = (holder.itemView as ChatMessageLandscapeView).vm
            val chatEntity = this@LessonPlaybackActivity.viewModel.messages.value!![position]
            chatContent.setMessage(chatEntity)
        }

        override fun getItemCount(): Int {
            return this@LessonPlaybackActivity.viewModel.messages.value!!.size
        }
    }

    /**
     * 2 dp above and below, so landscape messages sit 4 dp apart.
     */
    inner class CommentLandscapeSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils.dp2px(2F)
            outRect.bottom = DensityUtils.dp2px(2F)
        }
    }

    /**
     * Adds a temporary heart image anchored to the root's bottom-right, animates it and removes it
     * at the end, then updates the like counters. showCount only chooses the anchor margins: true
     * gives 20 dp right and 20 dp bottom, false gives 95 dp right and 30 dp bottom.
     */
    @SuppressLint("WrongConstant")
    fun showLikeAnimation(showCount: Boolean) {
        val popupImageView = ImageView(this)
        popupImageView.setImageResource(R.drawable.ic_red_like)
        popupImageView.id = View.generateViewId()
        binding.root.addView(popupImageView)
        // clone runs after addView, so the set already contains the new view's generated id before
        // the constraints are added and applied.
        ConstraintSet().apply {
            clone(binding.root)
            connect(
                popupImageView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
            connect(
                popupImageView.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT
            )
            setMargin(
                popupImageView.id,
                ConstraintSet.RIGHT,
                if (showCount) DensityUtils.dp2px(20F) else DensityUtils.dp2px(95F)
            )
            setMargin(
                popupImageView.id,
                ConstraintSet.BOTTOM,
                if (showCount) DensityUtils.dp2px(20F) else DensityUtils.dp2px(30F)
            )
            applyTo(binding.root)
        }
        // Over 2 s with deceleration, the heart drifts sideways by a random whole pixel count in
        // [-20 dp, 20 dp], rises 250 dp, fades from 1 to 0 and grows to twice its size.
        val maxOffsetX = DensityUtils.dp2px(20F)
        val popupDistanceY = DensityUtils.dp2px(250F).toFloat()
        val xAnimator = ObjectAnimator.ofFloat(
            popupImageView,
            "translationX",
            (-maxOffsetX..maxOffsetX).random().toFloat()
        )
        val yAnimator = ObjectAnimator.ofFloat(
            popupImageView,
            "translationY",
            -popupDistanceY
        )
        val alphaAnimator = ObjectAnimator.ofFloat(
            popupImageView,
            "alpha",
            1F,
            0F
        )
        val scaleYAnimator = ObjectAnimator.ofFloat(
            popupImageView,
            "scaleY",
            1F,
            2F
        )
        val scaleXAnimator = ObjectAnimator.ofFloat(
            popupImageView,
            "scaleX",
            1F,
            2F
        )
        val animatorSet = AnimatorSet()
        animatorSet.duration = 2000L
        animatorSet.playTogether(
            xAnimator,
            yAnimator,
            alphaAnimator,
            scaleXAnimator,
            scaleYAnimator
        )
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            // The view is removed only on end; no removal is done on cancel.
            override fun onAnimationEnd(p0: Animator) {
                popupImageView.clearAnimation()
                binding.root.removeView(popupImageView)
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animatorSet.start()
        // Counters change only after teacher info has loaded. luckyCount drops by one but never
        // below 0, and luckyUsedCount rises only when it drops. luckySendCount rises on every tap:
        // from 1, a tap leaves 0 with used +1; from 0, it stays 0 with only send +1. Each tap also
        // resets luckyIdleSeconds and restarts the 1 s tick timer.
        with(viewModel) {
            if (teacherInfo != null) {
                luckyIdleSeconds = 0
                var newCount = luckyCount.value!!
                if (newCount > 0) {
                    newCount -= 1
                    luckyUsedCount++
                }
                luckySendCount++
                luckyCount.onNext(newCount)
                luckyTimerDisposable?.dispose()
                luckyTimerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onLuckyTimerTick() }
                luckyTimerDisposable?.let { compositeDisposable.add(it) }
            }
        }
    }

    /**
     * In landscape, back rotates to portrait instead of closing, and does nothing while the
     * playback view's lock is set; only in portrait does it leave the screen.
     */
    override fun onBackPressed() {
        if (ScreenUtils.isLandscape()) {
            if (binding.hcpLivePlaybackView.lock) {
                return
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Resumes playback each time the screen returns to the foreground, pairing with the pause in
     * onStop.
     */
    override fun onResume() {
        super.onResume()
        binding.hcpLivePlaybackView.playback.playbackResume()
    }

    /**
     * Playback is paused unless the topmost activity is another LessonPlaybackActivity. When
     * another instance of this screen is on top, the player keeps running.
     */
    override fun onStop() {
        super.onStop()
        val runningActivity = ActivityUtils.getTopActivity()
        // === compares identity, so the pause is skipped only when a different
        // LessonPlaybackActivity instance is on top.
        if (runningActivity !is LessonPlaybackActivity || runningActivity === this) {
            binding.hcpLivePlaybackView.playback.playbackPause()
        }
    }

    /**
     * Rotation is handled in place: the single playback view moves between the portrait and
     * landscape frames. removeView comes before addView because a view can have only one parent.
     * Each change also hides the landscape comments and the product panel.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            viewModel.isShowFullScreenComment.onNext(false)
            binding.productLandscapeFrameLayout.visibility = View.GONE
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivePlaybackView)
            } else {
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.landscapeConstraintLayout.visibility = View.VISIBLE
                binding.videoPortraitFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoLandscapeFrameLayout.addView(binding.hcpLivePlaybackView)
            }
            // Posted so the bar colour is set again after the layout pass that follows the
            // rotation.
            binding.root.post {
                window.navigationBarColor = Color.parseColor("#000000")
            }
        } catch (ignore: Exception) {
        }
    }

    // Ignores clicks within 300 ms of the last accepted click, except on checkable views
    private inline fun View.setOnSingleClickListener(crossinline action: () -> Unit) {
        // lastClickTime is an app-wide field, so one accepted click throttles every view using
        // this wrapper. A click at 1000 ms is accepted, 1200 ms is ignored, and 1301 ms is
        // accepted. Ignored clicks do not move the timestamp.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                action()
            }
        }
    }

    /**
     * DEFAULT_INDEX is declared here but not read in this activity.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun isTweetVideoDetail() = true

    /**
     * Before closing, open lessons with loaded teacher info report play seconds and likes sent to
     * analytics. The marquee is then stopped and the player released, and only after that does
     * super.finish run.
     */
    override fun finish() {
        with(viewModel) {
            if (teacherInfo != null && lessonType == LessonType.openPublic.value) {
                UmengAnalytics.reportGotoClass(
                    teacherInfo?.lessonName,
                    lessonId.toString(),
                    "回放公开课",
                    playSeconds,
                    0,
                    luckySendCount,
                    LessonLiveManager.liveKey,
                    teacherInfo?.teacherId.toString()
                )
            }
        }
        // Inside this block, binding is the playback view's own binding, not the activity's.
        with(binding.hcpLivePlaybackView) {
            binding.userIdMarqueeTextView.stopScroll()
            playback.release()
        }
        super.finish()
    }
}
