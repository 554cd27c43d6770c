/*
 * Loads the teachers for one catalog from the API into the teachers subject. Set catalogId before
 * calling loadTeachers. The subscription goes into compositeDisposable, and stopRefresh runs on
 * either outcome.
 */
package evdevel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexTeacherBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

class DallaRexTeacherListViewModel : BaseViewModel() {
    var catalogId = 0
    val teachers = BehaviorSubject.createDefault<ArrayList<DallaRexTeacherBean>>(ArrayList())

    fun loadTeachers() {
        // catalogId is sent under the key "catalog"; the default 0 is sent unchanged if it was
        // never set.
        val disposable = RetrofitClient.api.getElriNoTeachers(mapOf("catalog" to catalogId))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { stopRefresh() }
            .subscribe({
                // Null data becomes an empty list, so subscribers always receive a list.
                teachers.onNext(it.data ?: arrayListOf())
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
