/*
 * Full-screen player for one video whose address arrives as the routed url extra. initData builds
 * an ExoPlayer, binds it to the styled player view and prepares the proxied source, but starts
 * playback only on Wi-Fi. The back button finishes the page through a 300 ms click guard; finish()
 * tears the player down, and onDestroy releases it only when the page is destroyed without
 * finishing.
 */
package com.pelneto.yasibro.modules.component.watch_video

import com.google.android.exoplayer2.util.Assertions
import android.os.Build
import android.view.WindowManager
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityWatchVideoBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import app.ui.selection.VideoProxyHelper
import utils.StatusBarUtils
import ui.base.BaseActivity
import watchvideo.WatchVideoControllerVisibilityListener
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

// 单个视频播放页
@Route(path = "/app/WatchVideoActivity")
class WatchVideoActivity : BaseActivity<ActivityWatchVideoBinding>() {

    /**
     * Created in initData and released either in finish() or, when the activity is destroyed
     * without finishing, in onDestroy.
     */
    lateinit var player: ExoPlayer

    @JvmField
    @Autowired
    var url = ""

    override fun isTweetVideoDetail(): Boolean {
        return true
    }

    override fun finish() {
        player.pause()
        player.stop()
        player.release()
        super.finish()
    }

    override fun onDestroy() {
        // When isFinishing is true, finish() has already released the player, so this release
        // covers only destruction without finish, and only after initData has built the player.
        if (!isFinishing && ::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }

    override fun initView() {
        val backImageView = binding.backImageView
        backImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || backImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                finish()
            }
        }
    }

    override fun initData() {
        // 全屏状态背光不关闭
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 隐藏系统状态栏
        StatusBarUtils.setStatusBarVisibility(this, false)
        StatusBarUtils.setStatusBarColor(this, 0)
        player = ExoPlayer.Builder(this).build()
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            // 三星设备上调整轨道选择参数
            try {
                val selector = player.getTrackSelector() as DefaultTrackSelector
                val builder = selector.getParameters().buildUpon()
                // Lets audio tracks with more channels than the device reports be selected; any
                // failure, the cast included, is swallowed and the defaults stay.
                builder.setConstrainAudioChannelCountToDeviceCapabilities(false)
                selector.setParameters(builder.build())
            } catch (e: Exception) {
            }
        }
        binding.styledPlayerView.setPlayer(player)
        binding.styledPlayerView.setControllerVisibilityListener(
            WatchVideoControllerVisibilityListener(
                this
            )
        )
        // The source is always prepared, so buffering starts at once; off Wi-Fi the user must
        // press play.
        player.setMediaSource(VideoProxyHelper.createMediaSource(url, false))
        player.prepare()
        if (NetworkUtils.isWifiConnected()) {
            player.play()
        }
    }

    companion object {
        // Read as the default of the Java visibility listener's unused local.
        const val DEFAULT_INT = 0
    }
}
