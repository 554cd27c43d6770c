/*
 * Fetches the rights list and publishes it through myRights, which starts as an empty list.
 */
package myright

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_right.models.MyRightBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class MyRightListViewModel: BaseViewModel() {
    @JvmField val myRights = BehaviorSubject.createDefault(arrayListOf<MyRightBean>())

    fun loadMyRights() {
        // A null data or rightsList publishes an empty list. Errors go to ExceptionConsumer, and
        // the subscription is kept in compositeDisposable.
        val disposable = MessageBuilder.wrapRequest(
            RetrofitClient.api.getMyRightsList(),
            "RetrofitClient.api.getMy\u2026edulersUnPackTransform())"
        )
            .subscribe({ rsp -> this.myRights.onNext(rsp.data?.rightsList ?: arrayListOf()) }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
