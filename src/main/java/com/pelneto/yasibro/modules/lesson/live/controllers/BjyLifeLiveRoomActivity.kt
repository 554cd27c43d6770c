/*
 * Runs a live classroom screen. initView fills the bound live view with a room entered through the
 * live SDK using the routed sign data, copies lessonId and lessonType into the view model, and
 * starts its network loads and duration timer. initObserver binds the view model's subjects to
 * text, visibility and two list adapters; those adapters read the view model's lists directly, so
 * each emission only triggers a redraw. initListener wires throttled buttons, callbacks that feed
 * chat and member events from the live view back into the view model, and a gesture detector that
 * onTouchEvent uses to drag the overlay panel aside. finish reports analytics and then leaves the
 * room.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityBjyLifeLiveRoomBinding
import com.pelneto.yasibro.modules.lesson.live.models.BjyLiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean
import com.pelneto.yasibro.modules.lesson.main.models.BjyLivingSignBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.config.AppConfig
import app.lesson.live.LessonLiveManager
import app.net.ExceptionConsumer
import app.comment.dialog.CommentDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import account.AppNotificationManager
import account.UmengAnalytics
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import lesson.live.callbacks.LessonProductDialogFragment
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import res.DrawableUtils
import share2.ShareType
import style.ViewStyler as ShapeUtils
import util.DensityUtils
import utils.StatusBarUtils
import viewmodel.BjyLifeLiveRoomViewModel as StatisticsTask
import liveviews.CommentChatView
import app.live.consumers.LiveUserOperateCell as LiveOperateView

@Route(path = "/app/BjyLifeLiveRoomActivity")
class BjyLifeLiveRoomActivity : BaseActivity<ActivityBjyLifeLiveRoomBinding>() {

    /**
     * Defaults to 0 when the route does not supply it; initView copies it into the view model
     * before any request reads it.
     */
    @JvmField
    @Autowired
    var lessonId = 0L

    /**
     * Assigned in initListener and read by onTouchEvent, so a touch reaching the activity before
     * initListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var gestureDetector: GestureDetectorCompat

    /**
     * Running sum of onScroll's distanceX since the last onDown. Android reports distanceX as
     * previous X minus current X, so a finger moving right makes this negative; for example, a
     * drag from x=300 to x=700 leaves it near -400 px.
     */
    private var scrollOffset = 0f

    /**
     * True while the overlay panel is hidden by a swipe, so a second long swipe does nothing; the
     * restore button sets it back to false.
     */
    private var isPanelMoved = false

    /**
     * Supplies the room id, user fields and sign for LiveSDK.enterRoom; a null roomId is passed as
     * 0.
     */
    @Autowired
    @JvmField
    var signBean = BjyLivingSignBean()

    /**
     * Passed to both the live view and the view model, and finish only sends its analytics report
     * when this equals the public-lesson value.
     */
    @Autowired
    @JvmField
    var lessonType: Int = LessonType.openPublic.value

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity.
     */
    private val viewModel by viewModels<StatisticsTask>()

    /**
     * Kept apart from compositeDisposable: it is handed to the live view for its own subscriptions
     * and disposed in onDestroy.
     */
    private val rxDisposables = CompositeDisposable()

    /**
     * Analytics are sent only when teacher info has loaded and the lesson is public. Any exception
     * from quitRoom is swallowed so that super.finish() is still reached.
     */
    override fun finish() {
        viewModel.run {
            if (teacherInfo != null && lessonType == LessonType.openPublic.value) {
                // liveDuration comes from the one-second timer started in initView, and
                // interactionCount counts submitted comments. A null teacherId becomes the text
                // "null" through toString().
                UmengAnalytics.reportGotoClass(
                    teacherInfo?.lessonName,
                    lessonId.toString(),
                    "直播公开课",
                    liveDuration,
                    interactionCount,
                    viewCount,
                    LessonLiveManager.liveKey,
                    teacherInfo?.teacherId.toString()
                )
            }
        }
        binding.hcpLivingView.let {
            try {
                it.liveRoom.quitRoom()
            } catch (ex: Exception) {
            }
        }
        super.finish()
    }

    /**
     * No observeOn is applied, so each handler runs on whichever thread its subject emits on.
     * Every subscription is added to compositeDisposable.
     */
    override fun initObserver() {
        viewModel.let {
            it.teacherAvatar.subscribe {
                // The avatar is center-cropped first and then given 15 dp rounded corners.
                Glide.with(this).asBitmap().load(it).apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(15.0f)))
                ).into(binding.teacherAvatarImageView)
            }.also {
                compositeDisposable.add(it)
            }
            it.teacherName.subscribe {
                binding.teacherNameTextView.text = it
            }.also {
                compositeDisposable.add(it)
            }
            it.teacherLucky.subscribe {
                binding.receiveLuckyCountTextView.text = "$it"
            }.also {
                compositeDisposable.add(it)
            }
            // The emitted list is ignored because SeeAvatarAdapter reads seeMemberAvatars.value
            // itself; only a redraw is needed here.
            it.seeMemberAvatars.subscribe {
                binding.seeAvatarRecyclerView.adapter?.notifyDataSetChanged()
            }.also {
                compositeDisposable.add(it)
            }
            it.seeMemberCount.subscribe {
                binding.seeCountTextView.text = "$it"
            }.also {
                compositeDisposable.add(it)
            }
            it.messages.subscribe {
                binding.commentRecyclerView.adapter?.notifyDataSetChanged()
                (binding.commentRecyclerView.layoutManager as LinearLayoutManager).stackFromEnd = it.size >= 6
            }.also {
                compositeDisposable.add(it)
            }
            it.isShowVipUserJoin.subscribe {
                if (it) {
                    binding.vipUserJoinConstraintLayout.visibility = View.VISIBLE
                } else {
                    binding.vipUserJoinConstraintLayout.visibility = View.GONE
                }
            }.also {
                compositeDisposable.add(it)
            }
            // Any emission shows the receive panel, and the value is not read.
            it.sendLuckyLog.subscribe {
                binding.receiveLuckyLinearLayout.isVisible = true
            }.also {
                compositeDisposable.add(it)
            }
            // distinctUntilChanged drops repeated equal values, so the comment list redraws only
            // when the card data changes. The emitted value itself is not used in this code.
            it.helperCardData.distinctUntilChanged().subscribe {
                binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }.also {
                compositeDisposable.add(it)
            }
            it.productCardData.distinctUntilChanged().subscribe {
                binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            }.also {
                compositeDisposable.add(it)
            }
        }
    }

    override fun initListener() {
        // Fires once immediately and then every 5 seconds on the main thread, replaying the
        // product icon animation.
        Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.productImageView.playAnimation()
            }
            .let {
                compositeDisposable.add(it)
            }
        // Clicks closer than 300 ms to the previous one are ignored, except on checkable views
        val closePageImageView = binding.closePageImageView
        closePageImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared by every throttled button here. A close tap
            // at t=1000 ms followed by a share tap at t=1200 ms differs by 200 ≤ 300, so the share
            // tap is dropped.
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
                // Sharing waits for teacher info to load; null name or picture fields are sent as
                // empty strings.
                viewModel.teacherInfo?.let {
                    UmengAnalytics.reportClickMainFunction("直播间分享按钮")
                    DrawableUtils.shareContent(
                        it.lessonName.orEmpty(),
                        null,
                        it.picUrl.orEmpty(),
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
                // Nothing runs until a teacherId is known. The success result is discarded, and
                // failures go to ExceptionConsumer.
                viewModel.teacherInfo?.teacherId?.let {
                    RetrofitClient.api.getTeacherInfo(mapOf("teacherId" to it.toInt().toString()))
                        .compose(schedulersUnPackTransform())
                        .subscribe({ }, ExceptionConsumer())
                }
            }
        }
        binding.hcpLivingView.let {
            // Appends a type 0 entry, which CommentAdapter renders as CommentChatView, to the list
            // already held by messages. It then re-emits that same list so that initObserver
            // redraws it and recomputes stackFromEnd.
            it.setChatMessageCallback {
                viewModel.run {
                    val list = messages.value
                    list.add(
                        BjyLiveCommentBean().apply {
                            type = 0
                            this.chatBean = it
                        }
                    )
                    messages.onNext(list)
                }
            }
            // Any change in the room's member total triggers refreshData on the view model.
            it.setTotalMember {
                viewModel.refreshData()
            }
            // Only joins flagged showCard open the banner. memberCount is reset to 0, and any
            // earlier counter is disposed before a new one-second counter starts, so only one
            // counter runs at a time.
            it.setMemberJoinCallback { name, showCard ->
                if (showCard) {
                    binding.vipUserJoinNameTextView.text = "$name 进入直播间"
                    viewModel.run {
                        isShowVipUserJoin.onNext(true)
                        memberCount = 0
                        joinTimer?.dispose()
                        joinTimer = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { memberCount++ }
                        joinTimer?.let {
                            compositeDisposable.add(it)
                        }
                    }
                }
            }
        }
        val commentTextView = binding.commentTextView
        commentTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The dialog is shown on the fragment manager of whatever activity is on top at
                // the moment of the click.
                CommentDialogFragment().apply {
                    showChangeInputButton = true
                    showPicList = false
                    hintText = "和大家聊聊吧～"
                    isSendMode = true
                    // interactionCount rises before the word check, so blocked messages are
                    // counted too. A check returning true sends the text through the room's
                    // chatVM, false shows a toast, and a failed request still sends the text. The
                    // subscription is held by the live view's disposables.
                    onSubmit = a@{ content ->
                        this@BjyLifeLiveRoomActivity.viewModel.interactionCount++
                        val hcpLivingView = this@BjyLifeLiveRoomActivity.binding.hcpLivingView
                        RetrofitClient.api.checkWords(
                            mapOf("content" to content, "deviceType" to AppConfig.osName)
                        )
                            .compose(schedulersUnPackTransform())
                            .subscribe(
                                { if (it.data == true) hcpLivingView.liveRoom.chatVM.sendMessage(content) else ToastUtils.showShort("包含违规内容") },
                                { hcpLivingView.liveRoom.chatVM.sendMessage(content) }
                            ).also {
                                hcpLivingView.compositeDisposable.add(it)
                            }
                    }
                }.show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    "CommentDialogFragment"
                )
            }
        }
        val addHelperImageView = binding.addHelperImageView
        addHelperImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addHelperImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.run {
                    if (teacherInfo != null) {
                        // addHelper runs only after the config request succeeds, and its returned
                        // value is not read. Nothing happens until teacher info has loaded.
                        RetrofitClient.api.config("stopMiniApp")
                            .compose(schedulersUnPackTransform())
                            .subscribe({ addHelper() }, ExceptionConsumer()).also {
                                compositeDisposable.add(it)
                            }
                    }
                }
            }
        }
        val productFrameLayout = binding.productFrameLayout
        productFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || productFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.run {
                    // Inside run, lessonId resolves to the view model's copy, which initView set
                    // equal to this activity's field.
                    LessonProductDialogFragment.show(lessonId, "直播公开课详情-购物袋")
                }
            }
        }
        // Swaps the receive panel for the send panel. This button is not throttled.
        binding.sendLuckyImageView.setOnClickListener {
            binding.sendLuckyMessageConstraintLayout.isVisible = true
            binding.receiveLuckyLinearLayout.isVisible = false
        }
        // Builds the horizontal drag that moves the overlay panel; onTouchEvent feeds it and
        // decides the outcome on finger up.
        gestureDetector = GestureDetectorCompat(this, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                // Returning true from onDown lets the detector keep delivering the rest of the
                // gesture, and clearing the sum starts each drag at zero.
                scrollOffset = 0f
                return true
            }

            override fun onShowPress(e: MotionEvent) {}

            override fun onSingleTapUp(e: MotionEvent): Boolean = false

            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // The panel follows the finger only while the sum is negative, meaning the net
                // motion is to the right. Three calls with distanceX of -10 give -30 and x=30,
                // while a net leftward drag leaves x as it was.
                scrollOffset += distanceX
                if (-scrollOffset > 0) {
                    binding.moveConstraintLayout.x = -scrollOffset
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {}
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false
        })
        val quiteClearTextView = binding.quiteClearTextView
        quiteClearTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || quiteClearTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Brings the panel back after a swipe hid it. isInvisible keeps the restore
                // button's layout space while it is hidden.
                isPanelMoved = false
                binding.moveConstraintLayout.isVisible = true
                binding.quiteClearTextView.isInvisible = true
            }
        }
        // Closing the helper card stores the close time on the view model and asks it to refresh
        // its views; the product alert below does the same with its own timestamp.
        binding.liveAddHelperView.closeCallBack = {
            viewModel.helperClosedAt = System.currentTimeMillis()
            viewModel.updateViews()
        }
        binding.liveAddHelperView.addHelperCallBack = {
            viewModel.addHelper()
        }
        binding.livingProductAlertView.closeCallBack = {
            viewModel.productAlertClosedAt = System.currentTimeMillis()
            viewModel.updateViews()
        }
    }

    override fun initView() {
        // Keeps the screen on for the duration of the live session and sets the status and
        // navigation bar styling.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, 0)
        val navigationBarColor = Color.parseColor("#000000")
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = navigationBarColor
        binding.baseNavigationView.initNavigation()
        // The same translucent 16 dp rounded background is applied to five overlay views.
        ShapeUtils.setRoundBackground(
            binding.teacherInfoConstraintLayout,
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16f)
        )
        ShapeUtils.setRoundBackground(
            binding.sendLuckyMessageConstraintLayout,
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16f)
        )
        ShapeUtils.setRoundBackground(
            binding.commentTextView,
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16f)
        )
        ShapeUtils.setRoundBackground(
            binding.receiveLuckyLinearLayout,
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16f)
        )
        ShapeUtils.setRoundBackground(
            binding.quiteClearTextView,
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16f)
        )
        // Top and bottom mask views get mirrored gradients, running top to bottom and bottom to
        // top.
        ShapeUtils.setGradientBackground(
            binding.topMaskView,
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        ShapeUtils.setGradientBackground(
            binding.bottomMaskView,
            intArrayOf(Color.parseColor("#64080808"), Color.parseColor("#00080808")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.seeAvatarRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this@BjyLifeLiveRoomActivity, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(AvatarSpacingDecoration())
            it.adapter = SeeAvatarAdapter()
        }
        binding.commentRecyclerView.let {
            val layoutManager = LinearLayoutManager(this)
            layoutManager.stackFromEnd = true
            it.layoutManager = layoutManager
            it.addItemDecoration(CommentSpacingDecoration())
            it.adapter = CommentAdapter()
        }
        // lessonType and the disposable holder are given to the live view before the room is
        // entered. The room status listener is an inner class of that view.
        binding.hcpLivingView.let { view ->
            view.lessonType = lessonType
            view.compositeRxJava2Disposable = rxDisposables
            view.liveRoom = LiveSDK.enterRoom(
                view.context,
                LPSignEnterRoomModel(
                    signBean.roomId ?: 0L,
                    signBean.userName,
                    signBean.userNumberStr,
                    signBean.userAvatar,
                    0,
                    LPConstants.LPUserType.Student,
                    signBean.sign
                ),
                view.RoomStatusListener()
            )
        }
        binding.baseNavigationView.setReturnImageIsShow(false)
        // lessonId and lessonType are copied into the view model first, because getLiveTeacherInfo
        // and refreshData read those copies.
        viewModel.run {
            this.lessonId = this@BjyLifeLiveRoomActivity.lessonId
            this.lessonType = this@BjyLifeLiveRoomActivity.lessonType
            RetrofitClient.api.getLiveTeacherInfo(lessonId.toInt(), lessonType)
                .compose(schedulersUnPackTransform())
                .subscribe({ teacherInfo = it.data }, ExceptionConsumer()).also {
                    compositeDisposable.add(it)
                }
            refreshData()
            RetrofitClient.api.getUserHomePageInfo(UserInfoHolder.userId)
                .compose(schedulersUnPackTransform())
                .subscribe({ }, ExceptionConsumer()).also {
                    compositeDisposable.add(it)
                }
            RetrofitClient.api.config("liveGetDataSecond")
                .compose(schedulersUnPackTransform())
                .subscribe({ }, ExceptionConsumer(false)).also {
                    compositeDisposable.add(it)
                }
            // The counter is reset and any earlier timer disposed so two timers never run
            // together. With an initial delay of 0 the first tick arrives at once, so about 2.5 s
            // after start liveDuration is 3.
            liveDuration = 0
            liveTimer?.dispose()
            liveTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { liveDuration++ }
            liveTimer?.let {
                compositeDisposable.add(it)
            }
            Observable.interval(0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }.also {
                    compositeDisposable.add(it)
                }
            AppNotificationManager.notifications.subscribe { }.also {
                compositeDisposable.add(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after super.onDestroy() ends every subscription the live view placed in
        // rxDisposables.
        rxDisposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // When the live view has flagged a lost connection, the room reconnects with a fresh
        // status listener before ResumeHelper runs.
        if (binding.hcpLivingView.needReconnect) {
            binding.hcpLivingView.liveRoom.reconnect(binding.hcpLivingView.RoomStatusListener())
        }
        ResumeHelper.resume()
    }

    override fun onStop() {
        super.onStop()
    }

    fun onFirstFrame() {

    }

    /**
     * Reads seeMemberAvatars.value on every count and bind, so it always shows the view model's
     * current list. Items are 26 dp squares.
     */
    inner class SeeAvatarAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.seeMemberAvatars.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(26F), DensityUtils.dp2px(26F))
                }
            )
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as ImageView).let { view ->
                val url = viewModel.seeMemberAvatars.value[position]
                try {
                    // A 13 dp corner radius is half of the 26 dp item size, so each avatar is
                    // drawn round. Exceptions from loading are ignored.
                    Glide.with(view.context).asBitmap().load(url).apply(
                        RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(13F)))
                    ).into(view)
                } catch (ex: Exception) {
                }
            }
        }
    }

    class AvatarSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds a 2 dp gap to the left of every avatar, the first one included.
            outRect.left = DensityUtils.dp2px(2F)
        }
    }

    /**
     * Reads messages.value directly. Type 0 maps to a chat row, type 1 to an operation row, and a
     * null or other type to an empty placeholder View.
     */
    inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.messages.value.size

        override fun getItemViewType(position: Int): Int {
            // A null type becomes -1, which falls through to the empty placeholder in both
            // onCreateViewHolder and onBindViewHolder.
            return viewModel.messages.value[position].type ?: -1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                0 -> {
                    BaseAdapter.ViewHolder(CommentChatView(parent.context))
                }
                1 -> {
                    BaseAdapter.ViewHolder(LiveOperateView(parent.context))
                }
                else -> {
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            viewModel.messages.value[position].run {
                // The same getItemViewType result chooses the holder, so each cast here matches
                // the view created for that type. A null operateBean is replaced with an empty
                // LiveOperateBean.
                when (getItemViewType(position)) {
                    0 -> {
                        (holder.itemView as CommentChatView).vm.chatBean = chatBean
                    }
                    1 -> {
                        (holder.itemView as LiveOperateView).setData(operateBean ?: LiveOperateBean())
                    }
                    else -> {
                    }
                }
            }
        }
    }

    class CommentSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Puts 4 dp of space below every comment row.
            outRect.bottom = DensityUtils.dp2px(4F)
        }
    }

    companion object {
        const val zeroValue = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The activity receives only touches that no child view consumed. Feeding the detector
        // first makes scrollOffset current before ACTION_UP is checked.
        gestureDetector.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // A left swipe of more than 200 dp hides the overlay panel
            if (scrollOffset < -DensityUtils.dp2px(200f)) {
                // In code terms, the panel hides when the finger ends more than 200 dp to the
                // right of where it started; at a density of 2, 200 dp is 400 px, so an offset of
                // -500 hides it and -300 does not. Hidden or not, x returns to 0, so a panel that
                // is shown again appears in its normal place and a short drag snaps back.
                if (!isPanelMoved) {
                    isPanelMoved = true
                    binding.moveConstraintLayout.isGone = true
                    binding.moveConstraintLayout.x = 0f
                    binding.quiteClearTextView.isVisible = true
                }
            } else {
                binding.moveConstraintLayout.x = 0f
            }
        }
        return super.onTouchEvent(event)
    }

}
