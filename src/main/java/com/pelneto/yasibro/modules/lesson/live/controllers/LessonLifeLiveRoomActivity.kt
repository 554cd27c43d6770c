/*
 * Runs a full-screen live lesson room. On setup it configures the window and bars, connects the
 * player view's live SDK with the routed token, starts the teacher, user and config requests, and
 * starts repeating timers in the view model's composite. Streams from the view model are
 * subscribed in the activity's own composite, and chat, member and VIP-join callbacks from the
 * player view feed the view model back. Most taps pass through a shared 300 ms debounce, and a
 * long rightward drag hides the overlay layer until the restore button is pressed. finish()
 * reports analytics for open public lessons, then pauses and releases the SDK.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import lesson.live.callbacks.LessonLifeCommentUpdater
import lesson.live.callbacks.LessonLifeLuckyUpdater
import lesson.live.callbacks.LessonLifeRelationUpdater
import lesson.live.callbacks.LessonLifeRoomConsumer
import lesson.live.callbacks.LessonLifeTeacherConsumer
import lesson.live.callbacks.LessonProductDialogFragment
import lesson.live.callbacks.LiveRoomClickListener
import app.callback6.LambdaDispatcher as ChatSendConsumer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityLessonLifeLiveRoomBinding
import com.pelneto.yasibro.databinding.HCPLifeLivingViewBinding
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.module.ChatEntity
import com.zalrerex.sdk.module.InitParams
import app.comment.dialog.CommentDialogFragment
import app.config.AppConfig
import elrania.CallbackDispatcher
import app.callback6.LambdaDispatcher
import app.grade.vm.ResultConsumer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import app.lesson.live.LessonLiveManager
import app.live.consumers.ChatSendFallback
import app.live.consumers.LifeLivingListener
import app.live.consumers.LifeVideoChangeListener
import app.live.consumers.LiveCommentCell
import app.live.consumers.LiveUserOperateCell
import app.navigation.TeacherMainNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import res.DrawableUtils
import share2.ShareType
import style.setGradientBackground
import style.setRoundBackground
import app.callbacks.SwitchCallback as ListenerGroup
import unnamed.MessageBuilder
import utils.DensityUtils2
import utils.StatusBarUtils
import app.content.LiveActionConsumer
import app.content.LiveLessonViewModel
import app.content.RecentSeeUsersConsumer
import app.content.TeacherInfoConsumer
import app.content.RecentSeeUsersConsumer as WatchTimeConsumer
import app.content.LiveOperateLogConsumer

@Route(path = "/app/LessonLifeLiveRoomActivity")
class LessonLifeLiveRoomActivity : BaseActivity<ActivityLessonLifeLiveRoomBinding>() {

    companion object {
        /**
         * Value that unusedCounter is reset to whenever a VIP joins.
         */
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    @Autowired
    var accessToken: String = ""

    /**
     * Routed lesson id, 0 when absent; it is copied into the view model and used in every lesson
     * request and share.
     */
    @JvmField
    @Autowired
    var lessonId = 0

    /**
     * Routed lesson type, defaulting to open public; only that type triggers the exit report in
     * finish().
     */
    @JvmField
    @Autowired
    var lessonType: Int = LessonType.openPublic.value

    /**
     * Created lazily by viewModels(), so it outlives configuration changes. Its
     * compositeDisposable owns the requests and timers started here, unlike the activity's
     * compositeDisposable.
     */
    val vm: LiveLessonViewModel by viewModels()

    override fun initData() {
        //屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setColor(this, Color.TRANSPARENT)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the navigationBarColor assignment
        // below to take effect.
        val navigationBarColor = Color.parseColor("#000000")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = navigationBarColor

        binding.baseNavigationView.adjustStatusBar()

        binding.teacherInfoConstraintLayout.setRoundBackground(
            Color.parseColor("#40000000"), DensityUtils2.dp2px(16.0f)
        )
        binding.sendLuckyMessageConstraintLayout.setRoundBackground(
            Color.parseColor("#40000000"), DensityUtils2.dp2px(16.0f)
        )
        binding.commentTextView.setRoundBackground(
            Color.parseColor("#40000000"), DensityUtils2.dp2px(16.0f)
        )
        binding.receiveLuckyLinearLayout.setRoundBackground(
            Color.parseColor("#40000000"), DensityUtils2.dp2px(16.0f)
        )
        binding.quiteClearTextView.setRoundBackground(
            Color.parseColor("#40000000"), DensityUtils2.dp2px(16.0f)
        )
        // The top and bottom masks use the same two colours in opposite orientations, so each
        // starts at its screen edge and fades toward the middle.
        binding.topMaskView.setGradientBackground(
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.bottomMaskView.setGradientBackground(
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )

        binding.seeAvatarRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.seeAvatarRecyclerView.addItemDecoration(AvatarSpacingDecoration())
        binding.seeAvatarRecyclerView.adapter = SeeAvatarAdapter()

        // stackFromEnd fills the list from the bottom, so new comments appended to the messages
        // list appear at the bottom like a chat.
        binding.commentRecyclerView.layoutManager =
            LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.commentRecyclerView.addItemDecoration(CommentSpacingDecoration())
        binding.commentRecyclerView.adapter = CommentAdapter()

        // connect the live SDK of the player view
        val hcpLivingView = binding.hcpLivingView
        val token = accessToken
        hcpLivingView.lessonType = lessonType
        // The token is masked so it never reaches logcat.
        Log.i("HCPLifeLivingView", "token: ***")
        val params = InitParams()
        params.token = token
        params.desktopVideoScaleMode = 2
        // The SDK is handed the frame layout inside the player view's own binding as the container
        // for its video views.
        params.videoViewContainer = hcpLivingView.binding.pptContainerFrameLayout
        hcpLivingView.htSdk.init(hcpLivingView.context, params)
        // All listeners are attached to the same htSdk instance after init, and each wrapper
        // receives hcpLivingView so SDK events come back to that view.
        hcpLivingView.htSdk.setLiveListener(LifeLivingListener(hcpLivingView))
        hcpLivingView.htSdk.setOnVideoChangeListener(LifeVideoChangeListener())
        hcpLivingView.htSdk.setHtDispatchChatMessageListener(CallbackDispatcher(hcpLivingView, 25))
        hcpLivingView.htSdk.setHtDispatchRoomMemberNumListener(app.callback4.CallbackDispatcher(hcpLivingView, 1))
        hcpLivingView.htSdk.setOnMemberJoinListener(ListenerGroup(hcpLivingView, 28))

        binding.baseNavigationView.setReturnImageIsShow(false)

        val viewModel = vm
        viewModel.lessonId = lessonId
        viewModel.lessonType = lessonType
        // The teacher info, user home page and config requests run together; each disposable goes
        // into the view model's composite, so it is cleared with the view model rather than the
        // activity.
        val lessonDisposable = MessageBuilder.schedulersUnPack(
            RetrofitClient.api.getLiveTeacherInfo(lessonId, lessonType),
            "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
        ).subscribe(TeacherInfoConsumer(viewModel, 1), ExceptionConsumer())
        viewModel.compositeDisposable.add(lessonDisposable)
        viewModel.loadLessonInfo()
        val userHomeDisposable = MessageBuilder.schedulersUnPack(
            RetrofitClient.api.getUserHomePageInfo(UserSession.userId),
            "RetrofitClient.api.getUs\u2026edulersUnPackTransform())"
        ).subscribe(ResultConsumer(viewModel, 17), ExceptionConsumer())
        viewModel.compositeDisposable.add(userHomeDisposable)
        // The config request passes false to ExceptionConsumer, unlike the other two requests.
        val configDisposable = MessageBuilder.schedulersUnPack(
            RetrofitClient.api.config("liveGetDataSecond"),
            "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
        ).subscribe(TeacherInfoConsumer(viewModel, 0), ExceptionConsumer(false))
        viewModel.compositeDisposable.add(configDisposable)

        // Resetting cardIndex here means the value later reported in finish() counts only from
        // this setup.
        viewModel.cardIndex = 0
        // Any earlier watch timer is disposed before it is replaced, so repeated setup never
        // leaves two one-second timers running.
        viewModel.watchTimerDisposable?.dispose()
        // interval(0, 1) ticks at once and then every second, delivering on the main thread.
        viewModel.watchTimerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WatchTimeConsumer(viewModel, 0))
        viewModel.watchTimerDisposable?.let {
            viewModel.compositeDisposable.add(it)
        }
        // Shows the next lucky-value log and the quantity every 2 s, starting at once, for as long
        // as the view model's composite lives.
        viewModel.compositeDisposable.add(Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LiveOperateLogConsumer(viewModel, 0)))
        // Purchase notifications are also bound to the view model's composite, so they stop only
        // when that composite is cleared.
        viewModel.compositeDisposable.add(
            AppNotificationManager.purchaseNotification.subscribe(LiveActionConsumer(viewModel, 0))
        )
    }

    /**
     * Resumes the SDK; any exception is swallowed so setup continues.
     */
    override fun initObserver() {
        val hcpLivingView = binding.hcpLivingView
        try {
            hcpLivingView.htSdk.onResume()
        } catch (e: Exception) {
        }
    }

    /**
     * Every subscription here lives in the activity's composite, so it ends with the activity
     * while the view model's timers keep their own lifetime.
     */
    override fun initListener() {
        compositeDisposable.add(vm.teacherAvatar.subscribe(LessonLifeTeacherConsumer(this, 0)))
        compositeDisposable.add(vm.teacherName.subscribe(LessonLifeCommentUpdater(this, 0)))
        compositeDisposable.add(vm.relationVM.data.subscribe(LessonLifeRelationUpdater(this, 0)))
        compositeDisposable.add(vm.teacherLucky.subscribe(LessonLifeLuckyUpdater(this, 0)))
        compositeDisposable.add(vm.seeMemberAvatars.subscribe(LessonLifeTeacherConsumer(this, 1)))
        compositeDisposable.add(vm.seeMemberCount.subscribe(LessonLifeRoomConsumer(this, 1)))
        compositeDisposable.add(vm.messages.subscribe(LessonLifeCommentUpdater(this, 1)))
        compositeDisposable.add(vm.isShowVipUserJoin.subscribe(LessonLifeRelationUpdater(this, 1)))
        compositeDisposable.add(vm.sendLuckyLog.subscribe(LessonLifeLuckyUpdater(this, 1)))
        // distinctUntilChanged stops the consumer from being called again when an equal helper
        // card or product card value is emitted twice in a row.
        compositeDisposable.add(vm.helperCardData.distinctUntilChanged().subscribe(LessonLifeTeacherConsumer(this, 2)))
        compositeDisposable.add(vm.productCardData.distinctUntilChanged().subscribe(LessonLifeRoomConsumer(this, 0)))
    }

    override fun initView() {
        // A third repeating timer, ticking at once and then every 5 s, owned by the activity's
        // composite.
        compositeDisposable.add(Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LessonLifeRoomConsumer(this, 2)))

        // click listeners ignore taps within 300 ms of the previous one
        val closePageImageView = binding.closePageImageView
        closePageImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared through AppApplication, so the debounce spans every view
            // here. Example: a tap at 1000 ms passes, and a tap on any view at 1250 ms fails (250
            // is not more than 300) without updating the stamp, so a tap at 1301 ms passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closePageImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                onBackPressed()
            }
        }
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                val teacherInfoBean = viewModel.teacherInfo
                // Sharing does nothing until teacher info has loaded; a null lesson name or
                // picture URL is sent as an empty string.
                if (teacherInfoBean != null) {
                    UmengAnalytics.reportClickMainFunction("直播间分享按钮")
                    DrawableUtils.share(
                        teacherInfoBean.lessonName ?: "",
                        null,
                        teacherInfoBean.picUrl ?: "",
                        null,
                        ShareType.lessonLive,
                        viewModel.lessonId.toString()
                    )
                }
            }
        }
        val teacherAvatarImageView = binding.teacherAvatarImageView
        teacherAvatarImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || teacherAvatarImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val value = vm.teacherInfo
                // With no teacher info or no teacherId the tap does nothing; otherwise navigation
                // to the teacher page goes through requireLogin.
                value?.teacherId?.let { teacherId ->
                    UserSession.requireLogin(TeacherMainNavigator(teacherId.toString()))
                }
            }
        }
        val relationTextView = binding.relationTextView
        relationTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || relationTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.relationVM.changeRelation()
            }
        }

        // The current list is taken from messages, mutated in place, and re-emitted as the same
        // object. Type 0 makes CommentAdapter render the entry as a LiveCommentCell.
        binding.hcpLivingView.chatMessageCallback = { it ->
            val viewModel = vm
            val list = viewModel.messages.value
            list.add(
                LiveCommentBean().apply {
                    this.type = 0
                    this.chatBean = it
                }
            )
            viewModel.messages.onNext(list)
        }
        // Each room member count callback reloads the lesson info.
        binding.hcpLivingView.totalMember = {
            vm.loadLessonInfo()
        }
        // Non-VIP joins are ignored. For a VIP, the banner text is set, the show flag is emitted
        // and unusedCounter goes back to DEFAULT_INDEX.
        binding.hcpLivingView.memberJoinCallback = { name, vip ->
            if (vip) {
                MessageBuilder.setTextWithSuffix(name, " 进入直播间", binding.vipUserJoinNameTextView)

                val viewModel = vm
                viewModel.isShowVipUserJoin.onNext(true)
                viewModel.unusedCounter = DEFAULT_INDEX

                // 新的定时任务
                viewModel.timerDisposable?.dispose()
                viewModel.timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LiveActionConsumer(viewModel, 2)).also {
                        viewModel.compositeDisposable.add(it)
                    }
            }
        }
        val commentTextView = binding.commentTextView
        commentTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The dialog is shown on the top activity's fragment manager, cast to
                // FragmentActivity, rather than on this activity's own.
                CommentDialogFragment().also { activity ->
                    activity.showChangeInputButton = true
                    activity.showPicList = false
                    activity.hintText = "和大家聊聊吧～"
                    activity.isSendMode = true
                    // Each submit increments studentCount, the figure reported in finish(). The
                    // text is checked by checkWords together with the OS name, then success and
                    // failure are handled with the player view and the submitted text. The request
                    // belongs to the player view's composite.
                    activity.onSubmit = {
                        this.vm.studentCount++
                        val hcpLivingView = this.binding.hcpLivingView
                        val disposable = MessageBuilder.schedulersUnPack(
                            RetrofitClient.api.checkWords(
                                mapOf("content" to it, "deviceType" to AppConfig.osName)
                            ),
                            "RetrofitClient.api.check\u2026edulersUnPackTransform())"
                        ).subscribe(ChatSendConsumer(hcpLivingView, it, 1), ChatSendFallback(hcpLivingView, it))
                        hcpLivingView.compositeDisposable.add(disposable)
                    }
                }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "CommentDialogFragment")
            }
        }
        val addHelperImageView = binding.addHelperImageView
        addHelperImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addHelperImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                // The stopMiniApp config is fetched only after teacher info exists; its result
                // goes to the view model's action consumer.
                if (viewModel.teacherInfo != null) {
                    viewModel.compositeDisposable.add(MessageBuilder.schedulersUnPack(
                        RetrofitClient.api.config("stopMiniApp"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                    ).subscribe(LiveActionConsumer(viewModel, 1), ExceptionConsumer()))
                }
            }
        }
        //买课包
        val productFrameLayout = binding.productFrameLayout
        productFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || productFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Opens the product dialog for this lesson, with the id widened to Long.
                LessonProductDialogFragment.show(vm.lessonId.toLong(), "直播公开课详情-购物袋")
            }
        }

        binding.sendLuckyImageView.setOnClickListener(LiveRoomClickListener(this, 0))

        // The detector only sees touches that reach the activity's onTouchEvent. It drags
        // moveConstraintLayout sideways, and onTouchEvent decides on release whether to hide it.
        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                // onDown must return true or GestureDetector would not deliver the following
                // scroll events; it also starts each gesture from offset 0.
                scrollOffset = 0F
                return true
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // distanceX is the previous minus the current position, so a rightward drag makes
                // scrollOffset negative. Example: a 50 px drag to the right gives -50 and moves
                // the layout to x = 50.
                scrollOffset += distanceX
                // Leftward drags leave the layout where it is, because only a negative offset
                // moves it.
                if (-scrollOffset > 0F) {
                    binding.moveConstraintLayout.x = -scrollOffset
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

        })

        val quiteClearTextView = binding.quiteClearTextView
        quiteClearTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || quiteClearTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Undoes the hidden state set in onTouchEvent, so a later long drag can hide the
                // layer again.
                moveLayoutHidden = false
                binding.moveConstraintLayout.visibility = View.VISIBLE
                binding.quiteClearTextView.visibility = View.INVISIBLE
            }
        }

        // The timestamp is set before refreshCurrentCard so the refresh already sees the new close
        // time; the product alert below does the same with lastPracticeTime.
        binding.liveAddHelperView.closeCallBack = {
            val viewModel = vm
            viewModel.lastLessonTime = System.currentTimeMillis()
            viewModel.refreshCurrentCard()
        }

        binding.liveAddHelperView.addHelperCallBack = {
            vm.submitOperate()
        }

        binding.livingProductAlertView.closeCallBack = {
            val viewModel = vm
            viewModel.lastPracticeTime = System.currentTimeMillis()
            viewModel.refreshCurrentCard()
        }
    }

    /**
     * Assigned in initView; onTouchEvent uses it unguarded, so no touch may reach the activity
     * before initView runs.
     */
    lateinit var gestureDetector: GestureDetectorCompat
    /**
     * Running horizontal drag total for the current gesture, reset in onDown and negative when the
     * drag is to the right.
     */
    var scrollOffset = 0F
    /**
     * Set once the overlay has been hidden by a drag, so a second long drag does not redo the
     * hide.
     */
    var moveLayoutHidden = false

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The detector runs first so scrollOffset includes this event before the release check.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event!!)
        if (event.action == MotionEvent.ACTION_UP) {
            // Release after a rightward drag of more than 200 dp hides the layer, puts its x back
            // to 0 and shows the restore button. Example: -250 dp is below -200 dp and hides it,
            // while -150 dp only snaps it back.
            if (scrollOffset < -DensityUtils2.dp2px(200.0f)) {
                if (!moveLayoutHidden) {
                    moveLayoutHidden = true
                    binding.moveConstraintLayout.visibility = View.GONE
                    binding.moveConstraintLayout.x = 0F
                    binding.quiteClearTextView.visibility = View.VISIBLE
                }
            }else {
                binding.moveConstraintLayout.x = 0F
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Reports only when teacher info has loaded and the lesson is open public, sending the card
     * index, student count and lucky value collected during the session.
     */
    override fun finish() {
        //只有公开课才会有退出反馈
        val viewModel = vm
        val teacherInfo = viewModel.teacherInfo
        if (teacherInfo != null) {
            if (viewModel.lessonType == LessonType.openPublic.value) {
                UmengAnalytics.reportGotoClass(
                    teacherInfo.lessonName,
                    viewModel.lessonId.toString(),
                    "直播公开课",
                    viewModel.cardIndex,
                    viewModel.studentCount,
                    viewModel.luckyValue,
                    LessonLiveManager.liveKey, teacherInfo.teacherId.toString()
                )
            }
        }
        val hcpLivingView = binding.hcpLivingView
        // The SDK is paused and released before super.finish(); exceptions are swallowed so the
        // activity still finishes.
        try {
            hcpLivingView.htSdk.onPause()
            hcpLivingView.htSdk.release()
        } catch (e: Exception) {
        }
        super.finish()
    }

    /**
     * Reads seeMemberAvatars.value on every call, so count and binding always reflect the list's
     * current contents.
     */
    inner class SeeAvatarAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.seeMemberAvatars.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val imageView = ImageView(parent.context)
            // Each avatar is a 26 dp square ImageView created in code, with no layout file.
            imageView.layoutParams = ViewGroup.LayoutParams(DensityUtils2.dp2px(26.0f), DensityUtils2.dp2px(26.0f))
            return BaseAdapter.ViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val avatarUrl = vm.seeMemberAvatars.value[position]
            try {
                // Center crop plus a 13 dp corner radius, half of the 26 dp side, so avatars draw
                // as circles. Load errors thrown here are swallowed.
                Glide.with(imageView.context).asDrawable()
                    .load(avatarUrl)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(DensityUtils2.dp2px(13.0f))
                        )
                    ).into(imageView)
            } catch (e: Exception) {
            }
        }
    }

    inner class AvatarSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every avatar, including the first, gets 2 dp of left spacing.
            outRect.left = DensityUtils2.dp2px(2.0f)
        }
    }

    inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.messages.value.size
        }

        override fun getItemViewType(position: Int): Int {
            val bean = vm.messages.value[position]
            // A null type maps to -1, which falls to the else branches: an empty View that binds
            // nothing.
            return bean.type ?: -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when(viewType) {
                0 -> {
                    BaseAdapter.ViewHolder(LiveCommentCell(parent.context))
                }
                1 -> {
                    BaseAdapter.ViewHolder(LiveUserOperateCell(parent.context))
                }
                else -> {
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val any = vm.messages.value[position]
            when (getItemViewType(position)) {
                0 -> {
                    val cell = holder.itemView as LiveCommentCell
                    // A missing chat or operate payload is replaced by a fresh empty bean, so the
                    // cell is still bound.
                    cell.vm.setMessage(any.chatBean ?: ChatEntity())
                }
                1 -> {
                    val cell = holder.itemView as LiveUserOperateCell
                    cell.setData(any.operateBean ?: LiveOperateBean())
                }
                else -> {

                }
            }
        }
    }

    inner class CommentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 4 dp below every comment row.
            outRect.bottom = DensityUtils2.dp2px(4.0f)
        }
    }

}
