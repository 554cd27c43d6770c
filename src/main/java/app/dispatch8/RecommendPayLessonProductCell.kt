/*
 * Shows one recommended paid-lesson product card and opens the product's detail page on tap.
 * initSetup paints the white rounded background and creates the view model on this cell's
 * compositeDisposable. initBindVM has the model bind its product, then subscribes the image,
 * label, title, teacher and price streams to consumers that write into this cell.
 */
package app.dispatch8

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.callback2.CallbackDispatcher2
import app.consumers.SwitchConsumer
import app.lesson.payed2.LessonProductViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.RecommendPayLessonProductCellBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import dimens.dpFloat
import style.giveBackground
import ui.base.BaseCell
import unnamed.MessageBuilder
import app.dispatch8.ResultDispatcher as HomeTabFragment
class RecommendPayLessonProductCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = defaultValue): BaseCell<RecommendPayLessonProductCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The generated constructors use this as the default defStyleAttr; 0 means no default
         * style attribute.
         */
        const val defaultValue: Int = 0
        const val INIT_MARKER = defaultValue
    }

    /**
     * This is lateinit, so initSetup must assign it before initBindVM runs or a tap reads it;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var vm: LessonProductViewModel

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A null product or a null item code is passed on as an empty string. This tap
                // uses the same 300 ms guard field as the other cells, so a recent tap on any of
                // them drops this one.
                MessageBuilder.openProductDetail(ProductCatalogType.none, vm.product?.itemCode ?: "", "上课tab-我的课程", -1, UserSession)
            }
        }
    }

    override fun initBindVM() {
        vm.bindProduct()
        compositeDisposable.add(vm.imageUrl.subscribe(DispatchConsumer(this,1)))
        compositeDisposable.add(vm.label.subscribe(app.dispatch5.DispatchConsumer(this,8)))
        compositeDisposable.add(vm.titleText.subscribe(SwitchConsumer(this,24)))
        compositeDisposable.add(vm.teacherName.subscribe(HomeTabFragment(this,2)))
        compositeDisposable.add(vm.priceText.subscribe(CallbackDispatcher2(this,27)))
    }

    override fun initSetup() {
        vm = LessonProductViewModel(compositeDisposable)
        binding.root.giveBackground(Color.parseColor("#FFFFFF"),16f.dpFloat)
    }

}
