/*
 * Loads the first page of memory entries for the current code and experienceType from the network
 * API and hands the result and any error to consumers bound to this view model. The subscription
 * is added to compositeDisposable.
 */
package practice

import elrania.CallbackDispatcher
import app.callback2.CallbackDispatcher2
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class MemoViewModel: BaseViewModel() {

    val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<PaperMemoryBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf())

    var experienceType = 0
    var code = ""
    var page = 1

    fun loadMemoList() {

        // Set code and experienceType before calling this, because both are read when the request
        // map is built.
        val disposable = MessageBuilder.asyncUnpack(RetrofitClient.api.getDradeZoProMemories(functional.MapBuilder.mapOf(
            "code" to code,
            "experienceType" to experienceType,
            "curPage" to 1,
        )), "RetrofitClient.api.getJi\u2026edulersUnPackTransform())")
            .doFinally(CallbackDispatcher2(this, 12))
            .subscribe(CallbackDispatcher(this, 20), ExceptionConsumer())
        compositeDisposable.add(disposable)

    }

}
