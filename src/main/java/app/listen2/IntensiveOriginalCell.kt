/*
 * A list cell for one intensive-listening sentence. initSetup builds its view model on the cell's
 * compositeDisposable. initBindVM asks the model to refresh, then routes the content, English
 * text, Chinese-visibility and selection streams into consumers keyed by fixed numbers. A row tap
 * starts playback of the item unless it is already marked read.
 */
package app.listen2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ListenDetailIntensiveOriginalCellBinding
import app.audioplayer.ListenIntensivePlayer
import app.consume.SwitchConsumer
import app.listen.ResultDispatcher2
import app.practice.listen.ListenDetailItemViewModel
import app.ui.selection.TextSelectionTouchListener
import ui.base.BaseCell

class IntensiveOriginalCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG) : BaseCell<ListenDetailIntensiveOriginalCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val initMarker = 0
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned only in initSetup. initBindVM and initBindView read it, so touching it before
     * initSetup throws an uninitialized-property error.
     */
    lateinit var vm: ListenDetailItemViewModel

    var clickCallback: (()->Unit)? = null

    override fun initSetup() {
        vm = ListenDetailItemViewModel(
            compositeDisposable
        )
    }

    override fun initBindVM() {
        // The refresh runs before the subscriptions. Every disposable goes into
        // compositeDisposable, so disposing that container ends all four.
        vm.refreshContent()

        vm.content.subscribe(
            ViewUpdateConsumer(this,0)
        ).let { compositeDisposable.add(it) }

        vm.englishContent.subscribe(
            dradezo.ViewUpdateConsumer(this,24)
        ).let { compositeDisposable.add(it) }

        vm.isShowChinese.subscribe(
            ResultDispatcher2(this, 8)
        ).let { compositeDisposable.add(it) }

        vm.isSelect.subscribe(
            SwitchConsumer(this, 25)
        ).let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val root: View = binding.root
        root.setOnClickListener {
            val now = System.currentTimeMillis()
            // 300毫秒内的重复点击不响应（可选中控件除外）
            if (now - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = now
                // A null isRead counts as unread, and a null type skips playback.
                if (vm.isRead != true) {
                    vm.type?.let { ListenIntensivePlayer.playItem(it.toInt()) }
                }
            }
        }

        binding.englishTextView.setOnTouchListener(TextSelectionTouchListener(binding.englishTextView))
    }
}
