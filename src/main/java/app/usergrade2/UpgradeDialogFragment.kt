/*
 * Full-screen, non-cancelable dialog that shows the cover of the current level's reward.
 * showDialog sets currentLevel before the fragment is shown, and initView and the click handlers
 * read it later. Tapping close reports an event, then shrinks and fades the content toward the
 * upper left before dismissing. Tapping the top area reports an event and asks LevelRequests to
 * load the level, and the dialog is dismissed from its callback.
 */
package app.usergrade2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import account.UmengAnalytics
import app.reward.LevelRequests
import com.pelneto.yasibro.databinding.FragmentUserUpgradeDialogBinding
import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean
import ui.base.BaseDialogFragment
import utils.dp
import com.blankj.utilcode.util.ScreenUtils.getScreenHeight
import com.blankj.utilcode.util.ScreenUtils.getScreenWidth

class UpgradeDialogFragment: BaseDialogFragment<FragmentUserUpgradeDialogBinding>() {


    /**
     * Must be set before the view is created, because initView reads it once to pick the cover;
     * null shows an empty url.
     */
    var currentLevel : UserCurrentLevelBean?= null

    override fun initView() {
        // Back presses and outside taps do not dismiss, so the dialog closes only through the
        // close animation or the loadLevel callback.
        isCancelable = false

        val url = currentLevel?.rewardInfo?.cover ?: ""
        Glide.with(this).asDrawable().load(url).into(binding!!.picImageView)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog window exists, to stretch the root to the full screen
        // width and height in place of the layout's size.
        val layoutParams = binding!!.root.layoutParams
        layoutParams.width = getScreenWidth()
        layoutParams.height = getScreenHeight()
        binding!!.root.layoutParams = layoutParams
    }

    override fun initData() {

        binding!!.closeImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // 防止 300ms 内重复点击
            if (currentTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTime

                // A missing level falls back to 1, so it is reported as the starter-gift close.
                val level = currentLevel?.level ?: 1
                if(level == 1){
                    UmengAnalytics.reportClickMainFunction("新手礼包弹框关闭")
                }else{
                    UmengAnalytics.reportClickMainFunction("${level}级礼包弹框关闭")
                }

                // If the animation cannot start, the dialog still closes at once.
                try {
                    playEnterAnimation()
                }catch (e:Exception){
                    dismissAllowingStateLoss()
                }
            }
        }

        binding!!.topConstraintLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // 防止 300ms 内重复点击
            if (currentTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTime
                
                // With no level, the tap does nothing beyond the tracker and click time, and the
                // dialog stays open.
                currentLevel?.level?.toInt()?.let { level ->
                    if(level == 1){
                        UmengAnalytics.reportClickMainFunction("新手礼包弹框")
                    }else{
                        UmengAnalytics.reportClickMainFunction("${level}级礼包弹框")
                    }
                    
                    // Dismissal waits for this callback, so the dialog stays up until loadLevel
                    // calls it.
                    LevelRequests.loadLevel(level) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    private fun playEnterAnimation() {


        val aniView = binding!!.contentConstraintLayout

        // The single value animates from the current translation. For example, with a 1080-wide
        // screen and 30f.dp evaluating to 90, x ends at -540 + 90 = -450, and y moves upward the
        // same way.
        val translateX1 = ObjectAnimator.ofFloat(aniView, "translationX", -getScreenWidth().toFloat()/2 + 30f.dp)
        val translateY1 = ObjectAnimator.ofFloat(aniView, "translationY",-getScreenHeight().toFloat()/2 + 20f.dp)
        val alpha1 = ObjectAnimator.ofFloat(aniView, "alpha", 1f, 0f)
        val scaleX1 = ObjectAnimator.ofFloat(aniView, "scaleX", 1f, 0f)
        val scaleY1 = ObjectAnimator.ofFloat(aniView, "scaleY", 1f, 0f)

        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.playTogether(translateX1, translateY1, alpha1, scaleX1, scaleY1)
        animatorSet.interpolator = DecelerateInterpolator()
        // Only the end of the animation dismisses the dialog; cancel is ignored.
        animatorSet.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                aniView.clearAnimation()
                dismissAllowingStateLoss();
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
        animatorSet.start()
    }

    companion object {
        @JvmStatic
        fun showDialog(currentLevel: UserCurrentLevelBean) {

            val dialog = UpgradeDialogFragment()
            dialog.currentLevel = currentLevel
            // The dialog attaches to whichever activity is on top, not to a caller-supplied one.
            val fm = (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
            dialog.show(fm, "")
        }
    }
}
