/*
 * Fills a product cell's display subjects from a product bean. refresh() copies the tag, name,
 * formatted price, discount description and chosen flag into behavior subjects, which replay the
 * last value to late subscribers. Setting product alone pushes nothing, so callers must call
 * refresh() after assigning it.
 */
package app.vip

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import pricing.PriceFormatter
import ui.base.DisposableViewModel

class ProductInfoViewModel(
  compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

  var product: ProductBean? = null

  val tagText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val skuNameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
  val discountDescText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
  val selected = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

  fun refresh() {
    // A null product or null fields give empty texts.
    tagText.onNext(product?.tag.orEmpty())
    skuNameText.onNext(product?.skuName.orEmpty())
    val formatPriceSpannable = PriceFormatter.formatPriceSpannable(product?.price, 11)
    priceText.onNext(formatPriceSpannable)
    discountDescText.onNext(product?.discountDesc.orEmpty())
    // A missing flag counts as not chosen.
    selected.onNext(product?.customIsChoose ?: false)
  }
}
