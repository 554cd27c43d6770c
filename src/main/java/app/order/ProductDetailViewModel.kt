/*
 * Holds the product detail screen's state as Java-visible subjects and fields. handleProductDetail
 * and handleConsultConfig fill that state by handing responses to ProductDetailConsumer and
 * ProductWechatConsumer, each built with selector 0. Comment paging uses three fields together:
 * currentCatalog and orderCode pick the item, and quantity holds the last loaded page, so
 * requestMoreComments asks for page quantity + 1. Alias properties expose several subjects and
 * fields under unrelated names, so a write through an alias such as salespersonId lands on the
 * underlying field.
 */
package app.order

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.CommonProductTeacherBean
import com.pelneto.yasibro.modules.product.models.ProductBannerBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.modules.product.models.ProductHelperBean
import ui.base.BaseViewModel
import app.dispatch.CallbackDispatcher
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.write.SwitchConsumer
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Product detail screen view-model. */
class ProductDetailViewModel : BaseViewModel() {
    /** Current product catalog type. */
    @JvmField val catalogType: BehaviorSubject<ProductCatalogType> = BehaviorSubject.createDefault(ProductCatalogType.none)

    @JvmField val banners: BehaviorSubject<ArrayList<ProductBannerBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val title: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as desc.
     */
    @JvmField val subtitle: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as price.
     */
    @JvmField val priceText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    /**
     * Exposed as info.
     */
    @JvmField val hint: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    @JvmField val products: BehaviorSubject<ArrayList<CommonProductBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val teachers: BehaviorSubject<ArrayList<CommonProductTeacherBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val comments: BehaviorSubject<ArrayList<CommentBean>> = BehaviorSubject.createDefault(arrayListOf())

    /**
     * Exposed as isShowOpenVip.
     */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Exposed as openDorleRo.
     */
    val shareUrl: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Exposed as isShowHelper.
     */
    @JvmField val expanded: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    @JvmField var product: CommonProductBean? = null

    @JvmField var helper: ProductHelperBean? = null

    /**
     * Its value is sent as catalog when paging comments; also read and written as type.
     */
    @JvmField var currentCatalog: ProductCatalogType = ProductCatalogType.none

    /**
     * Sent as itemCode when paging comments, and aliased under that name.
     */
    @JvmField var orderCode: String = ""

    /** Index of the selected SKU; -1 means no selection yet. */
    @JvmField var selectedIndex: Int = -1

    /**
     * Last loaded comment page: the default 1 makes the first requestMoreComments fetch page 2.
     */
    @JvmField var quantity: Int = 1

    // The same subjects and values under the names ProductMainActivity reads
    val productCatalogType get() = catalogType
    val desc get() = subtitle
    val price get() = priceText
    val info get() = hint
    val isShowOpenVip get() = loading
    val openDorleRo get() = shareUrl
    val isShowHelper get() = expanded
    var type: ProductCatalogType
        get() = currentCatalog
        set(value) { currentCatalog = value }
    var itemCode: String
        get() = orderCode
        set(value) { orderCode = value }
    /**
     * Reads and writes selectedIndex, so a write here replaces that index.
     */
    var salespersonId: Int
        get() = selectedIndex
        set(value) { selectedIndex = value }

    /** Takes the product list response (see [ProductDetailConsumer] selector 0). */
    fun handleProductDetail(response: Any) = ProductDetailConsumer(this, 0).accept(response)

    /** Takes the "stopMiniApp" config response (see [ProductWechatConsumer] selector 0). */
    fun handleConsultConfig(response: Any) = ProductWechatConsumer(this, 0).accept(response)

    /**
     * Requests the next comments page; SwitchConsumer 16 appends a non-empty page and advances
     * [quantity], and the load-more spinner stops when the request ends.
     */
    fun requestMoreComments() {
        // Added to compositeDisposable so the page request is disposed with the view-model's other
        // subscriptions. With quantity 3 it requests curPage 4.
        compositeDisposable.add(
            RetrofitClient.api.getItemCommentsPage(mapOf("catalog" to currentCatalog.value, "itemCode" to orderCode, "curPage" to quantity + 1))
                .compose(AppApiTransformer())
                .doFinally(CallbackDispatcher(this, 15))
                .subscribe(SwitchConsumer(this, 16), ExceptionConsumer())
        )
    }
}
