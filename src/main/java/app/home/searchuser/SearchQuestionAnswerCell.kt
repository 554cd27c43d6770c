/*
 * Binds a question card to a SearchQuestionViewModel: content and comment content fill the title
 * and body, and reader and comment count fill the two counters. Card styling is applied once in
 * initSetup, right after the view model is created with the cell's compositeDisposable. That
 * container also receives every subscription made in initBindVM.
 */
package app.home.searchuser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import utils.DensityUtils2
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeSearchQuestionAnswerCellBinding
import home.search.viewmodel.SearchQuestionViewModel
import ui.base.BaseCell
import style.createCardStyle

class SearchQuestionAnswerCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<HomeSearchQuestionAnswerCellBinding>(context, null, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var vm: SearchQuestionViewModel

    override fun initSetup() {
        vm = SearchQuestionViewModel(compositeDisposable)

        binding.root.createCardStyle(Color.parseColor("#F0F9FF"), DensityUtils2.dpToPx(16.0f))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated taps within 300 ms unless the view is checkable
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // The tap does nothing without a question or a questionId.
                    vm.question?.run {
                        val id = questionId
                        if (id != null) {
                            id.toInt()
                            ToastUtils.showShort("跳转留学h5")
                        }
                    }
                }
            }
        })
    }

    override fun initBindVM() {
        vm.refresh()

        // The content stream goes to the title view and commentContent goes to the body, so the
        // stream and view names do not match one to one.
        vm.content.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.commentContent.subscribe {
            binding.contentTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.reader.subscribe {
            binding.joinTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.commentCount.subscribe {
            binding.commentTextView.text = it
        }.also { compositeDisposable.add(it) }
    }
}
