/*
 * Tracks a LivingProductAlertView's show animation through flags on the view. Start sets
 * isAnimating. End clears the view animation, marks the alert as showing, makes its root visible
 * and resets isAnimating.
 */
package app.live.consumers

import android.animation.Animator
import android.view.View
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView

class ProductAlertAnimationListener(val alertView: LivingProductAlertView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        alertView.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animator) {
        alertView.clearAnimation()
        alertView.isShowing = true
        alertView.binding.root.visibility = View.VISIBLE
        // Animator.cancel also dispatches onAnimationEnd, so a cancelled animation still reaches
        // this point. The alert then ends up shown with isAnimating false.
        alertView.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
