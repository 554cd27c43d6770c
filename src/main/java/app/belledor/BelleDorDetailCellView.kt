/*
 * Binds one item cell of the detail list to a BelleDorItemViewModel. initSetup creates the view
 * model and styles the free badge, and initBindVM then subscribes the badge, title and count views
 * to the view model's streams. Every subscription goes into the cell's compositeDisposable, the
 * same container the view model receives.
 */
package app.belledor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.BelleDorDetailItemCellBinding
import utils.DensityUtils2
import style.ViewStyler
import io.reactivex.rxjava3.core.Observable
import belledor.BelleDorItemViewModel
import ui.base.BaseCell

/**
 * 口语视频详情
 */
class BelleDorDetailCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<BelleDorDetailItemCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: BelleDorItemViewModel

    override fun initSetup() {
        // Created here because vm is lateinit: initBindVM reads it, so initSetup has to run first.
        vm = BelleDorItemViewModel(compositeDisposable)
        // The 6dp and 1dp values are converted to pixels before they reach the styler.
        ViewStyler.apply(
            binding.freeTextView,
            Color.parseColor("#00FFFFFF"),
            DensityUtils2.dpToPx(6f),
            DensityUtils2.dpToPx(1f),
            Color.parseColor("#FFFFFF")
        )
    }

    override fun initBindVM() {
        vm.bindData()
        // The free badge is hidden when the user is VIP, the item needs payment, or the item is
        // selected. For example, (false, false, false) shows it and (false, false, true) hides it.
        // combineLatest emits nothing until all three streams have emitted.
        Observable
            .combineLatest(vm.userIsVip, vm.needPay, vm.selected, { t1, t2, t3 ->
                t1 || t2 || t3
            })
            .subscribe {
                if (it) {
                    binding.freeTextView.visibility = View.GONE
                } else {
                    binding.freeTextView.visibility = View.VISIBLE
                }
            }
            .also { compositeDisposable.add(it) }

        vm.title
            .subscribe {
                binding.titleTextView.text = it
            }
            .also { compositeDisposable.add(it) }

        vm.count.subscribe {
            binding.countTextView.text = it
        }
            .also { compositeDisposable.add(it) }
    }

    companion object {
        /**
         * This shares the value 0 with BelleDorItemCellView.VIDEO_TYPE.
         */
        const val VIEW_TYPE = 0
    }
}
