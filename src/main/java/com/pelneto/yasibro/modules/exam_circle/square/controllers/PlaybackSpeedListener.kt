/*
 * Applies the speed picked by index from the activity's playbackSpeeds to currentSpeed and to the
 * player; an index outside that list throws.
 */
package com.pelneto.yasibro.modules.exam_circle.square.controllers

class PlaybackSpeedListener(private val activity: TweetVideoDetailFullActivity) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        activity.currentSpeed = activity.playbackSpeeds[it]
        activity.binding.styledPlayerView.player.setPlaybackSpeed(activity.currentSpeed)
    }
}
