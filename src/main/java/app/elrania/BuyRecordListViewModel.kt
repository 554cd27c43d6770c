/*
 * Requests the AI purchase records and passes the unpacked response to CallbackDispatcher,
 * together with this view model and kind 18. Price, name and records start as "-", an empty string
 * and an empty list.
 */
package app.elrania

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.practice.ai.models.BuyRecordItemBean
import ui.base.BaseViewModel

class BuyRecordListViewModel : BaseViewModel() {

    @JvmField val priceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("-")
    @JvmField val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField val records: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<BuyRecordItemBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    fun loadBuyRecords() {

        val disposable = RetrofitClient.api.getAiBuyRecord()
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { }
            .subscribe(app.product.buydialog.CallbackDispatcher(this, 18), ExceptionConsumer())
        // Adding the subscription to compositeDisposable ties the request's lifetime to the view
        // model.
        compositeDisposable.add(disposable)
    }
}
