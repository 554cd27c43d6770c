/*
 * Card for the user's own practice on a topic, with an answer button and a link to all of the
 * user's practices. initSetup builds OralTopicViewModel2 on the cell's compositeDisposable and
 * must run before initBindVM, which reads the lateinit vm. Both buttons share the app-wide 300 ms
 * click throttle and act only when vm.question is non-null.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.dispatch2.OralPublishFragment
import app.navigation.MyOralPracticeRoute
import app.oral.OralTopicViewModel2
import app.zenraro.ZenraRoPlayerManager
import app.listen2.ViewUpdateConsumer
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OralDetailMyPracticeCellBinding
import style.setRoundBackground
import style.setCornersBackground as setRoundStroke
import ui.base.BaseCell
import util.DensityUtils

class OralDetailMyPracticeCell constructor(context: Context, attrs: AttributeSet?): BaseCell<OralDetailMyPracticeCellBinding>(context, attrs, 0) {

    lateinit var vm: OralTopicViewModel2

    override fun initBindVM() {
        // The user's first practice is shown here, or the no-data row; the "all practice" link
        // from two practices on (ViewUpdateConsumer 26).
        val practiceListDisposable = vm.practiceList
            .subscribe(ViewUpdateConsumer(this, 26))
        compositeDisposable.add(practiceListDisposable)

    }

    override fun initBindView() {
        val clickAnswerTextView = binding.clickAnswerTextView
        clickAnswerTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // app-wide 300 ms click throttle; checkable views are never throttled
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickAnswerTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Runs on every accepted click, before the question is checked, so it happens even
                // when no question is loaded.
                ZenraRoPlayerManager.reset()
                vm.question?.run {
                    if (!isNull()) {
                        // Inside run, this is the question itself. The permission request starts
                        // only when its isNull() is false.
                        OralPublishFragment.RecordPermissionHelper.requestPermissions(this)
                    }
                }
            }
        }

        val myAllPracticeTextView = binding.myAllPracticeTextView
        myAllPracticeTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same throttle rule as the answer button, using the same
            // AppApplication.lastClickTime.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || myAllPracticeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.question?.run {
                    // Both the question and its oralQuestionId must be non-null. The route is then
                    // passed to UserSession.requireLogin instead of being opened directly.
                    oralQuestionId?.run {
                        UserSession.requireLogin(MyOralPracticeRoute(this))
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = OralTopicViewModel2(compositeDisposable)

        binding.root.setRoundBackground(
            backgroundColor = Color.parseColor("#ffffff"),
            radius = DensityUtils.dp(16.0f),
        )
        // setRoundStroke is setCornersBackground imported under another name. Its arguments are
        // passed by position, so their order must follow that function's parameter list.
        binding.clickAnswerTextView.setRoundStroke(
            Color.parseColor("#59B2DFFF"),
            DensityUtils.dp(22.0f),
            DensityUtils.dp(22.0f),
            DensityUtils.dp(22.0f),
            DensityUtils.dp(22.0f),
            DensityUtils.dp(1.0f),
            Color.parseColor("#290096FF"),
            0
        )

    }
}
