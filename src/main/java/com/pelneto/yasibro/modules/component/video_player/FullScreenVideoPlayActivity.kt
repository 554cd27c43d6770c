/*
 * Plays one video from the routed url in full screen, keeping the screen on with a transparent
 * status bar and a dark navigation style. The player is stopped and released in finish before the
 * activity closes.
 */
package com.pelneto.yasibro.modules.component.video_player

import android.graphics.Color
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityFullScreenVideoPlayBinding
import app.text.StringUtils
import utils.StatusBarUtils
import ui.base.BaseActivity

@Route(path = "/app/FullScreenVideoPlayActivity")
class FullScreenVideoPlayActivity : BaseActivity<ActivityFullScreenVideoPlayBinding>() {
    @JvmField
    @Autowired
    var url = ""

    /**
     * Release happens here rather than in onPause, which only calls super.
     */
    override fun finish() {
        binding.videoPlayerView.stopPlayback()
        binding.videoPlayerView.releasePlayer()
        super.finish()
    }

    override fun initData() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.baseNavigationView.setDarkStyle()
        // An empty url leaves the player unloaded.
        if (!StringUtils.isEmpty(url)) {
            binding.videoPlayerView.loadVideo(url, null)
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
