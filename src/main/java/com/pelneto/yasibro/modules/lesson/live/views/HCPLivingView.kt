/*
 * Drives the overlay on a live-lesson player. It shows and hides the portrait and landscape
 * control bars, lists network lines fetched from HtSdk and switches between them, and handles the
 * user's own lianMai session (camera preview, mic and camera toggles, leaving). State lives in
 * public fields and BehaviorSubjects such as locked, isPortrait, cameraIsShow, myIsLianMai and
 * userCameraList. In initBindVM, consumer objects receive this view plus a number and subscribe to
 * those subjects and streams. Orientation changes arrive in onConfigurationChanged, which sets
 * isPortrait and resizes widgets before updateControlsVisibility picks the panels to show. Most
 * buttons share one 300 ms debounce stored in AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfig
import app.callback6.LambdaDispatcher
import app.home.searchuser.CallbackDispatcher
import app.live.consumers.ChatSendCallback
import app.live.consumers.CloseCameraCallback
import app.live.consumers.CloseVoiceCallback
import app.live.consumers.DebouncedClickListener
import app.live.consumers.LivingBrightnessAdjustConsumer
import app.live.consumers.LivingBrightnessConsumer
import app.live.consumers.LivingTimerConsumer
import app.live.consumers.LivingVolumeConsumer
import app.live.consumers.OpenCameraCallback
import app.live.consumers.OpenVoiceCallback
import app.live.consumers.RtcUserCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import account.AudioFocusManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.HCPLivingViewBinding
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveNetworkBean
import com.pelneto.yasibro.modules.lesson.live.models.UserLianMaiBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.HtSdk
import com.zalrerex.sdk.event.Callback
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback
import com.zalrerex.sdk.event.OnSetNetworkCallback
import com.zalrerex.sdk.module.CDNItem
import com.zalrerex.sdk.module.ChatEntity
import com.zalrerex.sdk.module.NetWorkEntity
import com.zalrerex.sdk.rtc.entity.RtcUserEntity
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.subjects.BehaviorSubject
import lesson.live.callbacks.ErrorReportDialog
import util.DensityUtils
import utils.StatusBarUtils
import style.setBackgroundBorderDrawable
import style.setBackgroundDrawable
import style.setGradientBackground
import ui.base.BaseAdapter
import ui.base.BaseView
import unnamed.UtilFunctions
import app.callbacks.DispatchRunnable
import java.util.concurrent.TimeUnit

/**
 * Takes the Context and AttributeSet constructor, so it can be inflated from XML; 0 is passed as
 * the default style attribute.
 */
class HCPLivingView(
    context: Context, attrs: AttributeSet?
) : BaseView<HCPLivingViewBinding>(context, attrs, 0) {

    /**
     * Lists networkLines as plain text rows. Its count reads networkLines directly, so whoever
     * refills that list must call notifyDataSetChanged.
     */
    inner class LineAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return networkLines.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).run {
                // Labels follow the list position, not the CDN index: the third entry shows 线路3
                // even when it came from the first CDN item.
                text = "线路${position + 1}"
                // The position given here indexes networkLines, since getItemCount is that list's
                // size; setNetWorkLine takes an index in the same space.
                setOnClickListener(
                    DebouncedClickListener(
                        300L,
                        this,
                        this@HCPLivingView,
                        position
                    )
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Rows are built in code (full width, 25 dp tall, centered white 10 sp text), so no
            // item layout file is inflated.
            return BaseAdapter.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(25F))
                gravity = Gravity.CENTER
                textSize = 10F
                setTextColor(Color.parseColor("#ffffff"))
            })
        }
    }

    /**
     * Asks the SDK for the available lines and rebuilds networkLines from them. The picker is
     * shown only when at least one entry results.
     */
    private fun getNetWorkLine(){
        //获取网络线路
        htSdk.getNetworkList(object : OnGetNetworkChoicesCallback {
            override fun onGetChoicesSuccess(p0: NetWorkEntity?) {
                Log.i("HCPLivingView", "getNetworkList onGetChoicesSuccess p0=$p0")
                // Cleared before refilling, so repeated taps on livingLineTextView don't stack
                // duplicate entries.
                networkLines.clear()
                (p0?.cdnItems?: arrayListOf<CDNItem>()).forEachIndexed { index, item ->
                    item.operators?.forEach {
                        networkLines.add(LessonLiveNetworkBean(index, it))
                    }
                }
                // With no entries, a toast is shown and the picker is hidden rather than left open
                // but empty.
                if(networkLines.size > 0){
                    binding.lineRecyclerView.adapter?.notifyDataSetChanged()
                    binding.lineRecyclerView.visibility = View.VISIBLE
                }else{
                    ToastUtils.showShort("暂不能更换线路")
                    binding.lineRecyclerView.visibility = View.GONE
                }
            }

            override fun onGetChoicesError(p0: String?) {
                Log.e("HCPLivingView", "getNetworkList onGetChoicesError p0=$p0")
                // On failure the picker and networkLines stay as they were. The SDK message is
                // appended to the toast, or nothing if it is null.
                ToastUtils.showShort("获取线路失败 ${p0 ?: ""}")

            }
        })
    }

    /**
     * index is a position in networkLines and must be in range, or the lookup throws. The entry's
     * CDN index (0 if null) and its operator are handed to the SDK.
     */
    fun setNetWorkLine(index: Int){
        //切换线路
        htSdk.setNetwork(
            networkLines[index].index?: 0,
            networkLines[index].item,
            object : OnSetNetworkCallback {
                override fun onSwitchError(arg0: String?) {
                    Log.e("HCPLivingView", "setNetWorkLine onSwitchError p0=$arg0")
                    ToastUtils.showShort( "更换线路失败 ${arg0 ?: ""}")
                }

                // Only on success is the label set to position plus one and the picker closed. On
                // error, both stay unchanged.
                override fun onSwitchSuccess() {
                    Log.i("HCPLivingView", "setNetWorkLine onSwitchSuccess")
                    ToastUtils.showShort("更换线路成功")
                    binding.livingLineTextView.text = "线路${(index + 1)}"
                    binding.lineRecyclerView.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Creates the two lianMai subjects, paints the panel backgrounds and attaches both adapters.
     */
    override fun initSetup() {
        super.initSetup()
        // Both start with a value (an empty list and false), so the value!! reads in
        // UserCameraAdapter and the == false checks have something to compare.
        userCameraList = BehaviorSubject.createDefault(arrayListOf())
        myIsLianMai = BehaviorSubject.createDefault(false)
        binding.teacherInfoConstraintLayout.setBackgroundDrawable(
            Color.parseColor("#40000000"),
            DensityUtils.dp2px(16F)
        )
        // The top bar fades from opaque black at its top edge to transparent. Both bottom bars
        // fade upward the same way.
        binding.topConstraintLayout.setGradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.bottomConstraintLayout.setGradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.bottomLandScapeConstraintLayout.setGradientBackground(
            intArrayOf(Color.parseColor("#FF000000"), Color.parseColor("#00000000")),
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        binding.livingLineTextView.setBackgroundBorderDrawable(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(7F),
            DensityUtils.dp2px(1F),
            Color.parseColor("#FFFFFF")
        )
        binding.isShowCommentLandscapeTextView.setBackgroundBorderDrawable(
            Color.parseColor("#00FFFFFF"),
            DensityUtils.dp2px(14F),
            DensityUtils.dp2px(1F),
            Color.parseColor("#FFFFFF")
        )
        binding.lineRecyclerView.setBackgroundDrawable(
            Color.parseColor("#80333643"),
            DensityUtils.dp2px(4F)
        )
        binding.lineRecyclerView.run {
            layoutManager = LinearLayoutManager(this@HCPLivingView.context)
            adapter = LineAdapter()
        }
        binding.rtcUserRecyclerView.run {
            layoutManager = LinearLayoutManager(this@HCPLivingView.context)
            adapter = UserCameraAdapter()
        }
        // Posted, so the first visibility pass runs only after the current main-thread message has
        // finished.
        binding.root.post{
            updateControlsVisibility()
        }
    }

    override fun initBindView() {
        super.initBindView()
        // Every handler here checks the app-wide AppApplication.lastClickTime. A tap counts only
        // if more than 300 ms have passed since the last accepted tap anywhere, or if the view is
        // Checkable. With taps at 1000, 1200 and 1350 ms, the 1200 tap is dropped and
        // lastClickTime stays 1000, so the 1350 tap passes.
        binding.root.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                Log.i("HCPLivingView", "root click ")
                updateControlsVisibility()
            }
        }
        // The volume and brightness drag areas re-show the controls through their clickCallback,
        // with no debounce check here.
        binding.changeVolumeView.run {
            clickCallback = { updateControlsVisibility() }
        }
        binding.changeBrightnessView.run {
            clickCallback = { updateControlsVisibility() }
        }
        binding.reloadImageView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                Log.i("HCPLivingView", "reload click")
                htSdk.reload()
            }
        }
        binding.livingLineTextView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                Log.i("HCPLivingView", "line click")
                getNetWorkLine()
            }
        }
        binding.fullScreenImageView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                Log.i("HCPLivingView", "fullScreen click")
                // Only the orientation is requested here; widget sizes and visibilities are set in
                // onConfigurationChanged.
                ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.cameraImageView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                Log.i("HCPLivingView", "camera click")
                // The preview toggle is ignored while the user is in a lianMai session.
                // cameraIsShow was created with a default, so !! has a value to read.
                if(myIsLianMai.value == false){
                    cameraIsShow.onNext(!cameraIsShow.value!!)
                }
            }
        }
        binding.returnImageView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        binding.lockImageView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                // Flips the lock. When locking, hideControls also hides the lock icon, so it is
                // made visible again straight after to leave a way to unlock.
                setLock(!locked)
                if(locked){
                    binding.lockImageView.setImageResource(R.mipmap.icon_locked)
                    hideControls()
                    binding.lockImageView.visibility = View.VISIBLE
                }else{
                    binding.lockImageView.setImageResource(R.mipmap.icon_lock_cancel)
                    updateControlsVisibility()
                }
            }
        }
        binding.errorReportTextView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                ErrorReportDialog.show()
            }
        }
        binding.errorReportHorizontalTextView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            if(nowTime - AppApplication.lastClickTime > 300 || it is Checkable){
                AppApplication.lastClickTime = nowTime
                // The landscape report button first requests portrait, then opens the same dialog
                // as the portrait button.
                ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ErrorReportDialog.show()
            }
        }
    }

    override fun initBindVM() {
        super.initBindVM()
        // All subscriptions go into compositeDisposable. Each consumer gets this view plus a
        // number, so one class serves several streams: LivingVolumeConsumer is used with 0, 1 and
        // 2.
        compositeDisposable += AudioFocusManager.audioFocusSubject.subscribe(LivingVolumeConsumer(this, 0))
        // Ticks once per second and is delivered on the main thread, so the consumer may touch
        // views.
        compositeDisposable += Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LivingTimerConsumer(this, 0))
        // distinctUntilChanged lets only changes of the scrolling flag through, not repeats of the
        // same value.
        compositeDisposable += binding.changeBrightnessView.scrollingSubject.distinctUntilChanged().subscribe(LivingBrightnessConsumer(this, 0))
        compositeDisposable += binding.changeBrightnessView.scrollOffsetY.subscribe(LivingBrightnessAdjustConsumer(this@HCPLivingView, 0))
        compositeDisposable += binding.changeVolumeView.scrollingSubject.distinctUntilChanged().subscribe(CallbackDispatcher(this, 16))
        compositeDisposable += binding.changeVolumeView.scrollOffsetY.subscribe(LivingVolumeConsumer(this@HCPLivingView, 1))

        // Both are BehaviorSubjects, so each consumer receives the current value at once on
        // subscribe, then every later change.
        compositeDisposable += myIsLianMai.subscribe(LivingTimerConsumer(this@HCPLivingView, 1))
        compositeDisposable += userCameraList.subscribe(LivingBrightnessConsumer(this@HCPLivingView, 1))
    }

    /**
     * The SDK singleton. stopLianMai calls HtSdk.getInstance() itself instead of using this field.
     */
    @JvmField val htSdk = HtSdk.getInstance()
    @JvmField val defaultLineCount = 3
    @JvmField var refreshCounter = 0
    @JvmField var startBrightness = 0
    /**
     * Filled by getNetWorkLine and read by LineAdapter. setNetWorkLine reads it by position.
     */
    var networkLines: ArrayList<LessonLiveNetworkBean> = arrayListOf()
    @JvmField var pendingMessages: ArrayList<String> = ArrayList()
    /** Music-stream volume read when the volume bar opens (app.home.searchuser.CallbackDispatcher kind 16). */
    @JvmField var volume = 0
    /**
     * Set by onConfigurationChanged before each visibility pass. updateControlsVisibility reads it
     * to choose the portrait or the landscape bottom bar.
     */
    var isPortrait = true
    var chatMessageCallback: ((ChatEntity) -> Unit)? = null
    var totalMember: ((Int) -> Unit)? = null
    @JvmField var memberJoinCallback: ((String, Boolean) -> Unit)? = null
    var lineIndex = 0
    var lineCounter = 0
    /**
     * Written only through setLock. While true, updateControlsVisibility leaves the bars as they
     * are and only shows or hides the lock icon.
     */
    var locked = false
    /**
     * Preview toggle flipped by cameraImageView. It starts false.
     */
    val cameraIsShow = BehaviorSubject.createDefault(false)
    val canLianMai = BehaviorSubject.createDefault(false)
    //连麦相关
    var currentVideoMode = BehaviorSubject.createDefault(0)
    // Set in initSetup: initBindVM subscribes to them from BaseView's constructor, before this class's initializers run.
    lateinit var userCameraList: BehaviorSubject<ArrayList<UserLianMaiBean>>
    lateinit var myIsLianMai: BehaviorSubject<Boolean>

    /**
     * Mic and camera state for the lianMai session, both starting true. toggleVoice and
     * toggleCamera read them to choose between a close call and an open call.
     */
    val lianMaiVoiceEnable = BehaviorSubject.createDefault(true)
    val lianMaiCameraEnable = BehaviorSubject.createDefault(true)
    /**
     * When true, the matching toggle shows a toast and returns without calling the SDK.
     */
    var teacherCloseVoice = false
    var teacherCloseCamera = false
    var lastClickTime = 0L
    var lastTickTime = 0L
    /**
     * Compared in onConfigurationChanged. payed shows an error-report button, and openPublic shows
     * the landscape share button.
     */
    var lessonType = LessonType.openPublic.value

    /**
     * Asks for confirmation before leaving the lianMai session. Only the right button calls the
     * SDK's down, with QuitRtcCallback. If rtcOperatorProxy is null, that call is skipped.
     */
    fun showEndLianMaiDialog(){
        val dialog = UtilFunctions.createWithName("提示")
        dialog.setMessage(SpannableStringBuilder("确认结束连麦吗？"))
        dialog.leftText = "取消"
        dialog.rightText = "确定"
        dialog.showCloseIcon = false
        dialog.onRightClick = {
            htSdk.rtcOperatorProxy?.down(QuitRtcCallback(this@HCPLivingView))
        }
        // The top activity must be a FragmentActivity, or this cast throws before the dialog
        // appears.
        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
    }

    /**
     * Sends content to the word-check API along with the device type. A successful result goes to
     * LambdaDispatcher together with the content.
     */
    fun sendMessage(content: String){
        compositeDisposable += RetrofitClient.api.checkWords(
            mapOf(Pair("content", content), Pair("deviceType",AppConfig.osName))
        ).compose(SchedulersUnPackTransform())
            .subscribe(LambdaDispatcher(this, content, 2),object :
            ExceptionConsumer(false){
            // If the check call errors, the message is still sent straight through the SDK with
            // ChatSendCallback.
            override fun onError(e: Throwable) {
                htSdk.sendChatMessage(content, ChatSendCallback(this@HCPLivingView))
            }
        })
    }

    /**
     * Locked: only the lock icon changes, visible in landscape and gone in portrait. Unlocked: the
     * top bar is shown, along with the bottom bar matching isPortrait; the other bar is set
     * INVISIBLE.
     */
    fun updateControlsVisibility(){
        if(locked){
            if(isPortrait){
                binding.lockImageView.visibility = View.GONE
            }else{
                binding.lockImageView.visibility = View.VISIBLE
            }
        }else{
            binding.topConstraintLayout.visibility = View.VISIBLE
            if(isPortrait){
                binding.lockImageView.visibility = View.GONE
                binding.bottomConstraintLayout.visibility = View.VISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
            }else{
                binding.lockImageView.visibility = View.VISIBLE
                binding.bottomConstraintLayout.visibility = View.INVISIBLE
                binding.bottomLandScapeConstraintLayout.visibility = View.VISIBLE
            }
        }
        // Zeroed on every call, in the locked branch too.
        refreshCounter = 0
    }

    /**
     * Requests storage, camera and audio permissions on the top activity, which must be a
     * FragmentActivity. RxPermissions' request emits one Boolean that is true only if all five
     * permissions are granted.
     */
    fun requestLivePermissions(){
        compositeDisposable += RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO
            ).subscribe(LivingVolumeConsumer(this@HCPLivingView, 2))
    }

    /**
     * Runs b once the session has ended. If the user isn't in a session, b runs at once. Otherwise
     * it runs after the SDK answers, with myIsLianMai set to false on success and on failure
     * alike.
     */
    fun stopLianMai(b: () -> Unit){
        if( myIsLianMai.value == false){
            b()
            return
        }
        // If rtcOperatorProxy is null, the call is skipped, so b doesn't run and myIsLianMai keeps
        // its true value.
        HtSdk.getInstance().rtcOperatorProxy?.down(object: Callback<RtcUserEntity>{
            override fun failed(p0: String?) {
                myIsLianMai.onNext(false)
                b()
            }

            override fun success(p0: RtcUserEntity?) {
                p0 as RtcUserEntity
                myIsLianMai.onNext(false)
                b()
            }
        })
    }

    /**
     * Reads userCameraList.value on every call, so the count and the bound cells follow the latest
     * emitted list once the adapter is notified.
     */
    inner class UserCameraAdapter: BaseAdapter(){

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as RtcUserCell).setData(userCameraList.value!![position])
        }

        override fun getItemCount(): Int {
            return userCameraList.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder{
            return BaseAdapter.ViewHolder(RtcUserCell(parent.context))
        }

    }

    /**
     * INVISIBLE keeps the bars' space in the layout. GONE drops the lock icon and the line picker
     * completely.
     */
    fun hideControls(){
        binding.lockImageView.visibility = View.GONE
        binding.topConstraintLayout.visibility = View.INVISIBLE
        binding.bottomConstraintLayout.visibility = View.INVISIBLE
        binding.bottomLandScapeConstraintLayout.visibility = View.INVISIBLE
        binding.lineRecyclerView.visibility = View.GONE
    }

    /**
     * Re-lays the overlay for the new orientation: volume and brightness areas 150 dp wide in
     * portrait and 300 dp in landscape, the user list 80 dp or 120 dp. The line picker is closed
     * in both cases.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any exception in these steps is caught and dropped, so the steps after it don't run.
        try{
            binding.lineRecyclerView.visibility = View.GONE
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){//竖
                isPortrait = true
                binding.topConstraintLayout.setPadding(0,0,0,0)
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
                binding.errorReportTextView.visibility = View.GONE
                binding.errorReportHorizontalTextView.visibility = View.GONE
                // Only payed lessons get an error-report button, the portrait one here and the
                // horizontal one in landscape. Both are hidden first, so the other stays gone.
                if(lessonType == LessonType.payed.value){
                    binding.errorReportTextView.visibility = View.VISIBLE
                }
            }else{
                isPortrait = false
                // Top padding equal to the status bar height keeps the landscape top bar clear of
                // it.
                binding.topConstraintLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(),0,0)
                binding.topConstraintLayout.minHeight = DensityUtils.dp2px(70F)
                binding.returnImageView.visibility = View.VISIBLE
                binding.shareLandscapeImageView.visibility = View.VISIBLE
                if(lessonType == LessonType.openPublic.value){
                    binding.shareLandscapeImageView.visibility = View.VISIBLE
                }else{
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
                binding.errorReportTextView.visibility = View.GONE
                binding.errorReportHorizontalTextView.visibility = View.GONE
                if(lessonType == LessonType.payed.value){
                    binding.errorReportHorizontalTextView.visibility = View.VISIBLE
                }
            }
            // The visibility pass then uses the new isPortrait, which is why each branch sets it
            // first.
            binding.root.post(DispatchRunnable(this, 13))
            updateControlsVisibility()
        }catch (e: Exception){}
    }

    /**
     * Closes the camera if lianMaiCameraEnable holds true, otherwise opens it, unless the teacher
     * has closed it. With a null rtcOperatorProxy, nothing is called.
     */
    fun toggleCamera(){
        if(teacherCloseCamera){
            ToastUtils.showShort("老师已关闭视频连接，请联系老师开启")
            return
        }
        // The cast holds because the subject was created with a default value.
        if(lianMaiCameraEnable.value as Boolean){
            htSdk.rtcOperatorProxy?.closeVideo(CloseCameraCallback(this@HCPLivingView))
        }else{
            htSdk.rtcOperatorProxy?.openVideo(OpenCameraCallback(this@HCPLivingView))
        }
    }

    /**
     * Works the same way as toggleCamera, for audio, using teacherCloseVoice and
     * lianMaiVoiceEnable.
     */
    fun toggleVoice(){
        if(teacherCloseVoice){
            ToastUtils.showShort("老师已关闭音频连接，请联系老师开启")
            return
        }
        if(lianMaiVoiceEnable.value as Boolean){
            htSdk.rtcOperatorProxy?.closeAudio(CloseVoiceCallback(this@HCPLivingView))
        }else{
            htSdk.rtcOperatorProxy?.openAudio(OpenVoiceCallback(this@HCPLivingView))
        }
    }

    /**
     * Changes only the icon; cameraIsShow itself is not touched here.
     */
    fun setCameraIsShow(boolean: Boolean){
        if(boolean){
            binding.cameraImageView.setImageResource(R.mipmap.icon_live_camera_opened)
        }else{
            binding.cameraImageView.setImageResource(R.mipmap.icon_live_camera_closed)
        }
    }

    fun setLock(locked: Boolean){
        this.locked = locked
    }

    fun switchCamera(){
        htSdk.switchCamera()
    }

    /**
     * Asks for the storage, camera and audio permissions; once granted the mic request goes out
     * (LivingVolumeConsumer kind 2). b runs right after the permission request is made.
     */
    fun applyForLink(b: () -> Unit){
        requestLivePermissions()
        b()
    }

    // Full screen is landscape, as the full-screen and return buttons above request it.
    fun enterFullScreen(){
        ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Requests portrait on the top activity, the same request returnImageView makes.
     */
    fun exitFullScreen(){
        ActivityUtils.getTopActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Another name for toggleVoice, with the same teacherCloseVoice check.
     */
    fun toggleMute() = toggleVoice()

    /**
     * initMarker is set from INITIAL_VALUE, so both are 0.
     */
    companion object{
        const val INITIAL_VALUE = 0
        const val initMarker = INITIAL_VALUE
    }

}
