/*
 * Holds one banner's bean next to its observable visibility and title; nothing here ties the title
 * to the bean.
 */
package app.order

import com.pelneto.yasibro.modules.product.models.ProductBannerBean
import ui.base.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Display state for a product banner. */
class ProductBannerViewModel : BaseViewModel() {
    /**
     * Visible until set false.
     */
    val bannerVisible: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    val bannerTitle: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var banner: ProductBannerBean? = null
}
