/*
 * A list cell for a passage of listening text. It creates a ListenDetailTextViewModel on the
 * cell's compositeDisposable and binds the detail. It then routes the content, English text,
 * Chinese-visibility and selection streams into consumers keyed by fixed numbers. Row taps go to
 * clickCallback, and selecting words in the English text reports an analytics event with a fixed
 * label.
 */
package app.listen2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ListenDetailListenOriginalCellBinding
import account.UmengAnalytics
import app.consume.SwitchConsumer
import app.listen.ResultDispatcher
import app.listen.ResultDispatcher2
import app.practice.listen.ListenDetailTextViewModel
import app.ui.selection.TextSelectionTouchListener
import ui.base.BaseCell

class ListenOriginalCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG) : BaseCell<ListenDetailListenOriginalCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val initMarker = 0
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in initSetup, which must run before initBindVM and initBindView read it.
     */
    lateinit var vm: ListenDetailTextViewModel

    /**
     * Set by whoever owns the cell. When it is null, a tap is still debounced and recorded in
     * lastClickTime but does nothing else.
     */
    var clickCallback: (()->Unit)? = null

    override fun initSetup() {
        vm = ListenDetailTextViewModel(
            compositeDisposable
        )
    }

    override fun initBindVM() {
        // The detail is bound before subscribing, and all four subscriptions are owned by
        // compositeDisposable.
        vm.bindDetail()

        vm.content.subscribe(
            dradezo.ViewUpdateConsumer(this,26)
        ).let { compositeDisposable.add(it) }

        vm.englishContent.subscribe(
            ResultDispatcher2(this, 10)
        ).let { compositeDisposable.add(it) }

        vm.isShowChinese.subscribe(
            SwitchConsumer(this, 27)
        ).let { compositeDisposable.add(it) }

        vm.isSelect.subscribe(
            ResultDispatcher(this, 11)
        ).let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val root: View = binding.root
        root.setOnClickListener {
            val now = System.currentTimeMillis()
            // 300毫秒内的重复点击不响应（可选中控件除外）
            if (now - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = now
                clickCallback?.invoke()
            }
        }

        val touchListener = TextSelectionTouchListener(binding.englishTextView)
        // Each completed selection in the English text sends one report under a fixed label.
        touchListener.onSelected = {
            UmengAnalytics.reportViewWords("听力原文")
        }
        binding.englishTextView.setOnTouchListener(touchListener)
    }
}
