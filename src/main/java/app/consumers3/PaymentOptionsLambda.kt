/*
 * Opens a bottom sheet listing two payment choices, each with a title and icon. Picking one goes
 * to a PayOptionHandler built from the unpaid-order fragment's view model and the stored index.
 */
package app.consumers3

import bottomsheet.HcpBottomSheetDialog
import app.order2.PayOptionHandler
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialogBean

/**
 * Implements a no-argument function type, so an instance can be passed wherever a () -> Unit
 * callback is expected.
 */
class PaymentOptionsLambda(val unpayFragment: OrderUnpayFragment, val index: Int) : (() -> Unit) {

    override fun invoke() {
       HcpBottomSheetDialog.showWithBeans(
            "请选择支付方式",
            arrayListOf(
                HCPBottomSheetDialogBean(
                    "微信支付",
                    R.drawable.ic_category_wechat
                ),
                HCPBottomSheetDialogBean(
                    "支付宝支付",
                    R.drawable.ic_home_alipay
                )
            ),
            PayOptionHandler(
                unpayFragment.viewModel,
                index
            )
        )
    }
}
