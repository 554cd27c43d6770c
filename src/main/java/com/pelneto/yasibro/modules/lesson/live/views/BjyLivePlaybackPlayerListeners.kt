package com.pelneto.yasibro.modules.lesson.live.views

import android.util.Log
import android.view.View
import com.baijiayun.playback.PBRoom
import util.time.DateFormatter as TimeFormatter

// Listeners the recorded-lesson screen (BjyPlaybackActivity) sets on the vendor player and room of
// its BjyLivePlaybackView. The vendor player and room are stand-ins (stubs/) that take listeners as
// plain Objects and never call them, so these implement no vendor interface; the methods are the
// calls the vendor makes.

/**
 * Player-status listener, told apart by kind:
 * 1 - both play buttons (portrait and landscape) follow the player.
 * The tree names no other kind.
 */
class PlayerStatusListener(private val view: BjyLivePlaybackView, private val kind: Int) {

    fun onStatusChange(status: Any?) {
        when (kind) {
            1 -> {
                val playing = view.videoPlayer.isPlaying
                view.binding.bottomPlayImageView.isSelected = playing
                view.binding.bottomPlayLandScapeImageView.isSelected = playing
            }
        }
    }
}

/**
 * Playing-time listener, times in seconds: both seek bars and the time labels follow the playing
 * time, except while the user drags a bar (the seek-time hint is shown only then).
 */
class PlayingTimeListener(private val view: BjyLivePlaybackView) {

    fun onPlayingTimeChange(currentTime: Int, duration: Int) {
        val binding = view.binding
        if (binding.seekTimeTextView.visibility == View.VISIBLE) return
        binding.seekBar.max = duration
        binding.seekBar.progress = currentTime
        binding.landScapeSeekBar.max = duration
        binding.landScapeSeekBar.progress = currentTime
        binding.videoPlayTimeTextView.text = TimeFormatter.formatTime(currentTime)
        binding.videoPlayTimeLandScapeTextView.text = TimeFormatter.formatTime(currentTime)
        binding.videoDurationTimeLandScapeTextView.text = TimeFormatter.formatTime(duration)
    }
}

/**
 * Loading listener of PBRoom.enterRoom: once the room has loaded, the view's controls are shown;
 * a failed load is logged.
 */
class RoomEnterListener(private val view: BjyLivePlaybackView) {

    fun onLoadingComplete(room: PBRoom) {
        Log.i("bjyLpb", "onLoadingComplete")
        view.updateControls()
    }

    fun onLoadingError(error: Any?) {
        Log.e("bjyLpb", "onLoadingError: $error")
    }
}
