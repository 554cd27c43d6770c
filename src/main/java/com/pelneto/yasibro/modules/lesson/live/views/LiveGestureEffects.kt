package com.pelneto.yasibro.modules.lesson.live.views

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import com.blankj.utilcode.util.VolumeUtils

// What the live and player views do with a gesture area's level (0 to MoveOffsetView.max, 100 by
// default): it is the share, in percent, of full screen brightness or of the music stream's
// volume.

/** Sets this window's brightness to [level] percent of full brightness. */
fun Activity.adjustScreenBrightness(level: Int) {
    val attributes = window.attributes
    attributes.screenBrightness = level.coerceIn(0, 100) / 100f
    window.attributes = attributes
}

/** Sets the music stream to [level] percent of its maximum volume, without sound or vibration. */
fun Activity.setSoundVolume(level: Int) {
    ChangeVolumeUtils.setVolume(this, level)
}

object ChangeBrightnessUtils {
    /** [adjustScreenBrightness] for the window of [context], when it is an activity. */
    @JvmStatic
    fun setWindowBrightness(context: Context, level: Int) {
        (context as? Activity)?.adjustScreenBrightness(level)
    }
}

object ChangeVolumeUtils {
    @JvmStatic
    fun setVolume(context: Context, level: Int) {
        val max = VolumeUtils.getMaxVolume(AudioManager.STREAM_MUSIC)
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, level.coerceIn(0, 100) * max / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE)
    }
}
