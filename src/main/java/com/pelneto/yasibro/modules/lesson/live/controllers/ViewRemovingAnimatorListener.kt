/*
 * Removes a flying helper image from the activity's root when its animator set ends, so repeated
 * showFlyingHelper taps leave no views behind. The start, cancel and repeat hooks do nothing.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.animation.Animator
import android.widget.ImageView

class ViewRemovingAnimatorListener(private val imageView: ImageView,private val activity: BjyPlaybackActivity) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    /**
     * The platform calls onAnimationEnd after onAnimationCancel too, so a cancelled animation
     * still removes its image.
     */
    override fun onAnimationEnd(animation: Animator) {
        imageView.clearAnimation()
        activity.playbackBinding().root.removeView(imageView)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
