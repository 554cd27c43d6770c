/*
 * Runs the live lesson room screen. initView enters the room through LiveSDK with the credentials
 * in signBean, sets up the three lists, loads teacher, user and config data into the view model
 * and starts its timers. initObserver binds view-model subjects and the living view's streams to
 * widgets, and initListener wires taps and callbacks back into both. The view model's messages
 * list is the one store that both comment adapters read. portraitSubject, fed by
 * onConfigurationChanged, gates the connect-mic button. productLandscapeFragment is assigned only
 * in initView, so initView must run before initListener or the lateinit read throws.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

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
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livecore.LiveSDK
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityBjyLiveRoomBinding
import com.pelneto.yasibro.modules.lesson.live.models.BjyLiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean
import com.pelneto.yasibro.modules.lesson.main.models.BjyLivingSignBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import app.net.ExceptionConsumer
import extensions.setShapeBackground
import extensions.singleClick
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import live.ProductLandscapeFragment
import liveviews.LiveChatLandscapeView
import liveviews.LiveChatView
import liveviews.LiveOperateView
import managers.AndroidSdkUtil
import account.AppNotificationManager
import managers.ResumeHelper
import account.UserSession as UserInfoHolder
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import source.EnterSourceManager
import util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils as OrientationUtils
import utils.StatusBarUtils
import vms.BjyLiveRoomVm

/**
 * 直播间
 */
@Route(path = "/app/BjyLiveRoomActivity")
class BjyLiveRoomActivity : BaseActivity<ActivityBjyLiveRoomBinding>() {
    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }

    /**
     * 取回来的直播间信息
     */
    @Autowired
    @JvmField
    var signBean: BjyLivingSignBean = BjyLivingSignBean()

    /**
     * 类型(直播公开课和约课)
     */
    @Autowired
    @JvmField
    var lessonType: Int = LessonType.openPublic.value

    /**
     * Filled by ARouter injection like the fields above. initView copies it into
     * viewModel.courseId as a Long and passes lessonId.toInt() to the teacher-info request.
     */
    @Autowired
    @JvmField
    var lessonId: Long = 0L

    /**
     * Resolved lazily on first access and scoped to this activity, so every observer, listener and
     * adapter here shares one instance.
     */
    val viewModel by viewModels<BjyLiveRoomVm>()

    /**
     * An RxJava 2 container, a different type from the RxJava 3 disposables used elsewhere.
     * initView hands it to the living view and onDestroy disposes it, which ends whatever the view
     * added to it.
     */
    var compositeRxJava2Disposable: CompositeDisposable = CompositeDisposable()

    /**
     * 当前是否竖屏
     */
    val portraitSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * 横屏属性界面
     */
    lateinit var productLandscapeFragment: ProductLandscapeFragment

    override fun isTweetVideoDetail(): Boolean {
        return true
    }

    /**
     * Leave analytics are sent only for open public lessons and only once lessonInfo has arrived
     * from the teacher-info request; watch time, entry seconds and lucky count come from the view
     * model. Then the marquee is stopped and the room is quit. Any exception from those two calls
     * is ignored, so super.finish() still runs.
     */
    override fun finish() {
        with(viewModel) {
            // Copied into a local so the null check can smart-cast; a property read twice could
            // not be narrowed.
            val lessonInfo = lessonInfo
            if (lessonInfo != null) {
                if (lessonType == LessonType.openPublic.value) {
                    AndroidSdkUtil.onLessonLiveLeave(
                        lessonName = lessonInfo.lessonName,
                        lessonId = courseId.toString(),
                        lessonType = "直播公开课",
                        liveIntoTime = liveIntoTime,
                        totalWatchTime = totalWatchTime,
                        openLampNum = totalSendLuckyNum,
                        userSource = EnterSourceManager.source,
                        lessonTeacherId = lessonInfo.teacherId.toString(),
                    )
                }
            }
        }
        val bjyLivingView = binding.hcpLivingView
        // The marquee is stopped before the room is quit, and an exception from either skips the
        // rest of this block but not super.finish().
        try {
            bjyLivingView.binding.userIdMarqueeTextView.stop()
            bjyLivingView.liveRoom.quitRoom()
        } catch (e: Exception) {
        }
        super.finish()
    }

    /**
     * Each subscription below is added to compositeDisposable, so its lifetime is tied to that
     * container.
     */
    override fun initObserver() {
        viewModel.teacherAvatar.subscribe {
            Glide.with(this).load(it).into(binding.teacherAvatarImageView)
        }.also {
            compositeDisposable.add(it)
        }
        viewModel.teacherName.subscribe {
            binding.teacherNameTextView.text = it
        }.also {
            compositeDisposable.add(it)
        }
        // The count is turned into a string because TextView.setText with an Int would be read as
        // a resource id.
        viewModel.teacherLucky.subscribe {
            binding.teacherLuckyTextView.text = "${it}"
        }.also {
            compositeDisposable.add(it)
        }
        // SeeAvatarAdapter reads seeMemberAvatars.value directly, so a full notifyDataSetChanged
        // is the whole refresh; the emitted list itself is not used.
        viewModel.seeMemberAvatars.subscribe {
            binding.seeAvatarRecyclerView.adapter?.notifyDataSetChanged()
        }.also {
            compositeDisposable.add(it)
        }
        viewModel.seeMemberCount.subscribe {
            binding.seeCountTextView.text = "$it"
        }.also {
            compositeDisposable.add(it)
        }
        // One emission refreshes both the portrait and landscape comment lists, since both
        // adapters read the same messages value.
        viewModel.messages.subscribe {
            binding.commentRecyclerView.adapter?.notifyDataSetChanged()
            binding.commentLandscapeRecyclerView.adapter?.notifyDataSetChanged()
        }.also {
            compositeDisposable.add(it)
        }
        viewModel.isShowFullScreenComment.subscribe { data ->
            if (data) {
                binding.commentLandscapeRecyclerView.visibility = View.VISIBLE
            } else {
                binding.commentLandscapeRecyclerView.visibility = View.GONE
            }
        }.also {
            compositeDisposable.add(it)
        }
        // Banner visibility follows isShowVipUserJoin, which the VIP join callback in initListener
        // sets to true.
        viewModel.isShowVipUserJoin.subscribe { data ->
            if (data) {
                binding.vipUserJoinConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.vipUserJoinConstraintLayout.visibility = View.GONE
            }
        }.also {
            compositeDisposable.add(it)
        }
        // Shows the lucky-message panel on each emission; nothing in this class hides it again.
        viewModel.sendLuckyLog.subscribe {
            binding.sendLuckyMessageConstraintLayout.visibility = View.VISIBLE
        }.also {
            compositeDisposable.add(it)
        }
        // Only a false value acts here and hides the floating camera card; a true value does not
        // show it.
        binding.hcpLivingView
            .cameraIsShow
            .subscribe { data ->
                if (data == false) {
                    binding.cameraCardView.visibility = View.GONE
                }
            }
            .also {
            compositeDisposable.add(it)
        }
        // combineLatest emits only after all three sources have emitted once, and portraitSubject
        // starts at true so it never delays the first result. Example: can connect true, already
        // connected false and portrait true give true, and the apply button shows. Rotating to
        // landscape pushes false and hides it, and joining the mic hides it as well.
        Observable.combineLatest(
            binding.hcpLivingView.getCanLianMai(),
            binding.hcpLivingView.getMyIsLianMai(),
            portraitSubject,
            Function3<Boolean, Boolean, Boolean, Boolean> { canLianMai, myIsLianMai, portrait ->
                canLianMai && !myIsLianMai && portrait
            }
        )
            .subscribe { data ->
                if (data) {
                    binding.applyRtcTextView.visibility = View.VISIBLE
                } else {
                    binding.applyRtcTextView.visibility = View.GONE
                }
            }.also {
                compositeDisposable.add(it)
            }
        // The selected state tracks the camera flag on both the portrait and landscape toggle
        // buttons, so the icons follow the real state rather than the last tap.
        binding
            .hcpLivingView
            .lianMaiCameraEnable
            .subscribe { data ->
                binding.rtcCameraTextView.isSelected = data
                binding.rtcCameraHorizontalTextView.isSelected = data
            }
            .also {
            compositeDisposable.add(it)
        }
        // The same mirroring applies to the microphone flag on both mic buttons.
        binding
            .hcpLivingView
            .lianMaiVoiceEnable
            .subscribe { data ->
                binding.rtcMicTextView.isSelected = data
                binding.rtcMicHorizontalTextView.isSelected = data
            }
            .also {
            compositeDisposable.add(it)
        }
        // Every helper-card emission is forwarded to the floating helper view, duplicates
        // included.
        viewModel.helperCardData.subscribe { data ->
            binding.liveAddHelperView.setData(data)
        }.also {
            compositeDisposable.add(it)
        }
        viewModel.productCardData.subscribe { data ->
            binding.livingProductAlertView.setData(data)
        }.also {
            compositeDisposable.add(it)
        }
        // distinctUntilChanged compares with equals, so the comment list is redrawn only when the
        // helper card data differs from the previous emission. A repeated value still reaches
        // setData above but does not cause a rebind.
        viewModel.helperCardData
            .distinctUntilChanged()
            .subscribe {
            binding.commentRecyclerView.adapter?.notifyDataSetChanged()
        }.also {
            compositeDisposable.add(it)
        }
        // Product cards follow the same pattern: every emission reaches the alert view, but only a
        // changed value rebinds the portrait comment list.
        viewModel.productCardData
            .distinctUntilChanged()
            .subscribe {
            binding.commentRecyclerView.adapter?.notifyDataSetChanged()
        }.also {
            compositeDisposable.add(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Ticks at once and then every five seconds, clearing any View animation set on the lucky
        // button. The praise effect runs on separate ImageViews and is not touched by this.
        Observable.interval(0, 5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.sendLuckyImageView.clearAnimation()
            }.also {
                compositeDisposable.add(it)
            }
        // Closing goes through onBackPressed, so in landscape the first tap rotates to portrait
        // instead of leaving.
        binding.closePageImageView.singleClick(300L) {
            onBackPressed()
        }
        binding.shareImageView.singleClick(300L) {
            // The portrait and landscape share buttons call the same view-model method with this
            // activity.
            viewModel.shareLive(this)
        }
        binding.hcpLivingView.binding.shareLandscapeImageView.singleClick(300L) {
            viewModel.shareLive(this)
        }
        // Both avatar buttons open the teacher info through the view model.
        binding.teacherAvatarImageView.singleClick(300L) {
            viewModel.showTeacherInfo(this)
        }
        binding.hcpLivingView.binding.teacherAvatarImageView.singleClick(300L) {
            viewModel.showTeacherInfo(this)
        }
        // The message is appended to the list held by the subject, and that same instance is
        // emitted again. That emission is what triggers the notifyDataSetChanged subscription in
        // initObserver. Type 0 selects the chat row in both adapters.
        binding.hcpLivingView.setChatMessageCallback {
            val list = viewModel.messages.value
            val bean = BjyLiveCommentBean()
            bean.type = 0
            bean.chatBean = it
            list.add(bean)
            viewModel.messages.onNext(list)
        }
        // Each member-total callback reloads the chat list through the view model.
        binding.hcpLivingView.setTotalMember {
            viewModel.getChatList()
        }
        // Being kicked out runs finish(), which also sends the leave analytics and quits the room.
        binding.hcpLivingView.setKickOut {
            finish()
        }
        // Only VIP joins act here. The banner text is set and shown, and the seconds counter
        // restarts from 0. The previous timer is disposed first, so two counters never run at
        // once, and the new one first ticks after one second. Ordinary joins are ignored.
        binding.hcpLivingView.setMemberJoinCallback { username, isVip ->
            if (isVip) {
                binding.vipUserJoinNameTextView.text = "$username 进入直播间"
                viewModel.isShowVipUserJoin.onNext(true)
                viewModel.vipUserJoinSeconds = 0
                viewModel.vipUserJoinDisposable?.dispose()
                viewModel.vipUserJoinDisposable = Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        viewModel.vipUserJoinSeconds++
                    }
                viewModel.vipUserJoinDisposable?.let {
                    viewModel.compositeDisposable.add(it)
                }
            }
        }
        // The portrait and landscape comment buttons toggle the same subject, so the state is
        // shared across orientations.
        binding.commentTextView.singleClick(300L) {
            viewModel.isShowComment.onNext(!viewModel.isShowComment.value)
        }
        binding.hcpLivingView.binding.commentLandscapeTextView.singleClick(300L) {
            viewModel.isShowComment.onNext(!viewModel.isShowComment.value)
        }
        // The camera pop buttons act on the living view and its cameraView directly.
        binding.cameraPopSwitchImageView.singleClick(300L) {
            binding.hcpLivingView.binding.cameraView.switchCamera()
        }
        binding.cameraPopCloseImageView.singleClick(300L) {
            binding.hcpLivingView.closeCamera()
        }
        // Drags the floating camera card inside the root view. event.x and event.y are relative to
        // the card, and the card moves with the finger. Each move offset therefore measures motion
        // since the last applied position, not since the down event.
        binding.cameraCardView.setOnTouchListener(object : View.OnTouchListener {
            private var touchDownX = 0f
            private var touchDownY = 0f
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchDownX = event.x
                        touchDownY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val offsetX = event.x - touchDownX
                        val offsetY = event.y - touchDownY
                        Log.i("cameraCardView", "ACTION_MOVE: offsetX=$offsetX offsetY=$offsetY")
                        // Clamping keeps the card fully inside the root. Example: a root 1080 wide
                        // and a card 300 wide allow x from 0 to 780, so a computed 900 is set to
                        // 780.
                        var x = binding.cameraCardView.x + offsetX
                        var y = binding.cameraCardView.y + offsetY
                        if (x < 0) {
                            x = 0F
                        }
                        if (x > binding.root.width - binding.cameraCardView.width) {
                            x = (binding.root.width - binding.cameraCardView.width).toFloat()
                        }
                        if (y < 0) {
                            y = 0F
                        }
                        if (y > binding.root.height - binding.cameraCardView.height) {
                            y = (binding.root.height - binding.cameraCardView.height).toFloat()
                        }
                        binding.cameraCardView.x = x
                        binding.cameraCardView.y = y
                    }

                }
                // Returning true for every action claims the whole gesture, which is needed to
                // keep receiving ACTION_MOVE after ACTION_DOWN.
                return true

            }
        })
        // Toggles the full-screen comment overlay; onConfigurationChanged resets it to hidden on
        // each rotation.
        binding.hcpLivingView.binding.isShowCommentLandscapeTextView.singleClick(300L) {
            viewModel.isShowFullScreenComment.onNext(!viewModel.isShowFullScreenComment.value)
        }
        // All four helper and product triggers, in both orientations, go to the same view-model
        // toggle.
        binding.addHelperImageView.singleClick(300L) {
            viewModel.handleProductsIsShow()
        }
        binding.hcpLivingView.binding.addHelperLandScapeImageView.singleClick(300L) {
            viewModel.handleProductsIsShow()
        }
        binding.productFrameLayout.singleClick(300L) {
            viewModel.handleProductsIsShow()
        }
        binding.hcpLivingView.binding.productLandScapeFrameLayout.singleClick(300L) {
            viewModel.handleProductsIsShow()
        }
        // These are plain click listeners with no singleClick wrapper, so each rapid tap spawns
        // its own floating icon. The flag picks the portrait or landscape anchor margins.
        binding.sendLuckyImageView.setOnClickListener {
            showPraiseAnimation(true)
        }
        binding.hcpLivingView.binding.sendLuckyLandScapeImageView.setOnClickListener {
            showPraiseAnimation(false)
        }
        // Reads the lateinit fragment assigned in initView; when the fragment asks to hide, its
        // container is set to GONE.
        productLandscapeFragment.hideCallback = {
            binding.productLandscapeFrameLayout.visibility = View.GONE
        }
        // Both apply buttons send the same connect-mic request. The portrait one is visible only
        // while the combined condition in initObserver holds.
        binding.applyRtcTextView.singleClick(300L) {
            binding.hcpLivingView.requestConnectMic()
        }
        binding.applyRtcHorizontalTextView.singleClick(300L) {
            binding.hcpLivingView.requestConnectMic()
        }
        // The toggle reads the current camera state from cameraView rather than from the button.
        // The button's selected state then follows through lianMaiCameraEnable in initObserver.
        binding.rtcCameraTextView.singleClick(300L) {
            val isCameraEnable = binding.hcpLivingView.binding.cameraView.getIsCameraEnable()
            if (isCameraEnable) {
                binding.hcpLivingView.closeCamera()
            } else {
                binding.hcpLivingView.showCamera()
            }
        }
        // The microphone uses the same read-then-toggle, with the icon updated through
        // lianMaiVoiceEnable.
        binding.rtcMicTextView.singleClick(300L) {
            val isMicrophoneEnable = binding.hcpLivingView.binding.cameraView.getIsMicrophoneEnable()
            if (isMicrophoneEnable) {
                binding.hcpLivingView.closeMicrophone()
            } else {
                binding.hcpLivingView.openMicrophone()
            }
        }
        // The close button maps to closeCamera, the same call the camera toggle makes when the
        // camera is on.
        binding.rtcCloseTextView.singleClick(300L) {
            binding.hcpLivingView.closeCamera()
        }
        // These are the landscape twins of the three buttons above and behave identically.
        binding.rtcCameraHorizontalTextView.singleClick(300L) {
            val isCameraEnable = binding.hcpLivingView.binding.cameraView.getIsCameraEnable()
            if (isCameraEnable) {
                binding.hcpLivingView.closeCamera()
            } else {
                binding.hcpLivingView.showCamera()
            }
        }
        binding.rtcMicHorizontalTextView.singleClick(300L) {
            val isMicrophoneEnable = binding.hcpLivingView.binding.cameraView.getIsMicrophoneEnable()
            if (isMicrophoneEnable) {
                binding.hcpLivingView.closeMicrophone()
            } else {
                binding.hcpLivingView.openMicrophone()
            }
        }
        binding.rtcCloseHorizontalTextView.singleClick(300L) {
            binding.hcpLivingView.closeCamera()
        }
        // The close time is recorded in epoch milliseconds before hiding. The product alert below
        // records its own time the same way, and both call hideAddHelper.
        binding.liveAddHelperView.closeCallBack = {
            viewModel.addHelperCloseTime = System.currentTimeMillis()
            viewModel.hideAddHelper()
        }
        // Tapping the helper card opens the product page through the view model.
        binding.liveAddHelperView.addHelperCallBack = {
            viewModel.showProductPage()
        }
        binding.livingProductAlertView.closeCallBack = {
            viewModel.productCloseTime = System.currentTimeMillis()
            viewModel.hideAddHelper()
        }
    }

    /**
     * Keeps the screen on for the whole session and paints the navigation bar black.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set so that the navigationBarColor assignment takes
     * effect.
     */
    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setColor(this, 0)
        val color = "#000000"
        val colorInt = Color.parseColor(color)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = colorInt
        binding.baseNavigationView.hideStatusBarView()
        binding.hcpLivingView.binding.isShowCommentLandscapeTextView.setShapeBackground(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp(14f),
            DensityUtils.dp(1f),
            Color.parseColor("#FFFFFF")
        )
        binding.commentTextView.setShapeBackground(Color.parseColor("#40000000"), DensityUtils.dp(16f))
        binding.receiveLuckyLinearLayout.setShapeBackground(Color.parseColor("#40000000"), DensityUtils.dp(16f))
        binding.lianMaiHorizontalLinearLayout.setShapeBackground(Color.parseColor("#48000000"), DensityUtils.dp(20f))
        // The three lists get no data here. Their adapters read the view model's subjects on every
        // bind, so the subscriptions in initObserver only need to notify.
        with(binding.seeAvatarRecyclerView) {
            layoutManager = LinearLayoutManager(this@BjyLiveRoomActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SeeAvatarItemDecoration())
            adapter = SeeAvatarAdapter()
        }
        with(binding.commentRecyclerView) {
            layoutManager = LinearLayoutManager(this@BjyLiveRoomActivity)
            addItemDecoration(CommentItemDecoration())
            adapter = CommentAdapter()
        }
        with(binding.commentLandscapeRecyclerView) {
            layoutManager = LinearLayoutManager(this@BjyLiveRoomActivity)
            addItemDecoration(CommentLandscapeItemDecoration())
            adapter = CommentLandscapeAdapter()
        }
        // The living view receives its camera container, that container's parent, the lesson type
        // and the RxJava 2 container before the room is entered below.
        val hcpLivingView = binding.hcpLivingView
        hcpLivingView.cameraFrameLayout = binding.cameraFrameLayout
        hcpLivingView.cameraFrameLayoutParent = binding.cameraFrameLayout.parent as ViewGroup
        hcpLivingView.lessonType = lessonType
        hcpLivingView.compositeRxDisposable = compositeRxJava2Disposable
        // A missing roomId becomes 0L. The other identity fields come straight from signBean, and
        // the user joins as Student.
        val signEnterRoomModel = LPSignEnterRoomModel(
            signBean.roomId ?: 0L,
            signBean.userName,
            signBean.userNumberStr,
            signBean.userAvatar,
            0,
            LPConstants.LPUserType.Student,
            signBean.sign
        )
        // Enters the room with a listener created from the living view's inner class. The returned
        // room is what finish() quits and onResume reconnects.
        hcpLivingView.liveRoom =
            LiveSDK.enterRoom(hcpLivingView.context, signEnterRoomModel, hcpLivingView.RoomStatusListener())
        // Open public lessons show the product, share, viewer count, helper and avatar controls
        // and hide the user marquee; every other lesson type does the reverse.
        if (lessonType == LessonType.openPublic.value) {
            binding.productFrameLayout.visibility = View.VISIBLE
            binding.hcpLivingView.binding.productLandScapeFrameLayout.visibility = View.VISIBLE
            binding.shareImageView.visibility = View.VISIBLE
            binding.seeCountTextView.visibility = View.VISIBLE
            binding.addHelperImageView.visibility = View.VISIBLE
            binding.seeAvatarRecyclerView.visibility = View.VISIBLE
            binding.hcpLivingView.binding.addHelperLandScapeImageView.visibility = View.VISIBLE
            binding.hcpLivingView.binding.userIdMarqueeTextView.visibility = View.GONE
        } else {
            binding.productFrameLayout.visibility = View.GONE
            binding.hcpLivingView.binding.productLandScapeFrameLayout.visibility = View.GONE
            binding.shareImageView.visibility = View.GONE
            binding.seeCountTextView.visibility = View.GONE
            binding.addHelperImageView.visibility = View.GONE
            binding.seeAvatarRecyclerView.visibility = View.GONE
            binding.hcpLivingView.binding.addHelperLandScapeImageView.visibility = View.GONE
            binding.hcpLivingView.binding.userIdMarqueeTextView.visibility = View.VISIBLE
        }
        // The fragment is created and stored synchronously inside apply, so the lateinit field is
        // set even though commit() attaches the fragment later.
        supportFragmentManager.beginTransaction().apply {
            productLandscapeFragment = ProductLandscapeFragment()
            replace(R.id.product_landscape_frame_layout, productLandscapeFragment)
        }.commit()
        binding.baseNavigationView.setReturnImageIsShow(false)
        viewModel.courseId = lessonId
        viewModel.lessonType = lessonType
        // These three requests run independently and only fill view-model fields. A failure goes
        // to the given ExceptionConsumer and leaves the field as it was. Their disposables go to
        // the view model's container, not the activity's.
        RetrofitClient.api.getLiveTeacherInfo(lessonId.toInt(), lessonType).compose(schedulersUnPackTransform())
            .subscribe({
                viewModel.lessonInfo = it
            }, ExceptionConsumer())
            .also {
                viewModel.compositeDisposable.add(it)
            }
        // getChatList also runs again from the member-total callback and from every push message
        // below.
        viewModel.getChatList()
        RetrofitClient.api.getUserHomePageInfo(UserInfoHolder.userId).compose(schedulersUnPackTransform())
            .subscribe({
                viewModel.userHomePage = it
            }, ExceptionConsumer())
            .also {
                viewModel.compositeDisposable.add(it)
            }
        RetrofitClient.api.config("liveGetDataSecond").compose(schedulersUnPackTransform())
            .subscribe({
                viewModel.liveGetDataSecond = it
            }, ExceptionConsumer(false))
            .also {
                viewModel.compositeDisposable.add(it)
            }
        // The counter is reset, any earlier timer is disposed, and a new one starts with zero
        // delay. After ten seconds it has counted about 11 ticks, and finish() reports it as
        // liveIntoTime.
        viewModel.liveIntoTime = 0
        viewModel.liveIntoTimeDisposable?.dispose()
        viewModel.liveIntoTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.liveIntoTime++
            }
        viewModel.liveIntoTimeDisposable?.let {
            viewModel.compositeDisposable.add(it)
        }
        // Product quantities refresh at once and then every two seconds for as long as the view
        // model's container holds the subscription.
        Observable.interval(0, 2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.refreshProductQuantity()
            }.also {
                viewModel.compositeDisposable.add(it)
            }
        // Each app-wide push message reloads the chat list.
        AppNotificationManager.pushMessages.subscribe {
            viewModel.getChatList()
        }.also {
            viewModel.compositeDisposable.add(it)
        }
    }

    /**
     * Only the RxJava 2 container is disposed here. The other subscriptions sit in
     * compositeDisposable or in the view model's container.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeRxJava2Disposable.dispose()
    }

    /**
     * Moves the same living view and two banners between portrait and landscape hosts, so the same
     * instances carry over. Each view is removed from its current parent before addView, because
     * adding a view that still has a parent throws IllegalStateException. Any exception in this
     * block is ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // The full-screen comment overlay is closed on every rotation, in either direction.
            viewModel.isShowFullScreenComment.onNext(false)
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitSubject.onNext(true)
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivingView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivingView)
                // In portrait the lucky panel has no background; landscape gives it a drawable.
                binding.sendLuckyMessageConstraintLayout.background = null
                (binding.sendLuckyMessageConstraintLayout.parent as FrameLayout).removeView(binding.sendLuckyMessageConstraintLayout)
                binding.sendLuckyMessageContainerFrameLayout.addView(binding.sendLuckyMessageConstraintLayout)
                (binding.vipUserJoinConstraintLayout.parent as FrameLayout).removeView(binding.vipUserJoinConstraintLayout)
                binding.vipUserJoinContainerFrameLayout.addView(binding.vipUserJoinConstraintLayout)
                // The product alert's right margin is 16dp in portrait and 70dp in landscape.
                val params = binding.livingProductAlertView.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = DensityUtils.dp(16f)
                binding.livingProductAlertView.layoutParams = params
            } else {
                portraitSubject.onNext(false)
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.landscapeConstraintLayout.visibility = View.VISIBLE
                binding.videoPortraitFrameLayout.removeView(binding.hcpLivingView)
                binding.videoLandscapeFrameLayout.addView(binding.hcpLivingView)
                binding.sendLuckyMessageConstraintLayout.setBackgroundResource(R.drawable.shape_send_lucky_message_back)
                (binding.sendLuckyMessageConstraintLayout.parent as FrameLayout).removeView(binding.sendLuckyMessageConstraintLayout)
                binding.sendLuckyMessageLandscapeContainerFrameLayout.addView(binding.sendLuckyMessageConstraintLayout)
                (binding.vipUserJoinConstraintLayout.parent as FrameLayout).removeView(binding.vipUserJoinConstraintLayout)
                binding.vipUserJoinLandscapeContainerFrameLayout.addView(binding.vipUserJoinConstraintLayout)
                val params = binding.livingProductAlertView.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = DensityUtils.dp(70f)
                binding.livingProductAlertView.layoutParams = params
            }
            // Posted so that the lists rebind after the moved views have been laid out in their
            // new parents.
            binding.root.post {
                binding.commentRecyclerView.adapter?.notifyDataSetChanged()
                binding.commentLandscapeRecyclerView.adapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Floats a like icon up from the bottom-right corner and, once lessonInfo is loaded, books one
     * lucky send. binding.root must be a ConstraintLayout, since the ConstraintSet is cloned from
     * it and applied to it.
     */
    fun showPraiseAnimation(isPortrait: Boolean) {
        val imageView = ImageView(this@BjyLiveRoomActivity)
        imageView.setImageResource(R.drawable.ic_full_like)
        imageView.id = View.generateViewId()
        binding.root.addView(imageView)
        // The new icon is anchored bottom-right. Its margins are 20dp right and 20dp bottom in
        // portrait, and 85dp right and 30dp bottom in landscape.
        ConstraintSet().also {
            it.clone(binding.root)
            it.connect(imageView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            it.connect(imageView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            it.setMargin(imageView.id, ConstraintSet.RIGHT, if (isPortrait) DensityUtils.dp(20f) else DensityUtils.dp(85f))
            it.setMargin(imageView.id, ConstraintSet.BOTTOM, if (isPortrait) DensityUtils.dp(20f) else DensityUtils.dp(30f))
            it.applyTo(binding.root)
        }
        // offsetX stays an Int, so the range picks a whole-pixel drift. For example, where 20dp is
        // 60 px, the drift is any value from -60 to 60.
        val offsetX = DensityUtils.dp(20f)
        val offsetY = DensityUtils.dp(250f).toFloat()
        // Over 2000 ms the icon drifts sideways, rises 250dp, fades from 1 to 0 and doubles in
        // size, slowing toward the end. doOnEnd then removes it so icons do not pile up in the
        // root.
        AnimatorSet()
            .apply {
                duration = 1000 * 2
                playTogether(
                    ObjectAnimator.ofFloat(imageView, "translationX", (-offsetX..offsetX).random().toFloat()),
                    ObjectAnimator.ofFloat(imageView, "translationY", -offsetY),
                    ObjectAnimator.ofFloat(imageView, "alpha", 1F, 0F),
                    ObjectAnimator.ofFloat(imageView, "scaleX", 1F, 2F),
                    ObjectAnimator.ofFloat(imageView, "scaleY", 1F, 2F)
                )
                interpolator = DecelerateInterpolator()
                doOnEnd {
                    binding.root.removeView(imageView)
                }
            }.start()
        // Example: with 3 remaining, a tap leaves 2 and adds 1 to pending. With 0 remaining, the
        // count stays 0 and pending is unchanged, yet totalSendLuckyNum still rises. The countdown
        // resets to 0 and restarts, first ticking after one second, so it measures time since the
        // latest tap.
        if (viewModel.lessonInfo != null) {
            viewModel.sendLuckyCountdown = 0
            var newCount = viewModel.remainLuckyCount.value
            if (newCount > 0) {
                newCount -= 1
                viewModel.pendingSendLuckyCount++
            }
            viewModel.remainLuckyCount.onNext(newCount)
            viewModel.totalSendLuckyNum++
            viewModel.sendLuckyDisposable?.dispose()
            viewModel.sendLuckyDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.sendLuckyCountdown++
                }
            viewModel.sendLuckyDisposable?.let {
                viewModel.compositeDisposable.add(it)
            }
        }
    }

    /**
     * Reconnects only when the room was already launched and the user is not connected on the mic,
     * passing a fresh status listener.
     */
    override fun onResume() {
        super.onResume()
        val bjyLivingView = binding.hcpLivingView
        if (!bjyLivingView.myIsLianMai.value && bjyLivingView.isLaunched) {
            bjyLivingView.liveRoom.reconnect(bjyLivingView.RoomStatusListener())
        }
        ResumeHelper.onAppResume()
    }

    override fun onStop() {
        super.onStop()
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is LessonLiveRoomActivity) {
            binding.hcpLivingView
        }
    }

    /**
     * In landscape, back never leaves the screen: it is ignored while the player is locked and
     * otherwise rotates to portrait. Only in portrait does it fall through to the default
     * behaviour.
     */
    override fun onBackPressed() {
        if (OrientationUtils.isLandscape()) {
            if (binding.hcpLivingView.isLocked) {
                return
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Each avatar is a 26dp ImageView built in code. CenterCrop with 13dp rounded corners, half
     * the side, makes it round. A Glide exception for one row is ignored.
     */
    inner class SeeAvatarAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.seeMemberAvatars.value.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            val icon = viewModel.seeMemberAvatars.value[position]
            try {
                Glide.with(imageView.context).asDrawable().load(icon)
                    .apply(RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(DensityUtils.dp(13f))))
                    .into(imageView)
            } catch (e: Exception) {
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(DensityUtils.dp(26f), DensityUtils.dp(26f))
                }
            )
        }
    }

    /**
     * Adds 2dp to the left of every avatar, including the first.
     */
    inner class SeeAvatarItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = DensityUtils.dp(2f)
        }
    }

    /**
     * The row type comes from each message's type, with null mapped to -1. Type 0 binds a
     * landscape chat view, and type 1 binds an operate view, with a default bean when operateBean
     * is null. Any other type gets an empty View that binding leaves untouched.
     */
    inner class CommentLandscapeAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.messages.value.size
        }

        override fun getItemViewType(position: Int): Int {
            return viewModel.messages.value[position].type ?: -1
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val data = viewModel.messages.value[position]
            when (getItemViewType(position)) {
                0 -> {
                    (holder.itemView as LiveChatLandscapeView).vm.chatModel = data.chatBean
                }

                1 -> {
                    (holder.itemView as LiveOperateView).setData(data.operateBean ?: LiveOperateBean())
                }

                else -> {}
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                0 -> {
                    BaseAdapter.ViewHolder(LiveChatLandscapeView(parent.context))
                }

                1 -> {
                    BaseAdapter.ViewHolder(LiveOperateView(parent.context))
                }

                else -> {
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
        }
    }

    /**
     * Adds 2dp above and below each row, so neighbouring comments sit 4dp apart.
     */
    inner class CommentLandscapeItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils.dp(2f)
            outRect.bottom = DensityUtils.dp(2f)
        }
    }

    /**
     * Uses the same row scheme as the landscape adapter, but chat rows use the portrait
     * LiveChatView.
     */
    inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.messages.value.size
        }

        override fun getItemViewType(position: Int): Int {
            return viewModel.messages.value[position].type ?: -1
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val data = viewModel.messages.value[position]
            when (getItemViewType(position)) {
                0 -> {
                    (holder.itemView as LiveChatView).vm.chatModel = data.chatBean
                }

                1 -> {
                    (holder.itemView as LiveOperateView).setData(data.operateBean ?: LiveOperateBean())
                }

                else -> {}
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                0 -> {
                    BaseAdapter.ViewHolder(LiveChatView(parent.context))
                }

                1 -> {
                    BaseAdapter.ViewHolder(LiveOperateView(parent.context))
                }

                else -> {
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
        }
    }

    /**
     * Gives the portrait list the same 2dp top and bottom spacing as the landscape list.
     */
    inner class CommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils.dp(2f)
            outRect.bottom = DensityUtils.dp(2f)
        }
    }
}
