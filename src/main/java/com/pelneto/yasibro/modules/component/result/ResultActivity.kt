/*
 * Shows a result screen whose title, description and success or failure icons come from routed
 * extras, and tapping the bottom text view closes it. initView attaches the throttled close
 * listener, and initData fills in the texts and picks the drawables.
 */
package com.pelneto.yasibro.modules.component.result

import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityResultBinding
import app.outcome.Outcome
import ui.base.BaseActivity

@Route(path = "/app/ResultActivity")
class ResultActivity : BaseActivity<ActivityResultBinding>() {
    /**
     * Route injection may overwrite this with null when no state extra is sent.
     */
    @JvmField
    @Autowired
    var state: Outcome? = Outcome.success

    @JvmField
    @Autowired
    var title = ""

    @JvmField
    @Autowired
    var desc = ""
    override fun initView() {
        binding.bottomTextView.setOnClickListener(ThrottldClickListener(
            view = binding.bottomTextView,
            activity = this))
    }

    override fun initData() {
        binding.titleTextView.text = title
        binding.descTextView.text = desc
        // Anything other than success, null included, shows the failure drawables.
        if (state == Outcome.success) {
            binding.backImageView.setBackgroundResource(R.drawable.ic_success)
            binding.textImageView.setBackgroundResource(R.drawable.ic_success_text)
        } else {
            binding.backImageView.setBackgroundResource(R.drawable.ic_fail)
            binding.textImageView.setBackgroundResource(R.drawable.ic_fail_text)
        }
    }

    // Finishes the activity, ignoring repeated clicks within the interval unless the view is checkable
    class ThrottldClickListener(private val interval: Long = 300, private val view: View, private val activity: ResultActivity) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared across the app, so a click elsewhere also counts: a last
            // click at 1000 ms and a tap now at 1250 ms give 250, which is not over 300, so the
            // tap is ignored.
            if (currentTime - AppApplication.lastClickTime > interval || view is Checkable) {
                // Only accepted clicks move the timestamp, so ignored taps don't extend the wait.
                AppApplication.lastClickTime = currentTime
                activity.finish()
            }
        }
    }
}
