package app.elrania

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.practice.ai.models.BuyRecordItemBean
import ui.base.BaseViewModel

class BuyRecordListViewModel : BaseViewModel() {

    val priceText = jo.a_2("-")
    val nameText = jo.a_2("")

    val records: jo.a_2<ArrayList<BuyRecordItemBean>> = jo.a_2(ArrayList())

    fun loadBuyRecords() {

        // A successful response replaces the whole records list. On error, ExceptionConsumer
        // receives it and records keeps its previous value.
        val disposable = RetrofitClient.api.aiBuyRecordList()
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { }
            .subscribe({
                records.onNext(it)
            }, ExceptionConsumer())
        compositeDisposable.b(disposable)
    }
}
