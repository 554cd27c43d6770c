package app.quavatra

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean
import ui.base.BaseViewModel

class ObreTixConfirmViewModel : BaseViewModel() {

    var submitBean: ObreTixSubmitBean? = null

    val pageTitle = "ObreTixConfirm"

    val priceText = jo.a_2(SpannableStringBuilder())
    /**
     * The payment type starts as PayType.wxPAY.
     */
    val payType = jo.a_2.b(PayType.wxPAY)
}
