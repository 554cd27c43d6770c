/*
 * Fills display subjects from one order record set beforehand. bindRecord must be called after
 * record is assigned, and it can be called again to refresh the subjects.
 */
package app.vip

import com.pelneto.yasibro.modules.me.my_vip.models.VipOpenRecordBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import pricing.PriceFormatter
import util.time.DateFormatter

class VipOrderDetailViewModel(compositeDisposable: CompositeDisposable) :
        DisposableViewModel(compositeDisposable) {

    val itemName = BehaviorSubject.createDefault<String>("")
    val createDate = BehaviorSubject.createDefault<String>("")
    val price = BehaviorSubject.createDefault<String>("")
    val vipPeriod = BehaviorSubject.createDefault<String>("")
    val orderCode = BehaviorSubject.createDefault<String>("")
    val deliveryFlag = BehaviorSubject.createDefault<Boolean>(false)

    var record: VipOpenRecordBean? = null

    fun bindRecord() {
        itemName.onNext(record?.itemName ?: "")
        // The creation date is reformatted to a date-and-time pattern. A null record still goes
        // through the formatter.
        createDate.onNext(DateFormatter.formatDate(record?.createDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss"))
        // The labelled fields prefix a fixed Chinese label to the value, so a null field still
        // shows its label.
        price.onNext("支付金额：¥" + PriceFormatter.format(record?.price, 10))
        vipPeriod.onNext("会员期限：" + (record?.vipPeriod ?: ""))
        orderCode.onNext("订单编号：" + (record?.orderCode ?: ""))
        // A missing record or flag counts as not delivered.
        deliveryFlag.onNext(record?.deliveryFlag ?: false)
    }

}
