/*
 * Renders one question card and connects its view model to the layout. initSetup creates vm with
 * the cell's compositeDisposable and rounds the backgrounds. initBindVM subscribes view updaters
 * to vm's streams, and initBindView attaches click handlers to the card and to the answer text.
 * Both click handlers share the app-wide last click time, need a question id, and go through
 * UserSession.requireLogin to the detail or reply navigator.
 */
package zalbelio

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.me.relation.DispatchConsumer
import app.me.relation.UiUpdateConsumer
import app.navigation.ZalbeLioDetailNavigator
import app.navigation.ZalbeLioReplyNavigator
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding
import community.dynamic.FishQuestionViewModel
import app.coupon.card.UiUpdateConsumer as UiUpdateConsumer2
import style.roundBackground
import ui.base.BaseCell
import utils.DensityUtils2

class ZalbeLioCell(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): BaseCell<MyDynamicZalbeLioCellBinding>(context, attrs, defStyle) {

    /**
     * vm is assigned only in initSetup, so reading it earlier, in initBindVM or in a click
     * handler, throws UninitializedPropertyAccessException.
     */
    lateinit var vm: FishQuestionViewModel

    override fun initBindVM() {
        // Each subscription goes into compositeDisposable, the same container that was handed to
        // vm, so clearing that container also ends these subscriptions.
        compositeDisposable.add(vm.headerState.subscribe(ZalbeLioAvatarDescBinder(this, 0)))
        compositeDisposable.add(vm.contentState.subscribe(ZalbeLioNameCountBinder(this, 0)))
        compositeDisposable.add(vm.timeText.subscribe(UiUpdateConsumer(this, 12)))
        compositeDisposable.add(vm.nameText.subscribe(UiUpdateConsumer2(this, 7)))
        compositeDisposable.add(vm.statusText.subscribe(DispatchConsumer(this, 13)))
        compositeDisposable.add(vm.scoreText.subscribe(ZalbeLioAvatarDescBinder(this, 1)))
        compositeDisposable.add(vm.actionText.subscribe(ZalbeLioNameCountBinder(this, 1)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // App-wide 300 ms click throttle; checkable views are never throttled
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // A null question or questionId ends the click without navigating, although
                    // lastClickTime has already been updated.
                    val value = vm.question?.questionId
                    if (value != null) {
                        UserSession.requireLogin(ZalbeLioDetailNavigator(value.toLong()))
                    }
                }
            }
        })
        val answerTextView = binding.answerTextView
        answerTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // This check uses the same AppApplication.lastClickTime as the card click, so an
                // answer tap 200 ms after a card tap does nothing.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || answerTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    val viewModel = vm
                    val value = viewModel.question?.questionId
                    if (value != null) {
                        // A missing questionContent is passed to the reply navigator as an empty
                        // string.
                        UserSession.requireLogin(ZalbeLioReplyNavigator(value.toLong(), viewModel.question?.questionContent ?: ""))
                    }
                }
            }
        })
    }

    override fun initSetup() {
        vm = FishQuestionViewModel(compositeDisposable)
        // Both backgrounds use a 16 dp corner radius converted to pixels, with the card white and
        // the inner layout light grey.
        binding.root.roundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dpToPx(16.0f))
        binding.subContentConstraintLayout.roundBackground(Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(16.0f))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
