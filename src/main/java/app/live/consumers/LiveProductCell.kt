/*
 * Product row in a live lesson room. Setup builds the view model on the cell's
 * compositeDisposable. Binding subscribes consumers to the image URL, name, price and the combined
 * hot count and hot flag streams. A click, filtered by the shared click timer, reports the
 * product's item code.
 */
package app.live.consumers

import android.content.Context
import android.util.AttributeSet
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import account.UserSession
import app.content.LessonLiveProductViewModel
import app.detail.tweet.LessonStatePairCombiner
import app.grade.vm.ResultConsumer
import app.consumers.SwitchConsumer
import app.home.searchuser.CallbackDispatcher
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseCell
import android.widget.Checkable
import unnamed.MessageBuilder

class LiveProductCell(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<LessonLiveRoomLiveProductCellBinding>(context, attributeSet, defStyleAttr) {

    lateinit var vm: LessonLiveProductViewModel
    var position = 0

    override fun initSetup() {
        vm = LessonLiveProductViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        vm.refreshProductView()
        // Each subscription is added to compositeDisposable, so all of them end when that set is
        // cleared.
        compositeDisposable.add(
            vm.productImageUrl
                .subscribe(CallbackDispatcher(this, 17))
        )
        compositeDisposable.add(
            vm.productName
                .subscribe(LiveProductCellConsumer(this, 0))
        )
        compositeDisposable.add(
            vm.productPrice
                .subscribe(ResultConsumer(this, 20))
        )
        compositeDisposable.add(
            Observable.combineLatest(vm.productHotNum, vm.productIsHot, LessonStatePairCombiner.tripleCombiner).subscribe(SwitchConsumer(this, 15))
        )
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within 300 ms
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared across the app, so a recent click anywhere also blocks this
            // one, and Checkable roots skip the check. Example: last click at 1000 ms and this one
            // at 1250 ms gives 250, which is not over 300, so the click is ignored.
            if (currentTime - AppApplication.lastClickTime > 300L || binding.root is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Nothing is reported when the product or its itemCode is null, but lastClickTime
                // has already been updated.
                vm.product?.itemCode?.let { MessageBuilder.sendProductClick(ProductCatalogType.none, it, "直播公开课详情-购物袋", -1, UserSession) }
            }
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
