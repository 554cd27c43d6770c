/*
 * Full-screen lesson video playback. The injected videoId and token set up the player in initView,
 * while lessonId and lessonType drive a teacher-info request whose result goes into the view model
 * and reaches the UI through the streams subscribed in initObserver. A single playback view is
 * moved between a portrait and a landscape container on each orientation change. In landscape,
 * back presses rotate to portrait instead of leaving, and the player is released in finish().
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import com.blankj.utilcode.util.ScreenUtils as OrientationUtils
import utils.StatusBarUtils

import viewmodel.BjyVideoPlayerViewModel

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy

import player.PlayerErrorListener
import player.PlayerStatusListener
import player.SeekCompleteListener

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baijiayun.constant.VideoDefinition
import com.baijiayun.videoplayer.VideoPlayerFactory
import com.baijiayun.videoplayer.render.AspectRatio
import com.pelneto.yasibro.databinding.ActivityBjyVideoPlayerBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType

import managers.ResumeHelper

import consumers.ViewModelConsumer

import ui.base.BaseActivity

import app.net.RetrofitClient as ApiClient

import unnamed.MessageBuilder as RequestUtils

import playback.PlayingTimeListener

import app.net.ApiWorkHelper
import support.TokenInvalidListener

import messages.MessagesConsumer

@Route(path = "/app/BjyVideoPlayerActivity")
class BjyVideoPlayerActivity : BaseActivity<ActivityBjyVideoPlayerBinding>() {

    @Autowired
    @JvmField
    var videoId: Int = 0

    @Autowired
    @JvmField
    var lessonId: Long = 0L

    @Autowired
    @JvmField
    var token: String = ""

    /**
     * Defaults to a paid lesson, which also makes the portrait error-report label visible in
     * initView.
     */
    @Autowired
    @JvmField
    var lessonType: Int = LessonType.payed.value

    /**
     * Built lazily on first access from the given store and factory providers; the click listeners
     * reach the view model through this property.
     */
    val viewModel: BjyVideoPlayerViewModel by ViewModelLazy(
        BjyVideoPlayerViewModel::class,
        ViewModelStoreProvider(this),
        DefaultViewModelFactoryProvider(this)
    )

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun isTweetVideoDetail(): Boolean
        = true

    // finish 时释放占用的资源
    override fun finish() {
        // The player and marquee are stopped before super.finish(), so playback ends when the
        // screen closes; this cleanup runs only on the finish() path.
        binding.let {
            it.hcpLivePlaybackView.videoPlayer.release()
            it.hcpLivePlaybackView.binding.userIdMarqueeTextView.stopScroll()
        }
        super.finish()
    }

    override fun initObserver() {
        // Both subscriptions go into compositeDisposable so they can be disposed together with the
        // activity's other subscriptions.
        compositeDisposable.apply {
            add(viewModel.teacherAvatar.subscribe(ViewModelConsumer(this@BjyVideoPlayerActivity, 23)))
            add(viewModel.teacherName.subscribe(MessagesConsumer(this@BjyVideoPlayerActivity, 4)))
        }
    }

    override fun initView() {
        // All three listeners share one 300 ms click window, and both avatar listeners call the
        // view model's clickTeacherAvatar.
        binding.closePageImageView.setOnClickListener(
            BackClickListener(
                300L,
                binding.closePageImageView,
                this
            )
        )
        binding.teacherAvatarImageView.setOnClickListener(
            TeacherAvatarClickListener(
                300L,
                binding.teacherAvatarImageView,
                this
            )
        )
        binding.hcpLivePlaybackView.binding.teacherAvatarImageView.setOnClickListener(
            PlaybackTeacherAvatarClickListener(
                300L,
                binding.hcpLivePlaybackView.binding.teacherAvatarImageView,
                this
            )
        )

        // 初始化回放播放器
        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        // Both error-report labels start hidden, and only the portrait one is shown, and only for
        // paid lessons.
        hcpLivePlaybackView.lessonType = this.lessonType
        hcpLivePlaybackView.binding.errorReportTextView.visibility = View.GONE
        hcpLivePlaybackView.binding.errorReportHorizontalTextView.visibility = View.GONE
        if (this.lessonType == LessonType.payed.value) {
            hcpLivePlaybackView.binding.errorReportTextView.visibility = View.VISIBLE
        }
        // The preferred definitions are listed highest first, from 1080P down to SD.
        val definitions = arrayListOf(
            VideoDefinition._1080P, VideoDefinition._720P,
            VideoDefinition.SHD, VideoDefinition.HD, VideoDefinition.SD
        )
        val builder = VideoPlayerFactory.Builder()
            .setContext(hcpLivePlaybackView.context).setSupportLooping(true).setSupportBackgroundAudio(false)
            .setSupportBreakPointPlay(true).setPreferredDefinitions(definitions)
        val context = hcpLivePlaybackView.context
        // The playback view must sit in an AppCompatActivity, since its context is cast to get the
        // Lifecycle handed to the player.
        val player = builder.setLifecycle((context as AppCompatActivity).lifecycle).build()
        hcpLivePlaybackView.videoPlayer = player
        // Status, time, seek, error and token listeners are attached before the view is bound and
        // the video is set up, so they are in place when loading starts.
        player.addOnPlayerStatusChangeListener(PlayerStatusListener(hcpLivePlaybackView))
        hcpLivePlaybackView.videoPlayer.addOnPlayingTimeChangeListener(PlayingTimeListener(hcpLivePlaybackView, 1))
        hcpLivePlaybackView.videoPlayer.addOnSeekCompleteListener(SeekCompleteListener.INSTANCE)
        hcpLivePlaybackView.videoPlayer.addOnPlayerErrorListener(PlayerErrorListener.INSTANCE)
        hcpLivePlaybackView.videoPlayer.setOnTokenInvalidListener(TokenInvalidListener.INSTANCE)
        hcpLivePlaybackView.videoPlayer.bindPlayerView(hcpLivePlaybackView.binding.playerView)
        hcpLivePlaybackView.binding.playerView.setRenderType(1)
        hcpLivePlaybackView.binding.playerView.setAspectRatio(AspectRatio.AspectRatio_16_9)
        hcpLivePlaybackView.videoPlayer.supportBackgroundAudio(true)
        // Loads the video by id, widening the Int videoId to Long, with the injected token.
        hcpLivePlaybackView.videoPlayer.setupOnlineVideoWithId(this.videoId.toLong(), this.token)

        // 加载课程信息
        val vm = viewModel
        val lessonId = this.lessonId
        val lessonType = this.lessonType
        // These are assigned before the request is built, so the view model already holds this
        // lesson's id and type when the result reaches it.
        vm.lessonId = lessonId
        vm.lessonType = lessonType
        // getLiveTeacherInfo takes an Int, so lessonId is narrowed with toInt(), keeping only its
        // low 32 bits; the unpacked result goes to a ViewModelConsumer on vm.
        val disposable = RequestUtils.subscribeWithExceptionConsumer(
            false,
            1,
            ApiWorkHelper.applyUnPackTransform(
                ApiClient.api.getLiveTeacherInfo(lessonId.toInt(), lessonType),
                "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
            ),
            ViewModelConsumer(vm, 28),
            "AppApiWork.getLessonLive\u2026  }, ExceptionConsumer())"
        )
        // The request is held by the view model's compositeDisposable, not the activity's
        // compositeDisposable.
        vm.compositeDisposable.add(disposable)
    }

    override fun initData() {
        // Keeps the screen awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setLightMode(this, false)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        val navigationColor = Color.parseColor("#000000")
        window.run {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the window to paint
            // navigationBarColor, so it is added before the black color is assigned.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            navigationBarColor = navigationColor
        }
        binding.baseNavigationView.setupStyle()
        // The navigation view's own return icon is hidden, and closing goes through
        // closePageImageView, whose listener calls onBackPressed.
        binding.baseNavigationView.setReturnImageIsShow(false)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // In landscape a back press never leaves the screen: it does nothing while the playback
        // view is locked, and otherwise it requests portrait. Only in portrait does the default
        // back handling run.
        if (OrientationUtils.isLandscape()) {
            if (binding.hcpLivePlaybackView.locked) return
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // The same hcpLivePlaybackView instance moves between the containers. It is removed
            // from its old parent before addView, because a View can have only one parent and
            // addView throws IllegalStateException otherwise.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 横屏转竖屏
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivePlaybackView)
            } else {
                // 竖屏转横屏
                binding.videoPortraitFrameLayout.visibility = View.GONE
                binding.landscapeConstraintLayout.visibility = View.VISIBLE
                binding.videoPortraitFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoLandscapeFrameLayout.addView(binding.hcpLivePlaybackView)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ResumeHelper.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is LessonPlaybackActivity) return
    }
}
