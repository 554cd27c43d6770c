/*
 * Turns one review record into display texts for a detail view or a list row. Setting item
 * recomputes the status, title, submit and return time labels, return reason and question flag.
 * Each value is pushed through a BehaviorSubject, so a bound view gets the latest value as soon as
 * it subscribes. The aliases below return the same subject objects, so a write through either name
 * reaches the same observers.
 */
package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixItemBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixStatusType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.DisposableViewModel

class ObreTixDetailViewModel2(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    val status: io.reactivex.rxjava3.subjects.BehaviorSubject<ObreTixStatusType?> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ObreTixStatusType?>(ObreTixStatusType.checking)
    val title: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val submitTime: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val returnTime: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val backReason: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val ifQuestion: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    var item: ObreTixItemBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refresh()
        }

    // ObreTixMainItemCell reads the same subjects under these names.
    val state get() = status
    val backTime get() = returnTime
    val errorContent get() = backReason
    val isHasQuestion get() = ifQuestion

    /**
     * Can run with no item; every text then falls back to its empty default and status becomes
     * checking.
     */
    fun refresh() {
        // A null item makes isBig false, so the title falls back to 小作文.
        val isBig = item?.writingType== ObreTixType.big.value//是否是大作文
        val headTitle = if (isBig) "大作文" else "小作文"
        status.onNext(
            when (item?.status) {
                ObreTixStatusType.waitModify.value -> ObreTixStatusType.waitModify
                ObreTixStatusType.finish.value -> ObreTixStatusType.finish
                else -> ObreTixStatusType.checking
            }
        )
        // For a big-type item this gives 【大作文】 followed by correctingCode, or just 【大作文】 when the
        // code is null.
        title.onNext("【${headTitle}】${item?.correctingCode ?: ""}")
        submitTime.onNext("提交时间：${item?.createDate ?: ""}")
        var expecteReturnTime =item?.expecteReturnTime?:""
        // When status.value is finish the time is labelled 返稿时间, otherwise 预期返稿.
        if(status.value==ObreTixStatusType.finish){
            returnTime.onNext("返稿时间：$expecteReturnTime")
        }else{
            returnTime.onNext("预期返稿：$expecteReturnTime")
        }
        backReason.onNext(
            item?.backReason
                ?: ""
        )
        ifQuestion.onNext(
            item?.ifQuestion
                ?: false
        )
    }


}
