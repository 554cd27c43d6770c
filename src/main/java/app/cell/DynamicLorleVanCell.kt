/*
 * Shows one feed entry as a rounded card with a time, optional content text and a like control,
 * and passes its other state to helper consumers. initSetup creates the view model on the cell's
 * compositeDisposable and styles the card. initBindVM then calls refresh and subscribes to each
 * stream, adding every subscription to that same disposable. initBindView wires the like tap
 * through a 300 ms click gate. vm must be assigned by initSetup before initBindVM runs or a tap
 * arrives.
 */
package app.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.user.viewmodel.LorleVanViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DynamicLorleVanCellBinding
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseCell
import style.applyRoundColor
import utils.DensityUtils2

class DynamicLorleVanCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<DynamicLorleVanCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var vm : LorleVanViewModel

    override fun initSetup() {
        // The view model is given the cell's compositeDisposable, so both share one container.
        vm = LorleVanViewModel(compositeDisposable)
        binding.contentConstraintLayout.applyRoundColor(Color.parseColor("#FFF4F5F6"), DensityUtils2.dp2px(16.0f))
    }

    override fun initBindVM() {
        vm.refresh()
        vm.time.subscribe { binding.timeTextView.text = it }.addTo(compositeDisposable)
        vm.content.subscribe {
            binding.contentTextView.text = it
            // An empty string sets GONE, so the view takes no layout space; any later non-empty
            // value makes it visible again.
            if (it.isEmpty()) {
                binding.contentTextView.visibility = View.GONE
            } else {
                binding.contentTextView.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)
        vm.isWishType.subscribe {
            // Each emission goes to CellUpdateConsumer along with this cell and 5.
            app.lessons.CellUpdateConsumer(this, 5).accept(it)
        }.addTo(compositeDisposable)
        vm.pics.subscribe { list ->
            app.ui.dispatch3.ScreenUpdateConsumer(this, 20).accept(list)
        }.addTo(compositeDisposable)
        vm.isShowGet.subscribe {
            (app.product.buydialog.CallbackDispatcher(this, 10) as io.reactivex.rxjava3.functions.Consumer<Any?>).accept(it)
        }.addTo(compositeDisposable)
        vm.zanVM.data.subscribe {
            LorleVanZanUpdater(this, 1).accept(it)
        }.addTo(compositeDisposable)

    }


    override fun initBindView() {
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                // The timestamp moves only when a tap is accepted.
                AppApplication.lastClickTime = currentTimeMillis
                zanClick()
            }
        }
    }

    private fun zanClick() {
        vm.zanVM.zan()
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO = 0
    }
}
