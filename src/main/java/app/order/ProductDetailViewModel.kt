package app.order

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.CommonProductTeacherBean
import com.pelneto.yasibro.modules.product.models.ProductBannerBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import com.pelneto.yasibro.modules.product.models.ProductHelperBean
import ui.base.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Product detail screen view-model. */
class ProductDetailViewModel : BaseViewModel() {
    /** Current product catalog type. */
    @JvmField val catalogType: BehaviorSubject<ProductCatalogType> = BehaviorSubject.createDefault(ProductCatalogType.none)

    @JvmField val banners: BehaviorSubject<ArrayList<ProductBannerBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val title: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    @JvmField val subtitle: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Starts empty so bindings have a value before a product is loaded.
     */
    @JvmField val priceText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    @JvmField val hint: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    @JvmField val products: BehaviorSubject<ArrayList<CommonProductBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val teachers: BehaviorSubject<ArrayList<CommonProductTeacherBean>> = BehaviorSubject.createDefault(arrayListOf())

    @JvmField val comments: BehaviorSubject<ArrayList<CommentBean>> = BehaviorSubject.createDefault(arrayListOf())

    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val shareUrl: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * Collapsed by default.
     */
    @JvmField val expanded: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    @JvmField var product: CommonProductBean? = null

    @JvmField var helper: ProductHelperBean? = null

    /**
     * Plain field kept next to the catalogType subject; setting one does not update the other.
     */
    @JvmField var currentCatalog: ProductCatalogType = ProductCatalogType.none

    @JvmField var orderCode: String = ""

    /** Index of the selected SKU; -1 means no selection yet. */
    @JvmField var selectedIndex: Int = -1

    /**
     * Starts at one unit, which matches the checkout's default quantity.
     */
    @JvmField var quantity: Int = 1
}
