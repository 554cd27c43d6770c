/*
 * Animator listener whose four callbacks all do nothing, for places that need a listener but no
 * reaction.
 */
package animation

import android.animation.Animator

class NoOpAnimatorListener : Animator.AnimatorListener {
	override fun onAnimationRepeat(animation: Animator) {}
	override fun onAnimationEnd(animation: Animator) {}
	override fun onAnimationCancel(animation: Animator) {}
	override fun onAnimationStart(animation: Animator) {}
}
