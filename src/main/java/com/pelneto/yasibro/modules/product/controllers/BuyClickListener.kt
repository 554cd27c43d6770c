/*
 * Opens the buy dialog for the page's products when the view is clicked, behind the same 300 ms
 * check shared through AppApplication.lastClickTime.
 */
package com.pelneto.yasibro.modules.product.controllers

import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.product.buydialog.ProductBuyDialog

class BuyClickListener(duration: Long, private val view: View, private val activity: ProductMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentClickTime: Long = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms
        if (currentClickTime - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            // With an empty product list no dialog opens, but the click has already updated
            // lastClickTime.
            if (activity.viewModel.products.value.size > 0) {
                val productList = activity.viewModel.products.value

                val dialog = ProductBuyDialog()
                dialog.productList = productList
                // salespersonId is -1 unless the activity was given one, and it becomes the
                // dialog's selected position.
                dialog.selectedPosition = activity.salespersonId
                // The dialog goes on the top activity, which must be a FragmentActivity for this
                // cast to hold.
                dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
            }
        }
    }


}
