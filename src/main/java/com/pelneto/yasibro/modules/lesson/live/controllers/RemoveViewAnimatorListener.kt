/*
 * Removes a given ImageView from the activity's root layout once its animation ends, after first
 * clearing any view animation on it. The other animator events do nothing.
 */
package com.pelneto.yasibro.modules.lesson.live.controllers

import android.animation.Animator
import android.widget.ImageView

class RemoveViewAnimatorListener(val imageView: ImageView, val activity: LessonLiveRoomActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        imageView.clearAnimation()
        activity.binding.root.removeView(imageView)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
