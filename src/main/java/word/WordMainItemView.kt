/*
 * A list cell that shows one word and a choose marker, bound to a WordDetailViewModel made in
 * initSetup on the cell's CompositeDisposable. initBindVM calls refreshState, then ties the word
 * text, marker visibility and marker selection to their subjects. A tap toggles the current word's
 * chosen flag while choosing is enabled; otherwise it opens a dialog with the word's info. vm is
 * lateinit, so initSetup must run before initBindVM or any tap.
 */
package word

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.practice.word.WordDetailViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.WordMainItemCellBinding
import practice.word.list.WordDialogFragment
import ui.base.BaseCell

class WordMainItemView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<WordMainItemCellBinding>(context, attrs, defStyleAttr) {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_CHOICE = 0
    }

    lateinit var vm: WordDetailViewModel

    private class WordItemClickListener(
        private val delay: Long,
        private val view: View,
        private val item: WordMainItemView
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val nowTime = System.currentTimeMillis()
            // Taps share one app-wide lastClickTime, so a tap within delay of any accepted tap is
            // ignored. With taps at 1000 and 1200 ms, 200 is not above 300, so the second is
            // dropped. Checkable views skip this check, and only accepted taps move lastClickTime.
            if (nowTime - AppApplication.lastClickTime > delay || view is Checkable) {
                AppApplication.lastClickTime = nowTime
                val vm = item.vm
                if (vm.canChoose.value) {
                    // 需要选中
                    vm.currentWord?.customIsChoose = vm.currentWord?.customIsChoose != true
                    vm.isChoose.onNext(vm.currentWord?.customIsChoose ?: false)
                } else {
                    // The word's status is copied into the wordsInfoVO object that the dialog
                    // receives below.
                    vm.currentWord?.wordsInfoVO?.status = vm.currentWord?.status

                    // 需要弹窗
                    vm.currentWord?.wordsInfoVO?.let {
                        val dig =
                            WordDialogFragment()
                        dig.wordsInfo = it
                        val activity = ActivityUtils.getTopActivity() as FragmentActivity
                        dig.show(activity.supportFragmentManager, "")
                    }
                }
            }
        }
    }

    override fun initSetup() {
        vm = WordDetailViewModel(compositeDisposable)
    }

    override fun initBindView() {
        binding.root.let {
            it.setOnClickListener(WordItemClickListener(300L, it, this))
        }
    }

    override fun initBindVM() {
        vm.refreshState()
        vm.word.subscribe(this::applyText).also {
            compositeDisposable.add(it)
        }
        vm.canChoose.subscribe(this::applyIsCanChoose).also {
            compositeDisposable.add(it)
        }
        vm.isChoose.subscribe(this::applyIsChosen).also {
            compositeDisposable.add(it)
        }
    }

    private fun applyText(it: CharSequence) {
        binding.wordTextView.text = it
    }

    private fun applyIsCanChoose(it: Boolean) {
        // GONE also frees the marker's space in the layout.
        binding.chooseImageView.visibility = if (it) VISIBLE else GONE
    }

    private fun applyIsChosen(it: Boolean) {
        binding.chooseImageView.isSelected = it
    }
}
