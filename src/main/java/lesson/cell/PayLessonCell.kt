/*
 * Shows one recommended paid lesson as a rounded card and opens its product page on tap. initSetup
 * assigns the lateinit vm, so it must run before initBindVM and before any click. initBindVM fills
 * the view model and subscribes its image, teacher, item-name, date and price streams, keeping
 * each subscription in compositeDisposable.
 */
package lesson.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.consumers.SwitchConsumer
import app.dispatch8.DispatchConsumer
import app.dispatch8.ResultDispatcher
import app.lesson.LessonRecommendProductViewModel
import app.lesson.UiUpdateConsumer
import app.dispatch5.DispatchConsumer as CellBindingConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PayLessonCellBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import utils.DensityUtils2
import account.UserSession
import ui.base.BaseCell
import unnamed.MessageBuilder
import style.setRoundBackground

class PayLessonCell(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<PayLessonCellBinding>(context!!, attrs, defStyleAttr) {

    lateinit var vm: LessonRecommendProductViewModel

    override fun initSetup() {
        vm = LessonRecommendProductViewModel(compositeDisposable)
        binding.root.setRoundBackground(Color.parseColor("#FFFFFF"), DensityUtils2.dpToPx(16f))
    }

    override fun initBindVM() {
        vm.updateContent()
        compositeDisposable.add(vm.imageUrl.subscribe(SwitchConsumer(this, 27)))
        compositeDisposable.add(vm.teacherNameText.subscribe(DispatchConsumer(this, 6)))
        compositeDisposable.add(vm.itemNameText.subscribe(UiUpdateConsumer(this, 2)))
        compositeDisposable.add(vm.dateText.subscribe(ResultDispatcher(this, 6)))
        compositeDisposable.add(vm.priceText.subscribe(CellBindingConsumer(this, 14)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                // Without an itemCode the tap is dropped silently, after the debounce timestamp
                // has already been taken.
                val itemCode = viewModel.lessonRecommend?.classItem?.itemCode
                if (itemCode != null) {
                    val none = ProductCatalogType.none
                    // A null customEnterFrom becomes an empty string. The catalog type is always
                    // none here, whatever the lesson is.
                    val customEnterFrom = viewModel.lessonRecommend?.customEnterFrom ?: ""
                    MessageBuilder.openProduct(none, itemCode, customEnterFrom, -1, UserSession)
                }
            }
        }
    }

    companion object {
        /**
         * Default for defStyleAttr; INIT_MARKER is an alias with the same value 0.
         */
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = DEFAULT_VALUE
    }
}
