/*
 * Bottom sheet that shows an oral-practice answer text under a watermark of the current user id,
 * with close, listen and follow-practice actions. Callers set content and recordId before showing
 * it. initView renders the content, and initListener wires the buttons, which pass recordId to
 * navigators handed to UserSession.requireLogin.
 */
package app.dispatch2

import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import account.UserSession
import utils.DensityUtils2
import app.navigation.GarroDexNavigator
import app.navigation.AiListenDetailNavigator
import style.setCornersBackground
import style.setRoundBackground
import app.ui.selection.TextSelectionTouchListener
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.ai.models.AiType
import ui.base.BaseBottomSheetDialogFragment
import com.pelneto.yasibro.databinding.FragmentOralQuestionAnswerBinding
import account.UmengAnalytics

class OralQuestionAnswerDialog : BaseBottomSheetDialogFragment<FragmentOralQuestionAnswerBinding>() {
    /**
     * Read once in initView, so changes made after the view is built are not displayed. recordId
     * stays 0 if the caller never sets it, and is then passed unchanged to both navigators.
     */
    var content: String = ""
    var recordId: Long = 0

    override fun initListener() {
        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Shares the app-wide 300 ms click throttle, so a quick tap after any accepted tap
            // elsewhere in the app is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        val listenTextView = binding.listenTextView
        listenTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || listenTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Listen and follow-practice pass the same type value, recordId and an empty third
                // argument; they differ only in the navigator class.
                UserSession.requireLogin(AiListenDetailNavigator(AiType.draleTia.value, recordId, ""))
            }
        }
        val followPracticeTextView = binding.followPracticeTextView
        followPracticeTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || followPracticeTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UserSession.requireLogin(GarroDexNavigator(AiType.draleTia.value, recordId, ""))
            }
        }
    }

    override fun initView() {
        // FLAG_SECURE blocks screenshots and screen recording of the sheet, alongside the user-id
        // watermark set below.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Two corners get a 16 dp radius and the other two get 0, so only part of the sheet's
        // outline is rounded.
        binding.root.setCornersBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f),
            DensityUtils2.dp2px(0.0f),
            DensityUtils2.dp2px(16.0f),
            DensityUtils2.dp2px(0.0f)
        )
        binding.nestedScrollView.setRoundBackground(Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(18.0f))
        binding.contentTextView.text = content
        binding.waterMarkView.setShow(true)
        binding.waterMarkView.setText(UserSession.userId)
        binding.followPracticeTextView.visibility = View.VISIBLE
        // The touch listener handles text selection in the answer, and each selection reports a
        // view-words analytics event with a fixed page label.
        binding.contentTextView.setOnTouchListener(
            TextSelectionTouchListener(binding.contentTextView).apply {
                onSelected = {
                    UmengAnalytics.reportViewWords("口语答案页")
                }
            }
        )
    }
}
