/*
 * Binds one list cell to a BelleDorLastSeeItemViewModel. It does what the detail cell does, plus a
 * "last seen" label. initSetup builds the view model on the cell's compositeDisposable and styles
 * the free badge. initBindVM, which must run afterwards, subscribes the badge, title, count and
 * last-seen views. Each subscription is added to that same disposable container.
 */
package app.belledor

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.BelleDorItemCellBinding
import utils.DensityUtils2
import style.ViewStyler
import io.reactivex.rxjava3.core.Observable
import belledor.BelleDorLastSeeItemViewModel
import ui.base.BaseCell

class BelleDorItemCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<BelleDorItemCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: BelleDorLastSeeItemViewModel

    override fun initSetup() {
        // The view model has to exist before initBindVM, because vm is lateinit.
        vm = BelleDorLastSeeItemViewModel(compositeDisposable)
        ViewStyler.apply(
            binding.freeTextView,
            Color.parseColor("#160096FF"),
            DensityUtils2.dpToPx(6f),
            DensityUtils2.dpToPx(1f),
            Color.parseColor("#910096FF")
        )
    }

    override fun initBindVM() {
        vm.bindData()
        // Unlike the detail cell, this one ignores selection. The badge hides only for VIP users
        // or paid items: (false, true) hides it and (false, false) shows it. Both streams must
        // emit before the visibility is set.
        Observable
            .combineLatest(vm.userIsVip, vm.needPay, { t1, t2 ->
                t1 || t2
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

        // The last-seen label is the reverse of the badge rule: it is visible exactly when
        // isLastSee emits true.
        vm.isLastSee
            .subscribe {
                if (it) {
                    binding.lastSeeTextView.visibility = View.VISIBLE
                } else {
                    binding.lastSeeTextView.visibility = View.GONE
                }
            }
            .also { compositeDisposable.add(it) }
    }

    companion object {
        /**
         * This equals BelleDorDetailCellView.VIEW_TYPE, so the two cells cannot be told apart by
         * this constant alone.
         */
        const val VIEW_TYPE = 0
    }
}
