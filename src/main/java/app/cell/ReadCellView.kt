/*
 * Shows one reading-practice entry. initSetup creates the ReadingPracticeViewModel and styles the
 * content background, and initBindView attaches the debounced click listener. initBindVM asks the
 * view model to refresh and binds its four text streams to the time, title, subtitle and source
 * labels. The view model receives the cell's compositeDisposable, so its subscriptions and the
 * cell's share one container.
 */
package app.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.user.viewmodel.ReadingPracticeViewModel
import com.pelneto.yasibro.databinding.UserMainReadCellBinding
import ui.base.BaseCell
import density.toPX
import style.setViewStyle

class ReadCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : BaseCell<UserMainReadCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned only in initSetup, so initBindVM and the click listener must not run before it,
     * because a lateinit property read before assignment throws.
     */
    lateinit var vm: ReadingPracticeViewModel

    override fun initSetup() {
        vm = ReadingPracticeViewModel(compositeDisposable)
        binding.contentLinearLayout.setViewStyle(
            bgColor = Color.parseColor("#FFF4F5F6"),
            radius = 16f.toPX()
        )
    }

    override fun initBindView() {
        binding.root.setOnClickListener(
            ReadCellClickListener(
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
        const val DEFAULT_VALUE = 0x0
    }
}
