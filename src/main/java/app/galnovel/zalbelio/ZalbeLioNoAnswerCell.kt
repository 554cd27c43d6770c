/*
 * Shows a question without answer text as a rounded card backed by FishQuestionDetailViewModel2.
 * initSetup builds the view model around the cell's compositeDisposable and styles the
 * backgrounds. initBindVM calls bindData and routes the avatar, name, image and question text
 * streams into the views. initBindView sends taps, behind a login check, to the question detail or
 * reply screen.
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
import app.subscribers.FishQuestionDetailViewModel2
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ZalbeLioNoAnswerCellBinding
import utils.DensityUtils2
import style.setCornerBackground
import ui.base.BaseCell

class ZalbeLioNoAnswerCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ZalbeLioNoAnswerCellBinding>(context, null, defStyleAttr) {

    /**
     * Lateinit and assigned only in initSetup, so initBindVM and both click handlers need that to
     * have run first.
     */
    lateinit var vm: FishQuestionDetailViewModel2

    /**
     * bindData runs before the subscriptions, and each subscription is added to
     * compositeDisposable so one dispose ends them all.
     */
    override fun initBindVM() {
        vm.bindData()

        vm.userInfo
            .subscribe { binding.userAvatarView.setData(it) }
            .also(compositeDisposable::add)

        vm.userDetail
            .subscribe { binding.userNameView.setData(it) }
            .also(compositeDisposable::add)

        vm.imageUrls
            // The picture mark shows whether the question has any images.
            .subscribe(app.comment.dialog.ActionDispatcher(this, 20))
            .also(compositeDisposable::add)

        vm.content
            .subscribe { binding.titleTextView.text = it }
            .also(compositeDisposable::add)
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms window uses AppApplication.lastClickTime, shared with ZalbeLioCell. A tap
            // within 300 ms of any earlier accepted tap from either cell is dropped, unless the
            // root is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null questionBean or id ends the tap without navigating, after lastClickTime
                // has already been updated.
                vm.questionBean?.questionId?.let {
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
                vm.questionBean?.questionId?.let {
                    UserSession.requireLogin(
                        ZalbeLioReplyNavigator(
                            questionId = it,
                            question = vm.questionBean?.questionContent.orEmpty()
                        )
                    )
                }
            }
        }
    }

    override fun initSetup() {
        vm = FishQuestionDetailViewModel2(compositeDisposable)

        binding.root.setCornerBackground(color = Color.parseColor("#ffffff"), radius = DensityUtils2.dp2px(16.0f))
        binding.answerTextView.setCornerBackground(color = Color.parseColor("#F0F9FF"), radius = DensityUtils2.dp2px(16.0f))
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
