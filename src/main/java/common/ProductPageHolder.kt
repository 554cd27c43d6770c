package common

import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity

/**
 * The product page on screen, shared with the product flow; the page clears it when destroyed.
 */
object ProductPageHolder {
    @JvmField
    var current: ProductMainActivity? = null
}
