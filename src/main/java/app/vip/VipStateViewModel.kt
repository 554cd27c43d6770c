/*
 * Holds the VIP flag as a subject starting false, plus a plain text field.
 */
package app.vip

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class VipStateViewModel : BaseViewModel() {

    val vipFlag = BehaviorSubject.createDefault<Boolean>(false)

    var vipText = ""

}
