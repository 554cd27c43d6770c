package app.vip

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import pricing.PriceFormatter
import ui.base.DisposableViewModel

class ProductDetailViewModel(
  compositeDisposable: mn.a_2
) : DisposableViewModel(compositeDisposable) {

  var product: ProductBean? = null

  val tagText = jo.a_2("")
  val skuNameText = jo.a_2("")
  val priceText = jo.a_2(SpannableStringBuilder())
  val pictureText = jo.a_2("")
  val selected = jo.a_2.b(false)

  fun refresh() {
    tagText.onNext(product?.tag.orEmpty())
    skuNameText.onNext(product?.skuName.orEmpty())
    // The price spannable is built the same way as in ProductInfoViewModel. A null product gives
    // empty text and selected false, so assign product first.
    val formatPriceSpannable = PriceFormatter.formatPriceSpannable(product?.price, 11)
    priceText.onNext(formatPriceSpannable)
    pictureText.onNext(product?.picture.orEmpty())
    selected.onNext(product?.customIsChoose ?: false)
  }
}
