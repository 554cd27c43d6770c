/*
 * A no-argument function object that opens the buy dialog for the oral practice catalog.
 */
package oral.appointment

import com.pelneto.yasibro.modules.product.models.ProductCatalogType

object OpenOralPracticeAction: () -> Unit {
    override fun invoke() {
        showBuyDialog(ProductCatalogType.oralPractice)
    }
}
