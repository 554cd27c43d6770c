/*
 * Shows a dialog congratulating the user on a new grade. level selects a background drawable, a
 * colour word for the title and a Lottie asset, and studyDays fills the description. show builds
 * the dialog and sets both fields before attaching it; initView then reads them to fill the views,
 * and initData wires the close button. Closing goes through a debounce shared app-wide through
 * AppApplication.lastClickTime.
 */
package app.usergrade

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentUserGradeUpDialogBinding
import com.airbnb.lottie.LottieCompositionFactory
import ui.base.BaseDialogFragment

class UserGradeUpDialog : BaseDialogFragment<FragmentUserGradeUpDialogBinding>() {

    var level: Int = 1
    var studyDays: Int = 1

    companion object {
        const val BASE_LEVEL = 0

        /** Shows the grade-up dialog for [level] and [studyDays] on the top activity. */
        fun show(level: Int, studyDays: Int) {
            // The top activity must be a FragmentActivity, or the cast throws ClassCastException.
            UserGradeUpDialog().apply {
                this.level = level
                this.studyDays = studyDays
            }.show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as androidx.fragment.app.FragmentActivity).supportFragmentManager, "")
        }
    }

    // Ignores clicks that come within 300 ms of the last app-wide click, except on checkable views
    class GradeUpCloseListener(
        duration: Long,
        private val closeView: View,
        private val dialog: UserGradeUpDialog,
    ) : View.OnClickListener {

        /**
         * Tracker.onClick runs on every click, even on those the debounce drops.
         */
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            // With lastClickTime at 1000, a click at 1250 (250 ms later) is dropped and one at
            // 1400 (400 ms later) dismisses. The Checkable exemption tests closeView, the view
            // given at construction, not the clicked view.
            if (currentTime - AppApplication.lastClickTime > 300L
                || closeView is Checkable) {
                // Only accepted clicks move the shared timestamp, so dropped clicks never extend
                // the window.
                AppApplication.lastClickTime = currentTime
                dialog.dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        // All three when blocks map BASE_LEVEL the same as 1, and any level above 6 or below 0 to
        // the 7 resources; level 3 gives user_grade_up_3, 黄 and user_level_up_3.json.
        var bgResId =  when(level) {
            BASE_LEVEL -> R.drawable.user_grade_up_1
            1 -> R.drawable.user_grade_up_1
            2 -> R.drawable.user_grade_up_2
            3 -> R.drawable.user_grade_up_3
            4 -> R.drawable.user_grade_up_4
            5 -> R.drawable.user_grade_up_5
            6 -> R.drawable.user_grade_up_6
            else -> R.drawable.user_grade_up_7
        }
        binding!!.backConstraintLayout.setBackgroundResource(bgResId)

        var colorText = when(level) {
            BASE_LEVEL -> "红"
            1 -> "红"
            2 -> "橙"
            3 -> "黄"
            4 -> "绿"
            5 -> "青"
            6 -> "蓝"
            else -> "紫"
        }

        binding!!.titleTextView.text = "恭喜你升级到${colorText}锦鲤"

        var jsonRes = when(level) {
            BASE_LEVEL -> "user_level_up_1.json"
            1 -> "user_level_up_1.json"
            2 -> "user_level_up_2.json"
            3 -> "user_level_up_3.json"
            4 -> "user_level_up_4.json"
            5 -> "user_level_up_5.json"
            6 -> "user_level_up_6.json"
            else -> "user_level_up_7.json"
        }

        LottieCompositionFactory.fromAsset(context, jsonRes).addListener(UserGradeUpDialogResultHandler(this@UserGradeUpDialog) as com.airbnb.lottie.LottieListener<com.airbnb.lottie.LottieComposition>)

        binding!!.descTextView.text = "你已经在雅思哥学习备考${studyDays}天，祝你心想事成，成功上岸！"
    }

    override fun initData() {
        val closeImageView = binding!!.closeImageView
        closeImageView.setOnClickListener(
            GradeUpCloseListener(
                300L,
                closeImageView,
                this@UserGradeUpDialog
            )
        )
    }
}
