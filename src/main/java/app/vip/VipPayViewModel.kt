package app.vip

import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ui.base.BaseViewModel

/**
 * VIP 支付页 ViewModel
 */
class VipPayViewModel : BaseViewModel() {
    /** 标题 */
    @JvmField
    val title = BehaviorSubject.createDefault("")
    /** 副标题 */
    @JvmField
    val subtitle = BehaviorSubject.createDefault("")
    /** 提示文本 */
    @JvmField
    val hint = BehaviorSubject.createDefault("")
    /** 支付事件 */
    @JvmField
    val payEvent = PublishSubject.create<Int>()
    /** 支付金额 */
    @JvmField
    var payAmount = ""
    /** 支付描述 */
    @JvmField
    var payDesc = ""
    /** 订单号 */
    @JvmField
    var orderNo = ""
    /** 支付回调地址 */
    @JvmField
    var returnUrl = ""

    /** 空实现 */
    fun reset() {
    }
}
