package app.order

import android.text.SpannableStringBuilder
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import ui.base.BaseViewModel
import pricing.PriceFormatter
import unnamed.MessageBuilder as ObservableHelper
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Lesson-product SKU selector view-model. */
class LessonSkuViewModel : BaseViewModel() {
    /** Image of the selected SKU. */
    val imageUrl: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Promo text for the currently selected SKU. */
    val discountDesc: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** Price text of the selected SKU. */
    val priceText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())

    /** Tag of the selected SKU. */
    val tagText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** `已选：<name>` text of the selected SKU. */
    val selectedItemText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    val quantity: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)

    val products: BehaviorSubject<ArrayList<CommonProductBean>> = BehaviorSubject.createDefault(arrayListOf())

    /** All SKU rows; `customIsChoose` marks the selected one. */
    val items: BehaviorSubject<ArrayList<CommonProductItemBean>> = BehaviorSubject.createDefault(arrayListOf())

    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    var selectedIndex: Int = -1

    /**
     * Selects SKU at [position]; updates the preview subjects, loads the
     * lesson products when the SKU belongs to a lesson catalog, and
     * republishes [items].
     */
    fun selectItem(position: Int) {
        // The list is never null because the subject is created with an empty list.
        val list = items.value!!
        // A position outside the list clears every flag and leaves the preview subjects unchanged.
        list.forEachIndexed { index, itemB ->
            if (position == index) {
                itemB.customIsChoose = true
                imageUrl.onNext(itemB.imageUrl ?: "")
                selectedItemText.onNext("已选：" + (itemB.itemName ?: ""))
                priceText.onNext(PriceFormatter.formatPrice(itemB.price, 16))
                discountDesc.onNext(itemB.discountDesc ?: "")
                tagText.onNext(itemB.tag ?: "")
                // Only the two lesson catalogs fetch lesson products; other catalogs keep the
                // current products.
                when (itemB.customItemCatalog) {
                    ProductCatalogType.lesson_all.value, ProductCatalogType.lesson_single.value -> {
                        loadLessonProducts(itemB.attrValueList ?: "")
                    }
                }
            } else {
                itemB.customIsChoose = false
            }
        }
        // The same list instance is pushed again so observers redraw the changed flags.
        items.onNext(list)
    }

    /** Loads in-lesson products for [attrValueList]. */
    fun loadLessonProducts(attrValueList: String) {
        // On failure the error goes to ExceptionConsumer and products keeps its previous value.
        val disposable = ObservableHelper.applyUnpackTransform(
            RetrofitClient.api.getLessonProducts(attrValueList),
            "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
        ).subscribe({ products.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer())
        // Added to the composite so the request is disposed with the view-model.
        compositeDisposable.add(disposable)
    }

}
