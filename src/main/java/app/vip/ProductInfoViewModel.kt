package app.vip

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import pricing.PriceFormatter
import ui.base.DisposableViewModel

class ProductInfoViewModel(
  compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {

  var product: ProductBean? = null

  val tagText = jo.a_2("")
  val skuNameText = jo.a_2("")
  val priceText = jo.a_2(SpannableStringBuilder())
  val discountDescText = jo.a_2("")
  val selected = jo.a_2.b(false)

  fun refresh() {
    tagText.onNext(product?.tag.orEmpty())
    skuNameText.onNext(product?.skuName.orEmpty())
    // Pushes every field from product again. With product null, the texts become empty and
    // selected becomes false, so assign product before calling this.
    val formatPriceSpannable = PriceFormatter.formatPriceSpannable(product?.price, 11)
    priceText.onNext(formatPriceSpannable)
    discountDescText.onNext(product?.discountDesc.orEmpty())
    selected.onNext(product?.customIsChoose ?: false)
  }
}
