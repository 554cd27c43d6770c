/*
 * Binds one Part 2 topic row to an ElriNoItemViewModel created in initSetup. initBindVM subscribes
 * the title, count and reviewed views to it. initBindView wires a debounced tap that runs a
 * StartPracticeAction built on the same vm, so initSetup must run before both.
 */
package app.elrino.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ElriNoTopicCellBinding
import oral.review.model.ElriNoItemViewModel
import oral.review.model.StartPracticeAction
import ui.base.BaseCell

/**
 * A Part 2 topic row of the review chooser: title, recording count and the reviewed mark. A tap
 * starts practising the topic.
 */
class ElriNoTopicCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
) : BaseCell<ElriNoTopicCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * This is lateinit, so initBindVM and initBindView both need initSetup to have run.
     */
    lateinit var vm: ElriNoItemViewModel

    override fun initSetup() {
        vm = ElriNoItemViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.title.subscribe(app.dispatch4.CallbackDispatcher(this, 23)))
        compositeDisposable.add(vm.countText.subscribe { binding.countTextView.text = it })
        compositeDisposable.add(vm.reviewed.subscribe(app.dispatch2.CallbackDispatcher(this, 27)))
    }

    override fun initBindView() {
        // The action is created once, when the view is bound, and holds this vm. Replacing vm
        // later does not change what a tap starts.
        val action = StartPracticeAction(vm)
        binding.root.setOnClickListener {
            // 300毫秒内的重复点击不响应（可选中控件除外）
            val now = System.currentTimeMillis()
            if (now - AppApplication.lastClickTime > 300L || binding.root is Checkable) {
                AppApplication.lastClickTime = now
                action.invoke()
            }
        }
    }
}
