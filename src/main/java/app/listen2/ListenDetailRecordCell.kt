/*
 * Renders one practice-record entry in a rounded white card: a correct count, a duration, a
 * creation time and a row of numbered per-question result chips. The cell creates its
 * ExerciseLogItemViewModel in initSetup, then initBindVM subscribes each view-model stream to a
 * text view. The question stream drives the companion's updateResults, which recycles chips
 * through one pool shared by every instance. A click on the card opens the exercise's record page
 * in a web page, carrying the session token.
 */
package app.listen2

import account.UserSession
import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.core.graphics.toColorInt
import androidx.core.view.get
import app.config.AppConfig
import app.practice.listen.ExerciseLogItemViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ListenDetailRecordCellBinding
import java.util.LinkedList
import ui.base.BaseCell
import style.ViewStyler
import unnamed.WebPageRouter

class ListenDetailRecordCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyle: Int = 0)
    : BaseCell<ListenDetailRecordCellBinding>(context, attrs, defStyle) {
    /**
     * Assigned in initSetup; the click handler and the subscriptions in initBindVM both read it,
     * so initSetup has to run before them.
     */
    lateinit var vm: ExerciseLogItemViewModel

    override fun initSetup() {
        vm = ExerciseLogItemViewModel(compositeDisposable)

        ViewStyler.setCornerRadii(binding.root, "#FFFFFF".toColorInt(), com.blankj.utilcode.util.SizeUtils.dp2px(16f),
                com.blankj.utilcode.util.SizeUtils.dp2px(16f), com.blankj.utilcode.util.SizeUtils.dp2px(16f), com.blankj.utilcode.util.SizeUtils.dp2px(16f))
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // Nothing opens while the view model has no exercise log; a null exerciseId gives
                // an empty id parameter but the page is still opened.
                vm.exerciseLog?.let {
                    val url = AppConfig.baseUrl + "ysgapp/record?id=${it.exerciseId ?: ""}&token=${UserSession.token}"
                    WebPageRouter.openWebPage(url, "url", "/app/FullWebActivity", "url", url)
                }
            }
        }
    }

    override fun initBindVM() {
        vm.correct.subscribe {
            this.binding.correctTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.duration.subscribe {
            this.binding.durationTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.created.subscribe {
            this.binding.timeTextView.text = it
        }.also { compositeDisposable.add(it) }

        // Each emission replaces the whole chip row rather than patching it.
        vm.questions.subscribe {
            updateResults(this, it)
        }.also { compositeDisposable.add(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pooled views built with this cell's context are dropped so they do not outlive it
        viewPool.removeAll { it.context === context }
    }

    /**
     * Takes the head of the shared pool when it has one, so a chip created by another cell can be
     * reused here; otherwise it builds a new view with this cell's context.
     */
    private fun getListenDetailRecordQuestionResultView(): QuestionResultView {
        if (viewPool.size > 0) {
            return viewPool.pop()
        } else {
            return QuestionResultView(this.context)
        }
    }

    companion object {
        // Result views taken off the layout, reused on the next update
        val viewPool = LinkedList<QuestionResultView>()

        /**
         * Every current chip goes back to the pool before the row is rebuilt, so chips are reused
         * rather than created on each update. For example, 3 existing chips and a 2-entry map give
         * 3 pooled, 2 popped back out, and 1 left waiting in the pool.
         */
        fun updateResults(listenDetailRecordCell: ListenDetailRecordCell, map: ArrayMap<String, Boolean>) {
            val childCount: Int = listenDetailRecordCell.binding.questionFlexboxLayout.childCount
            for (i in 0 until childCount) {
                viewPool.add(listenDetailRecordCell.binding.questionFlexboxLayout[i] as QuestionResultView)
            }
            listenDetailRecordCell.binding.questionFlexboxLayout.removeAllViews()

            // An empty map hides the row completely instead of leaving an empty gap.
            if (map.size <= 0) {
                listenDetailRecordCell.binding.questionFlexboxLayout.visibility = View.GONE
            } else {
                listenDetailRecordCell.binding.questionFlexboxLayout.visibility = View.VISIBLE

                // Chips are added in the map's iteration order, and each key becomes the chip's
                // label.
                for (entry in map.entries) {
                    val listenDetailRecordQuestionResultView: QuestionResultView =
                        listenDetailRecordCell.getListenDetailRecordQuestionResultView()
                    val key: String = entry.key
                    val value: Boolean = entry.value
                    listenDetailRecordQuestionResultView.binding.numberTextView.text = key

                    // Both branches set the text color and the background, because a pooled chip
                    // still carries the styling from its last use.
                    if (value) {
                        listenDetailRecordQuestionResultView.binding.numberTextView.setTextColor("#24D28A".toColorInt())

                        ViewStyler.setBackgroundWithRadius(listenDetailRecordQuestionResultView.binding.root, "#F0FCF6".toColorInt(), com.blankj.utilcode.util.SizeUtils.dp2px(12f))
                    } else {
                        listenDetailRecordQuestionResultView.binding.numberTextView.setTextColor("#EA331E".toColorInt())

                        ViewStyler.setBackgroundWithRadius(listenDetailRecordQuestionResultView.binding.root, "#FEEFED".toColorInt(), com.blankj.utilcode.util.SizeUtils.dp2px(12f))
                    }

                    listenDetailRecordCell.binding.questionFlexboxLayout.addView(listenDetailRecordQuestionResultView)
                }
            }
        }
    }
}
