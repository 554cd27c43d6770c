/*
 * Turns one purchase record into name, count and date strings, and republishes them through
 * bindItem whenever item is assigned.
 */
package app.elrania

import com.pelneto.yasibro.modules.practice.ai.models.BuyRecordItemBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class BuyRecordItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val countText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    var item: BuyRecordItemBean? = null
        set(value) { field = value; bindItem() }

    fun bindItem() {

        nameText.onNext(item?.itemName ?: "")

        val countValue = item?.count ?: 0
        // The count is shown with a plus sign: 5 gives "+5", and a null item or count gives "+0".
        countText.onNext("+$countValue")

        // The creation date is rendered with seconds, in the given pattern.
        dateText.onNext(DateFormatter.formatDate(item?.createDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss"))

    }
}
