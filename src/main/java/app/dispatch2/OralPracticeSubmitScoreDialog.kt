/*
 * Shows a rating dialog for a spoken-practice result and submits four ratings for it. show() opens
 * the dialog only for a logged-in user, after storing the bean on the fragment. initView hands
 * that bean to the fragment-scoped OralSubmitViewModel and requests details. initData writes each
 * rating bar into a view-model field and sends the values on submit. initListener binds view-model
 * streams to the avatar, name and count views, and closes the dialog when finish emits. Network
 * requests are kept in the view model's disposable container, and UI subscriptions in the
 * fragment's own.
 */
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
import app.zan.ActionResultConsumer
import app.dispatch.ActionConsumer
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
        fun show(scoreBean: OralPracticeSubmitScoreBean?) {
            // Logged-out callers are sent to the login route instead, unless the login screen is
            // already on top, so repeated calls do not stack login screens; in both cases no
            // dialog is shown.
            if (!UserSession.isLoggedIn()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
                return
            }
            val dialog = OralPracticeSubmitScoreDialog()
            // The bean must be assigned before show() because initView reads it when the view is
            // built.
            dialog.scoreBean = scoreBean
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }

    var scoreBean: OralPracticeSubmitScoreBean? = null
    /**
     * Scoped to this fragment through viewModels(), so the ratings and submitScore it holds are
     * shared by initData, initView and initListener.
     */
    val viewModel by viewModels<OralSubmitViewModel>()

    override fun initData() {
        // Each bar stores its rating, truncated to Int, in its own field: fluency in
        // questionIndex, word in partIndex, grammar in pageNumber and pronounce in totalPages.
        // Submit sends them in that order. A rating of 3.5 is stored as 3.
        binding.fluencyRatingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.questionIndex = rating.toInt()
        }
        binding.wordRatingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.partIndex = rating.toInt()
        }
        binding.grammarRatingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.pageNumber = rating.toInt()
        }
        binding.pronounceRatingBar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.totalPages = rating.toInt()
        }
        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is app-wide, so a click within 300 ms of any accepted click is
            // dropped. If a click is accepted at 1000 ms, one at 1200 ms (200 ≤ 300) does nothing,
            // while one at 1301 ms passes. Views that implement Checkable skip the check.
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
                val bean = vm.submitScore
                // submitScore is set in initView only when scoreBean is non-null, so without a
                // bean the click is consumed and nothing is sent. Null ids are sent as empty
                // strings.
                if (bean != null) {
                    vm.compositeDisposable.add(
                        AppApiWork.oralPracticeSubmitScore(
                            bean.oralPracticeId ?: "",
                            bean.userId ?: "",
                            vm.questionIndex,
                            vm.partIndex,
                            vm.pageNumber,
                            vm.totalPages,
                            OralPracticePraiseType.zan.value
                        ).subscribe(ActionResultConsumer(bean, vm, 3), ExceptionConsumer())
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
        // With a null scoreBean no detail request is made and submitScore is not assigned here.
        scoreBean?.let {
            val vm = viewModel
            vm.submitScore = it
            val oralPracticeId = it.oralPracticeId ?: ""
            val userId = it.userId ?: ""
            vm.compositeDisposable.add(
                RetrofitClient.api.getOralPracticeDetail(
                    mapOf("oralPracticeId" to oralPracticeId, "userId" to userId)
                ).compose(RxTransformer.schedulersUnPackTransform())
                    .subscribe(ActionConsumer(vm, 24), ExceptionConsumer())
            )
        }
    }

    override fun initListener() {
        // These subscriptions go into the fragment's own container, separate from the view model's
        // request container.
        compositeDisposable.add(viewModel.finish.subscribe {
            dismiss()
        })
        // The scoreText stream is given to the image loader as the avatar source, drawn with a
        // corner radius of 18.
        compositeDisposable.add(viewModel.scoreText.subscribe {
            ImageLoader.loadRound(it, binding.avatarImageView, 18.0f)
        })
        compositeDisposable.add(viewModel.feedbackText.subscribe {
            binding.usernameTextView.text = it
        })
        compositeDisposable.add(viewModel.styledText.subscribe {
            binding.countTextView.text = it
        })
    }
}
