/*
 * Holds the confirm-order screen's state: the submission being ordered, the styled price text and
 * the pay type, which starts as PayType.wxPAY. content returns the same subject as priceText, so
 * both names share one text.
 */
package app.quavatra

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean
import ui.base.BaseViewModel

class ObreTixConfirmViewModel : BaseViewModel() {

    var submitBean: ObreTixSubmitBean? = null

    @JvmField val pageTitle = "ObreTixConfirm"

    val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    /** The dialog's order text under the name ConfirmOrderDialog publishes and reads. */
    val content get() = priceText
    val payType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PayType.wxPAY)
}
