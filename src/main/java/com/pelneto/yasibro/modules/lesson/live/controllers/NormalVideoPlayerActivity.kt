/*
 * Plays one video from a routed URL and shows the teacher's avatar and name fetched for the
 * lesson. initView starts the player and requests teacher info, which the view model pushes into
 * teacherAvatar and teacherName. initObserver writes those values into the header and into the
 * playback view. A rotation moves the single hcpLivePlaybackView between the portrait and
 * landscape containers. Back in landscape returns to portrait instead of leaving, and finish
 * releases the player.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import androidx.activity.viewModels
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityNormalVideoPlayerBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import managers.ResumeHelper
import app.ui.selection.VideoProxyHelper as MediaSourceFactory
import app.net.RetrofitClient
import player.PlayerEventListener
import app.api.AppApiWork
import com.blankj.utilcode.util.ScreenUtils as OrientationUtils
import utils.StatusBarUtils
import viewmodel.BjyVideoPlayerViewModel as LessonLiveViewModel
import utils.setCircleImageUrl
import app.net.ApiWorkHelper

@Route(path = "/app/NormalVideoPlayerActivity")
class NormalVideoPlayerActivity : BaseActivity<ActivityNormalVideoPlayerBinding>() {

    companion object {
        const val UNSET = 0
    }

    @Autowired
    @JvmField
    var lessonId = 0L

    @Autowired
    @JvmField
    var url = ""

    /**
     * Defaults to the paid value, and only the paid value shows errorReportTextView.
     */
    @Autowired
    @JvmField
    var lessonType = LessonType.payed.value

    val viewModel: LessonLiveViewModel by viewModels()

    override fun isTweetVideoDetail(): Boolean = true

    override fun initView() {
        // Clicks within 300 ms of the last accepted click are ignored, except on checkable views
        val closePageImageView = binding.closePageImageView
        // Routes through onBackPressed rather than finish, so in landscape the icon rotates to
        // portrait (or does nothing while locked) instead of closing.
        closePageImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closePageImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                onBackPressed()
            }
        }
        val teacherAvatarImageView = binding.teacherAvatarImageView
        teacherAvatarImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // The guard reads and writes the app-wide AppApplication.lastClickTime, so a tap here
            // within 300 ms of any other guarded tap, on this screen or elsewhere, is dropped.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || teacherAvatarImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.clickTeacherAvatar()
            }
        }
        val playbackTeacherAvatarImageView = binding.hcpLivePlaybackView.binding.teacherAvatarImageView
        // The avatar inside the playback view runs the same view model action as the header
        // avatar.
        playbackTeacherAvatarImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || playbackTeacherAvatarImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.clickTeacherAvatar()
            }
        }
        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        hcpLivePlaybackView.lessonType = lessonType
        // Both report labels are hidden first and only the portrait one is shown again for paid
        // lessons; the horizontal one stays hidden for every type.
        hcpLivePlaybackView.binding.errorReportTextView.visibility = View.GONE
        hcpLivePlaybackView.binding.errorReportHorizontalTextView.visibility = View.GONE
        if (lessonType == LessonType.payed.value) {
            hcpLivePlaybackView.binding.errorReportTextView.visibility = View.VISIBLE
        }
        // The listener is attached before setMediaSource and prepare, so state changes from
        // preparation reach it.
        hcpLivePlaybackView.videoPlayer.addListener(PlayerEventListener(hcpLivePlaybackView))
        hcpLivePlaybackView.videoPlayer.setMediaSource(MediaSourceFactory.createMediaSource(url, false))
        hcpLivePlaybackView.videoPlayer.prepare()
        // The video is prepared on any network but starts on its own only over Wi-Fi; otherwise it
        // waits for a later play call.
        if (NetworkUtils.isWifiConnected()) {
            hcpLivePlaybackView.videoPlayer.play()
        }

        viewModel.lessonId = lessonId
        viewModel.lessonType = lessonType
        // The response data is stored on the view model, then its imageUrl and teacherName are
        // emitted to the streams observed in initObserver.
        val lessonLiveDisposable = AppApiWork.subscribe(
            false, 1,
            ApiWorkHelper.transform(
                RetrofitClient.api.getLiveTeacherInfo(lessonId.toInt(), lessonType),
                "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
            ),
            {
                viewModel.teacherInfo = it.data
                viewModel.teacherAvatar.onNext(it.data!!.imageUrl)
                viewModel.teacherName.onNext(it.data!!.teacherName)
            },
            "AppApiWork.getLessonLive\u2026  }, ExceptionConsumer())"
        )
        // This request's disposable joins the view model's compositeDisposable, while the
        // observers in initObserver use the activity's own.
        viewModel.compositeDisposable.add(lessonLiveDisposable)
    }

    override fun initObserver() {
        // One avatar value updates both image views, so the header and the playback overlay always
        // show the same picture.
        compositeDisposable.add(viewModel.teacherAvatar.subscribe {
            binding.teacherAvatarImageView.setCircleImageUrl(it)
            binding.hcpLivePlaybackView.binding.teacherAvatarImageView.setCircleImageUrl(it)
        })

        compositeDisposable.add(viewModel.teacherName.subscribe {
            binding.teacherNameTextView.text = it
        })
    }

    override fun initData() {
        /// 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        /// 设置全屏
        StatusBarUtils.setTranslucent(this, false)
        StatusBarUtils.setColor(this, 0)
        /// 设置导航栏颜色，黑色
        val navigationBarColor = android.graphics.Color.parseColor("#000000")
        /// 设置底部虚拟按键的颜色
        /// 黑色
        with(window) {
            // navigationBarColor only takes effect when the window draws the system bar
            // backgrounds, so this flag must be set with it.
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.navigationBarColor = navigationBarColor
        }
        binding.baseNavigationView.initStyle()
        binding.baseNavigationView.setReturnImageIsShow(false)
    }

    override fun onBackPressed() {
        // In landscape, back never leaves the screen: it is ignored while the playback view is
        // locked, otherwise it asks for portrait.
        if (OrientationUtils.isLandscape()) {
            if (binding.hcpLivePlaybackView.isLocked) {
                return
            }
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Any orientation other than portrait, including an undefined one, selects the
            // landscape layout.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.videoPortraitFrameLayout.visibility = View.VISIBLE
                binding.landscapeConstraintLayout.visibility = View.GONE
                // The same view instance is moved, so the player is not rebuilt. It must leave its
                // old parent before addView, because a view with a parent cannot be added
                // elsewhere; any exception from the move is caught here.
                binding.videoLandscapeFrameLayout.removeView(binding.hcpLivePlaybackView)
                binding.videoPortraitFrameLayout.addView(binding.hcpLivePlaybackView)
            } else {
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
        if (ActivityUtils.getTopActivity() !is LessonPlaybackActivity) {
            // The playback view has nothing to stop here
        }
    }

    override fun finish() {
        val hcpLivePlaybackView = binding.hcpLivePlaybackView
        // Releasing in finish covers both the close icon and the portrait back path, which end in
        // finish; the marquee is stopped at the same point.
        hcpLivePlaybackView.videoPlayer.release()
        hcpLivePlaybackView.binding.userIdMarqueeTextView.stopScroll()
        super.finish()
    }
}
