/*
 * Requests a page of items for the chosen type and part from the network API and hands the result
 * and any error to consumers bound to this view model. The subscription is added to
 * compositeDisposable, so it is tied to this view model's disposables.
 */
package practice

import garrodex.ResultConsumer
import app.dispatch4.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProType
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class DradeZoListViewModel: BaseViewModel() {

    var type: DradeZoProType = DradeZoProType.listen
    val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<DradeZoProBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf())

    var partType: Int? = null
    var page = 1

    fun loadList() {

        // type.value is read once, when loadList runs, so changing type afterwards affects only
        // the next call.
        val itemType = type.value

        val disposable = MessageBuilder.asyncUnpack(RetrofitClient.api.getDradeZoProPage(functional.MapBuilder.mapOf(
            "curPage" to 1,
            "experienceType" to itemType,
            "partType" to partType,
        )), "RetrofitClient.api.jiJin\u2026edulersUnPackTransform())")
            .doFinally(CallbackDispatcher(this, 27))
            .subscribe(ResultConsumer(this, 12), ExceptionConsumer())
        compositeDisposable.add(disposable)

    }


}
