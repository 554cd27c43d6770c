/*
 * Shows a rounded introduction dialog with fixed usage rules and one button that closes it,
 * subject to the app-wide 300 ms click throttle.
 */
package lorlevan

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLorleVanIntroduceDialogBinding
import density.dp2px
import style.applyRoundBackground
import ui.base.BaseDialogFragment

class LorleVanIntroduceDialog : BaseDialogFragment<FragmentLorleVanIntroduceDialogBinding>() {

    override fun initData() {
        val gotTextView: View = binding.gotTextView
        gotTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // ignores clicks within 300 ms of the previous one
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || gotTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // dismissAllowingStateLoss lets the button close the dialog even after the host's
                // state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        binding.root.applyRoundBackground(cornerRadius = dp2px(12f), bgColor = Color.parseColor("#ffffff"))
        binding.ruleConstraintLayout.applyRoundBackground(cornerRadius = dp2px(9f), bgColor = Color.parseColor("#F5F6FA"))
        // The rules are fixed text separated by blank lines, not loaded from data.
        binding.title3TextView.text = "1. 使用积极向上的文明用语，共建良好的备考氛围\n\n2. 用心写下每一条愿望，为实际行动指引方向。可以写下你的：实现目标、期待实现时间、你将付诸的实际行动、达成后给自己的奖励\n\n3. 许愿还愿、为别人加油点赞、以及收到别人的加油点赞，将会获得一定数值的幸运草 "
    }
}
