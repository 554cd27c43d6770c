package com.pelneto.yasibro.modules.component.watch_video

import ai.a_2
import android.os.Build
import android.view.WindowManager
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.e_2
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityWatchVideoBinding
import gg.p_2
import gg.q1_2
import media.MediaSourceHelper
import statusbar.StatusBarUtils
import ui.base.BaseActivity
import watchvideo.WatchVideoControllerVisibilityListener
import xh.f

// 单个视频播放页
@Route(path = "/app/WatchVideoActivity")
class WatchVideoActivity : BaseActivity<ActivityWatchVideoBinding>() {

    lateinit var player: p_2

    @JvmField
    @Autowired
    var url = ""

    override fun isFullScreenVideoPlay(): Boolean {
        return true
    }

    override fun finish() {
        player.pause()
        player.stop()
        player.release()
        super.finish()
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
        val playerBuilder = p_2.b_2(this)
        a_2.e(!playerBuilder.r)
        playerBuilder.r = true
        player = q1_2(playerBuilder)
        if (Build.MANUFACTURER.lowercase() == "samsung") {
            // 三星设备上调整轨道选择参数
            try {
                val selector = player.c() as f
                val builder = selector.a().a()
                builder.J = false
                selector.f(builder.a())
            } catch (e: Exception) {
            }
        }
        binding.styledPlayerView.setPlayer(player)
        binding.styledPlayerView.setControllerVisibilityListener(
            WatchVideoControllerVisibilityListener(
                this
            )
        )
        player.s(MediaSourceHelper.createMediaSource(url, false))
        player.a()
        if (e_2.b()) {
            player.e()
        }
    }
}
