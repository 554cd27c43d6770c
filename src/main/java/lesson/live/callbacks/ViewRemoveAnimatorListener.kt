/*
 * Removes an ImageView from the activity's root layout when the animator it listens to ends, so
 * that view is removed after a single run. The start, cancel and repeat callbacks do nothing. On a
 * cancel, an Animator still calls onAnimationEnd afterwards, so a cancelled run removes the view
 * as well.
 */
package lesson.live.callbacks

import android.animation.Animator
import android.widget.ImageView
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity

class ViewRemoveAnimatorListener(val view: ImageView, val activity: LessonLifeLiveRoomActivity): Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The view's animation is cleared before the view is detached from the root.
        view.clearAnimation()
        activity.binding.root.removeView(view)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
