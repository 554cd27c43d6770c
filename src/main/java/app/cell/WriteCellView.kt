/*
 * Shows one writing-practice entry in the same way as the reading cell. initSetup creates the
 * WritingPracticeViewModel with the cell's compositeDisposable and styles the content background,
 * and initBindView attaches the debounced click listener. initBindVM refreshes the view model and
 * binds its time, title, subtitle and source streams to the labels.
 */
package app.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.user.viewmodel.WritingPracticeViewModel
import com.pelneto.yasibro.databinding.UserMainWriteCellBinding
import ui.base.BaseCell
import density.toPX
import style.setViewStyle

class WriteCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : BaseCell<UserMainWriteCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Set only in initSetup, and as a lateinit property it throws if initBindVM or a click reads
     * it first.
     */
    lateinit var vm: WritingPracticeViewModel

    override fun initSetup() {
        vm = WritingPracticeViewModel(compositeDisposable = compositeDisposable)
        binding.contentLinearLayout.setViewStyle(
            bgColor = Color.parseColor("#FFF4F5F6"),
            radius = 16f.toPX()
        )
    }

    override fun initBindView() {
        binding.root.setOnClickListener(
            WriteCellClickListener(
                interval = 300,
                root = binding.root,
                cell = this
            )
        )
    }

    override fun initBindVM() {
        vm.refreshDetail()
        compositeDisposable.add(vm.createTime.subscribe {
            binding.timeTextView.text = it
        })
        compositeDisposable.add(vm.title.subscribe {
            binding.titleTextView.text = it
        })
        compositeDisposable.add(vm.pathInfo.subscribe {
            binding.subTitleTextView.text = it
        })
        compositeDisposable.add(vm.source.subscribe {
            binding.fromTextView.text = it
        })
    }

    companion object {
        /**
         * Passed as the default defStyleAttr when the cell is built without one.
         */
        const val DEFAULT_VALUE = 0x0
    }
}
