/*
 * Shows a rounded dialog where the user rates a practice partner on four rating bars and submits
 * the ratings as a cai-type praise. initView copies the externally assigned bean into the view
 * model's caiInfo and requests practice data, handing the result to CallbackDispatcher. initData
 * wires the rating bars and the cancel and submit buttons, and initListener renders what the view
 * model's streams emit. The bean must be assigned before the view is created, because submit only
 * acts when caiInfo is non-null. Cancel and submit share one app-wide click timestamp for
 * debouncing.
 */
package app.dispatch2

import app.callback4.MultiActionHandler
import app.dispatch4.CallbackDispatcher
import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.api.AppApiWork
import utils.ImageLoader
import app.net.ExceptionConsumer
import app.oral.OralCaiViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralPracticeCaiDialogBinding
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeCaiBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticePraiseType
import ui.base.BaseDialogFragment
import style.ViewStyler
import utils.DensityUtils2

class OralPracticeCaiDialog : BaseDialogFragment<FragmentOralPracticeCaiDialogBinding>() {
    val viewModel by viewModels<OralCaiViewModel>()

    /** 用于展示弹窗的数据 **/
    var bean: OralPracticeCaiBean? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        // 设置视图样式
        ViewStyler.setRoundBackground(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp2px(16.0f))

        ViewStyler.setRoundBackground(binding.fluencyFixTextView, Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))

        ViewStyler.setRoundBackground(binding.wordFixTextView, Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))

        ViewStyler.setRoundBackground(binding.pronounceFixTextView, Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))

        ViewStyler.setRoundBackground(binding.grammarFixTextView, Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))

        ViewStyler.setRoundBackground(binding.cancelTextView, Color.parseColor("#F1FAFF"), DensityUtils2.dp2px(14.0f))

        // 展示数据
        bean?.let {
            // Stored on the view model for the submit handler to read later; if bean is null, no
            // request is made and submit does nothing.
            viewModel.caiInfo = it

            // Missing ids are sent as empty strings instead of skipping the request.
            val practiceId = it.oralPracticeId ?: ""
            val partnerId = it.userId ?: ""

            // This subscription is kept in the view model's disposable set, not in the dialog's
            // own compositeDisposable used in initListener.
            viewModel.compositeDisposable.add(
                AppApiWork.oralPracticeRequest(practiceId, partnerId)
                    .subscribe({ result ->
                        CallbackDispatcher(viewModel, 5).accept(result)
                    }, ExceptionConsumer())
            )
        }
    }

    override fun initData() {
        // Each rating is truncated to an Int, so 3.5 stars is stored as 3; the four fields are
        // sent by submit in the order fluency, word, grammar, pronounce.
        binding.fluencyRatingBar.setOnRatingChangeListener { _, grade, _ ->
            viewModel.questionIndex = grade.toInt()
        }

        binding.wordRatingBar.setOnRatingChangeListener { _, grade, _ ->
            viewModel.partIndex = grade.toInt()
        }

        binding.grammarRatingBar.setOnRatingChangeListener { _, grade, _ ->
            viewModel.pageNumber = grade.toInt()
        }

        binding.pronounceRatingBar.setOnRatingChangeListener { _, grade, _ ->
            viewModel.totalPages = grade.toInt()
        }

        // 300 毫秒内的重复点击不处理
        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is global on AppApplication, so a recent click on any view that
            // updates it also blocks this one: with a click stamped at 1000 ms, a tap here at 1250
            // ms is ignored and one at 1301 ms goes through. Checkable views skip the debounce.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismissAllowingStateLoss()
            }
        }

        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Captured once so the success callback below updates this same object.
                val cai = viewModel.caiInfo

                if (cai != null) {
                    val sessionId = cai.oralPracticeId ?: ""
                    val partnerId = cai.userId ?: ""

                    viewModel.compositeDisposable.add(
                        AppApiWork.submitOralPractice(
                            sessionId, partnerId, viewModel.questionIndex,
                            viewModel.partIndex, viewModel.pageNumber, viewModel.totalPages, OralPracticePraiseType.cai.value
                        )
                            .subscribe({
                                // Set before the result is passed on, so MultiActionHandler
                                // receives the bean already flagged.
                                cai.isCaid = true
                                MultiActionHandler(cai, viewModel, 3).accept(it)
                            }, ExceptionConsumer())
                    )
                }
            }
        }
    }

    override fun initListener() {
        // Each stream subscription is held in the dialog's own compositeDisposable.
        compositeDisposable.add(viewModel.finish.subscribe {
            dismiss()
        })

        compositeDisposable.add(viewModel.caiTitle.subscribe {
            // The caiTitle value is used as the avatar image source and drawn with corner radius
            // 18.
            ImageLoader.loadRound(it, binding.avatarImageView, 18.0f)
        })

        compositeDisposable.add(viewModel.caiSubtitle.subscribe {
            binding.usernameTextView.text = it
        })

        compositeDisposable.add(viewModel.styledText.subscribe {
            binding.countTextView.text = it
        })
    }
}
