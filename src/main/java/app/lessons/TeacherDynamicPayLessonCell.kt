/*
 * Shows one paid lesson product inside a teacher's feed and opens that product when tapped.
 * initSetup creates the TeacherProductItemViewModel and gives both layouts rounded backgrounds.
 * initBindVM subscribes its text and image streams to consumers built from this cell and an index.
 * initBindView attaches a root click handler that uses the process-wide
 * AppApplication.lastClickTime, so a click on any other view that uses the same field can block
 * this one.
 */
package app.lessons

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback2.CallbackDispatcher
import app.profile.viewmodel.TeacherProductItemViewModel
import app.ui.dispatch3.ScreenUpdateConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherMainDynamicPayLessonCellBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import account.UserSession
import density.dp2px
import style.setRoundBackground
import ui.base.BaseCell
import unnamed.MessageBuilder

class TeacherDynamicPayLessonCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TeacherMainDynamicPayLessonCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: TeacherProductItemViewModel

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * viewModel
     */
    override fun initSetup() {

        vm = TeacherProductItemViewModel(compositeDisposable)

        // The corner radius is 16dp converted to pixels, and the same radius is used for both
        // layouts.
        binding.contentConstraintLayout.setRoundBackground(Color.parseColor("#FFF4F5F6"), 16f.dp2px())

        binding.productConstraintLayout.setRoundBackground(Color.parseColor("#FFFFFF"), 16f.dp2px())
    }

    /**
     * 绑定viewModel
     */
    override fun initBindVM() {

        vm.bindData()

        // LessonCellBindConsumer handles both time and priceText, with index 0 here and 1 below.
        compositeDisposable.add(vm.time.subscribe(LessonCellBindConsumer(this, 0)))

        compositeDisposable.add(vm.content.subscribe(CallbackDispatcher(this, 8)))

        compositeDisposable.add(vm.imageUrl.subscribe(CellUpdateConsumer(this, 0)))

        compositeDisposable.add(vm.itemName.subscribe(ScreenUpdateConsumer(this, 11)))

        compositeDisposable.add(vm.subtitle.subscribe(app.product.buydialog.CallbackDispatcher(this, 0)))

        compositeDisposable.add(vm.priceText.subscribe(LessonCellBindConsumer(this, 1)))
    }

    /**
     * 绑定View
     */
    override fun initBindView() {

        val root = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            // Ignore clicks within 300 ms of the previous one, unless the view is checkable
            val currentTimeMillis = System.currentTimeMillis()
            // Trace: with the last accepted click at 1000 ms, a click at 1200 gives 200, which is
            // not above 300, so it is dropped; a click at 1301 gives 301 and passes.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                // The timestamp moves only when a click passes, so dropped clicks don't extend the
                // window.
                AppApplication.lastClickTime = currentTimeMillis
                // If product or itemCode is null, the click still updates lastClickTime but opens
                // nothing.
                vm.product?.itemCode?.let {

                    MessageBuilder.openProduct(ProductCatalogType.none, it, "", -1, UserSession)
                }
            }
        }
    }
}
