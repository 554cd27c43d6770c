/*
 * Shows a question with an answer preview in a rounded card, driven by a
 * FishQuestionDetailViewModel. initSetup creates the view model and styles the backgrounds.
 * initBindVM calls bindQuestion and pushes each emitted value into its view. initBindView sends
 * taps on the card or the answer view, behind a login check, to the question detail or reply
 * screen.
 */
package app.galnovel.zalbelio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import account.UserSession
import app.navigation.ZalbeLioDetailNavigator
import app.navigation.ZalbeLioReplyNavigator
import app.subscribers.FishQuestionDetailViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ZalbeLioCellBinding
import utils.DensityUtils2
import style.setCornerBackground
import ui.base.BaseCell

/**
 * attrs is taken for XML inflation and passed to BaseCell with defStyleAttr.
 */
class ZalbeLioCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ZalbeLioCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Lateinit and assigned only in initSetup, so initBindVM and both click handlers throw if they
     * run before it.
     */
    lateinit var vm: FishQuestionDetailViewModel

    /**
     * Adding each subscription to compositeDisposable lets a single dispose of that container end
     * them all.
     */
    override fun initBindVM() {
        vm.bindQuestion()

        vm.authorAvatarInfo
            .subscribe { binding.userAvatarView.setData(it) }
            .also(compositeDisposable::add)

        vm.authorInfo
            .subscribe { binding.userNameView.setData(it) }
            .also(compositeDisposable::add)

        vm.imageUrls
            // The picture mark shows whether the answer has any images.
            .subscribe(app.callbacks2.ConsumerDispatcher(this, 26))
            .also(compositeDisposable::add)

        vm.questionText
            .subscribe { binding.titleTextView.text = it }
            .also(compositeDisposable::add)

        vm.answerText
            .subscribe {
                // An empty answer hides the text, and a later non-empty value sets the text and
                // makes it visible again.
                if (it.isEmpty()) {
                    binding.contentTextView.visibility = View.GONE
                } else {
                    binding.contentTextView.text = it
                    binding.contentTextView.visibility = View.VISIBLE
                }
            }
            .also(compositeDisposable::add)

        vm.statsText
            .subscribe { binding.countTextView.text = it }
            .also(compositeDisposable::add)
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication and is shared by both listeners here and in
            // ZalbeLioNoAnswerCell. With it at 1000, a tap at 1250 (gap 250) is dropped and one at
            // 1301 passes. A Checkable root always passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null question or id skips navigation, though the tap has already refreshed
                // lastClickTime.
                vm.question?.questionId?.let {
                    UserSession.requireLogin(ZalbeLioDetailNavigator(it))
                }
            }
        }

        val answerTextView = binding.answerTextView
        answerTextView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || answerTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.question?.questionId?.let {
                    UserSession.requireLogin(
                        ZalbeLioReplyNavigator(
                            questionId = it,
                            question = vm.question?.questionContent.orEmpty()
                        )
                    )
                }
            }
        }
    }

    /**
     * The view model receives this cell's compositeDisposable, the same container the cell's own
     * subscriptions are added to.
     */
    override fun initSetup() {
        vm = FishQuestionDetailViewModel(compositeDisposable)

        binding.root.setCornerBackground(color = Color.parseColor("#ffffff"), radius = DensityUtils2.dp2px(16.0f))
        binding.answerTextView.setCornerBackground(color = Color.parseColor("#F0F9FF"), radius = DensityUtils2.dp2px(16.0f))
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
