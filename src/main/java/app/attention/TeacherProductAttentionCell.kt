/*
 * Shows a product linked to a followed teacher as a rounded card. The product view model streams
 * the author, date, content text, image URL, item name, remark and price. initBindVM copies each
 * of these into the views after calling bindProduct. A throttled tap on the card opens the product
 * detail for the item code in the lesson's teacherContent. The view model and every subscription
 * share the cell's compositeDisposable.
 */
package app.attention

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UserSession
import com.pelneto.yasibro.databinding.TeacherAttentionProductCellBinding
import valdatra.GarsaNoProductViewModel
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2
import io.reactivex.rxjava3.kotlin.plusAssign

class TeacherProductAttentionCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = defaultIndex
) :
    BaseCell<TeacherAttentionProductCellBinding>(
        context,
        null, defaultStyle
    ) {

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Assigned only in initSetup, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: GarsaNoProductViewModel

    override fun initSetup() {
        vm = GarsaNoProductViewModel(compositeDisposable)
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        // The inner content block gets its own fill colour at the same 16 dp radius, setting it
        // apart from the white root.
        ViewStyler.setRoundBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#FFF5F6FA"),
            DensityUtils2.dp2px(16f)
        )
    }

    override fun initBindView() {
        // This uses the same app-wide throttle on AppApplication.lastClickTime. A tap 250 ms after
        // any other throttled tap is dropped unless the view is Checkable, and an accepted tap
        // stores its time before the product is looked up.
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // Nothing opens when lessonBean or its teacherContent is null, and a null itemCode
                // returns from the listener. Catalog type none, salesperson id -1, the fixed entry
                // label and UserSession are passed the same way on every tap.
                vm.lessonBean?.teacherContent?.let { teacherContent ->
                    unnamed.MessageBuilder.openProductDetail(
                        ProductCatalogType.none,
                        teacherContent.itemCode ?: return@setOnClickListener,
                        enterFrom = "上课tab_关注 老师关联课程",
                        salespersonId = -1,
                        session = UserSession
                    )
                }
            }
        }
    }

    override fun initBindVM() {
        with(vm) {
            // bindProduct is called before any stream below is subscribed.
            bindProduct()
            compositeDisposable += userInfoState.subscribe {
                binding.userAvatarView.setData(it)
            }
            compositeDisposable += userDetailState.subscribe {
                binding.userNameView.setData(it)
            }
            compositeDisposable += showDateText.subscribe {
                binding.timeTextView.text = it
            }
            compositeDisposable += contentText.subscribe {
                binding.titleTextView.text = it
            }
            // The image URL is not set on a view here; each value goes to a new CallbackDispatcher
            // built for this cell with the argument 10.
            compositeDisposable += imageUrl.subscribe {
                app.home.searchuser.CallbackDispatcher(this@TeacherProductAttentionCell, 10).accept(it)
            }
            compositeDisposable += itemNameText.subscribe {
                binding.lessonNameTextView.text = it
            }
            // The remark stream fills the lesson-count label, and the next one fills the price
            // label.
            compositeDisposable += remarkText.subscribe {
                binding.lessonCountTextView.text = it
            }
            compositeDisposable += priceText.subscribe {
                binding.lessonPriceTextView.text = it
            }
        }
    }
}
