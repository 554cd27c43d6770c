/*
 * Listener for a LiveAddHelperView's animation. Only the end callback acts: it clears any view
 * animation left on the helper view's binding root. Start, cancel and repeat do nothing.
 */
package app.live.consumers

import android.animation.Animator
import com.pelneto.yasibro.modules.lesson.live.views.LiveAddHelperView

/**
 * 加助力弹框的动画监听，动画结束的时候清除动画
 */
class AddHelperAnimationListener(val helperView: LiveAddHelperView) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        helperView.binding.root.clearAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
