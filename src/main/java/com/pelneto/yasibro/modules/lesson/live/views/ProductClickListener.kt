/*
 * Opens the product detail page for the item currently on a LivingProductAlertView when its card
 * body is clicked. Each click is reported to Tracker. It uses the same shared 300 ms debounce as
 * CloseClickListener, and a Checkable target skips that debounce.
 */
package com.pelneto.yasibro.modules.lesson.live.views

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.product.models.ProductCatalogType
import unnamed.MessageBuilder
import account.UserSession

class ProductClickListener(
    time: Long,
    val target: View,
    val alertView: LivingProductAlertView,
) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            
            // With no itemInfo or no itemCode, the click still updates lastClickTime but opens
            // nothing.
            alertView.itemInfo?.itemCode?.let { itemCode ->
                MessageBuilder.toProductDetail(
                    ProductCatalogType.none,
                    itemCode,
                    "直播公开课详情-商品弹框",
                    -1,
                    UserSession
                )
            }
        }
    }
}
