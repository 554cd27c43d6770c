/*
 * Handles playback setup results. A failed init writes the message into the hint text view and
 * makes that view visible. A successful init reads the playback duration and uses it as the max of
 * both seek bars.
 */
package app.live.consumers

import android.util.Log
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView
import com.zalrerex.sdk.event.PlaybackListener
import com.zalrerex.sdk.module.PlaybackInfo
import logging.LogHelper
import unnamed.MessageBuilder

class PlaybackEventListener(private val view: HCPLivePlaybackView) : PlaybackListener {

    override fun onInitFail(message: String?) {
        LogHelper.logConcat("setPlaybackListener: onInitFail p0=", message, "HCPLivePlaybackView")
        MessageBuilder.setHint("初始化失败 ", message, view.binding.hintTextView)
        view.binding.hintTextView.visibility = View.VISIBLE
    }

    override fun initSuccess() {
        Log.i("HCPLivePlaybackView", "setPlaybackListener: initSuccess")
        val playbackDuration = PlaybackInfo.getInstance().durationLong
        Log.i("HCPLivePlaybackView", "initSuccess: playbackDuration=$playbackDuration")
        // The portrait and landscape bars get the same max, in the units of durationLong, so any
        // progress value means the same point on either bar.
        view.binding.seekBar.max = playbackDuration.toInt()
        view.binding.landScapeSeekBar.max = playbackDuration.toInt()
    }

}
