/*
 * Shows a floating alert for a live lesson and keeps it in step with a
 * CurrentLessonLivingViewModel. The model's streams drive the view: one toggles visibility, one
 * sets the title, and one plays the hide animation. Tapping the body goes through
 * UserSession.requireLogin with a ShowLessonReminderAction. Tapping close records the lesson id
 * and fires the same event that hides the view.
 */
package com.pelneto.yasibro.modules.lesson.main.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import app.lesson.attention.CurrentLessonLivingViewModel
import app.lesson.attention.ShowLessonReminderAction
import account.UserSession
import app.config.SystemPrefs
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonLiveAlertViewBinding
import utils.DensityUtils2
import res.DrawableUtils
import ui.base.BaseView

class LessonLiveAlertView constructor(context: Context, attrs: AttributeSet?) :
    BaseView<LessonLiveAlertViewBinding>(context, attrs, 0) {

    /**
     * lateinit, so any read before initSetup assigns it throws
     * UninitializedPropertyAccessException. Both initBindVM and the click handlers rely on it
     * already being set.
     */
    lateinit var vm: CurrentLessonLivingViewModel

    override fun initBindVM() {
        super.initBindVM()
        // The close button also emits this event, so closing goes through the same animated hide
        // as an event from the model.
        compositeDisposable.add(vm.lessonLivingEvent.subscribe {
            hideWithAnimation()
        })

        // Switches visibility directly, with no animation, unlike hideWithAnimation.
        compositeDisposable.add(vm.floatWindowVisible.subscribe {
            if (it) {
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
        })

        compositeDisposable.add(vm.tipText.subscribe {
            binding.titleTextView.text = it
        })
    }

    override fun initBindView() {
        super.initBindView()
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UserSession.requireLogin(ShowLessonReminderAction(vm))
            }
        }

        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Only a lesson with a non-null id is saved to SystemPrefs. Without one, the alert
                // still hides.
                val lessonId = vm.currentLesson?.lessonId?.toInt()
                if (lessonId != null) {
                    SystemPrefs.setHomeLessonLiveAlertLastClickId(lessonId)
                }
                // Hides the alert by way of the lessonLivingEvent subscription made in initBindVM.
                vm.lessonLivingEvent.onNext(Unit)
            }
        }
    }

    override fun initSetup() {
        super.initSetup()
        // The model gets this view's compositeDisposable, so its subscriptions are disposed along
        // with the view's own.
        vm = CurrentLessonLivingViewModel(compositeDisposable)
        DrawableUtils.roundCorners(binding.closeImageView, 10)
    }

    fun hideWithAnimation() {
        // Skips the animation for a view that is already hidden.
        if (binding.root.visibility == View.GONE) return
        // With a single value, the animator runs from the current translationY to 30 dp down. The
        // scale animators shrink the view from full size to zero over the same 250 ms.
        val translationAnimator = ObjectAnimator.ofFloat(this, "translationY", DensityUtils2.dpToPx(30.0f).toFloat())
        val scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f)
        AnimatorSet().apply {
            duration = 250L
            playTogether(translationAnimator, scaleXAnimator, scaleYAnimator)
            this.interpolator = DecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Ending and cancelling both set GONE, so an interrupted animation still leaves
                // the alert hidden.
                override fun onAnimationEnd(animation: Animator) {
                    binding.root.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    binding.root.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }.start()
    }
}
