/*
 * Opens the product main activity with four extras: the catalog type as a Serializable, itemCode
 * and enterFrom as Strings, and salespersonId as an Int.
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.product.models.ProductCatalogType

class ProductMainRoute(
    val type: ProductCatalogType,
    val itemCode: String,
    val enterFrom: String,
    val salespersonId: Int
) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance()
            .build("/app/ProductMainActivity")
            .withSerializable("type", type)
            .withString("itemCode", itemCode)
            .withString("enterFrom", enterFrom)
            .withInt("salespersonId", salespersonId)
            .navigation()
    }
}
