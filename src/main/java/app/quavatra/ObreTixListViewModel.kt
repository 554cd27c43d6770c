/*
 * Holds the review list and requests a page of it for the current correctType. The response goes
 * to ObreTixConsumer with code 4, and CallbackDispatcher with code 19 runs when the request ends.
 */
package app.quavatra

import app.dispatch.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.obretix.ObreTixConsumer
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixItemBean
import ui.base.BaseViewModel

class ObreTixListViewModel : BaseViewModel(){
    val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<ObreTixItemBean>> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<ObreTixItemBean>())
    var correctType = 0
    var page: Int = 1
    fun loadWriteCorrects() {
        // The page number and page size are passed as 1 and 10.
        val disposable = RetrofitClient.api.getObreTixPage(
            correctType,
            1,
            10
        )
            .schedulersUnPackTransform()
            .doFinally(CallbackDispatcher(this, 19))
            .subscribe(ObreTixConsumer(this, 4), ExceptionConsumer())
        // Kept in compositeDisposable together with the model's other subscriptions.
        compositeDisposable.add(disposable)
    }


}
