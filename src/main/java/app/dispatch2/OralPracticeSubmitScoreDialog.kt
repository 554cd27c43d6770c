package app.dispatch2

import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.api.AppApiWork
import utils.DensityUtils2
import utils.ImageLoader
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import app.oral.OralSubmitViewModel
import style.setRoundBackground
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralPracticeSubmitScoreDialogBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticePraiseType
import ui.base.BaseDialogFragment
import app.callbacks.Router

class OralPracticeSubmitScoreDialog : BaseDialogFragment<FragmentOralPracticeSubmitScoreDialogBinding>() {

    companion object {
        /**
         * Logged-out users are sent to login and no dialog is shown. A null scoreBean still shows
         * the dialog, but nothing loads and submit does nothing.
         */
        fun show(scoreBean: OralPracticeSubmitScoreBean?) {
            if (!UserSession.isLoggedIn()) {
                // Avoids stacking a second login screen when login is already on top.
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
                return
            }
            val dialog = OralPracticeSubmitScoreDialog()
            dialog.scoreBean = scoreBean
            // The top activity must be a FragmentActivity, or the cast throws.
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    /**
     * Must be set before the dialog is shown, because initView copies it into the view model.
     */
    var scoreBean: OralPracticeSubmitScoreBean? = null
    val viewModel by viewModels<OralSubmitViewModel>()

    override fun initData() {
        binding.fluencyRatingBar.setOnRatingChangeListener {
            viewModel.onFluencyChange(it)
        }
        binding.wordRatingBar.setOnRatingChangeListener {
            viewModel.onWordChange(it)
        }
        binding.grammarRatingBar.setOnRatingChangeListener {
            viewModel.onGrammarChange(it)
        }
        binding.pronounceRatingBar.setOnRatingChangeListener {
            viewModel.onPronounceChange(it)
        }
        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the app, so a click on any guarded view in the last
            // 300 ms swallows this one. A Checkable view skips the window.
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
                val vm = viewModel
                // Only initView sets this, and only when scoreBean was non-null.
                val bean = vm.scoreBean
                if (bean != null) {
                    vm.compositeDisposable.add(
                        AppApiWork.oralPracticeSubmitScore(
                            bean.oralPracticeId ?: "",
                            bean.userId ?: "",
                            vm.fluencyScore,
                            vm.wordScore,
                            vm.grammarScore,
                            vm.pronounceScore,
                            OralPracticePraiseType.zan.value
                        ).subscribe({ vm.onScoreSubmitted(bean) }, ExceptionConsumer())
                    )
                }
            }
        }
    }

    override fun initView() {
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), DensityUtils2.dp2px(16.0f))
        binding.fluencyFixTextView.setRoundBackground(Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))
        binding.wordFixTextView.setRoundBackground(Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))
        binding.pronounceFixTextView.setRoundBackground(Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))
        binding.grammarFixTextView.setRoundBackground(Color.parseColor("#F3F3F4"), DensityUtils2.dp2px(5.0f))
        binding.cancelTextView.setRoundBackground(Color.parseColor("#F1FAFF"), DensityUtils2.dp2px(14.0f))
        // The rate-info request uses the same empty-string fallback for missing ids.
        scoreBean?.let {
            val vm = viewModel
            vm.scoreBean = it
            val oralPracticeId = it.oralPracticeId ?: ""
            val userId = it.userId ?: ""
            vm.compositeDisposable.add(
                RetrofitClient.api.oralPracticeRateInfo(
                    mapOf("oralPracticeId" to oralPracticeId, "userId" to userId)
                ).compose(RxTransformer.schedulersUnPackTransform())
                    .subscribe({ info -> vm.updateRateInfo(info) }, ExceptionConsumer())
            )
        }
    }

    override fun initListener() {
        // These subscriptions are held by the dialog's own disposable, separate from the view
        // model's request disposable.
        compositeDisposable.add(viewModel.finish.subscribe {
            dismiss()
        })
        compositeDisposable.add(viewModel.avatar.subscribe {
            ImageLoader.loadRound(it, binding.avatarImageView, 18.0f)
        })
        compositeDisposable.add(viewModel.name.subscribe {
            binding.nameTextView.text = it
        })
        compositeDisposable.add(viewModel.count.subscribe {
            binding.countTextView.text = it
        })
    }
}
