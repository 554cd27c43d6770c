package oral.appointment

import account.UserSession
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import unnamed.MessageBuilder

/** Opens the buy page of the [type] catalogue, after a login if there is none. */
fun showBuyDialog(type: ProductCatalogType) = MessageBuilder.showBuyDialog(type, "", "", -1, UserSession)
