/*
 * Fetches page 1 of reports for business type 2 and publishes them through a BehaviorSubject that
 * starts as an empty list.
 */
package app.callback5

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ReportListViewModel : BaseViewModel() {
    val reports = BehaviorSubject.createDefault<ArrayList<MyReportBean>>(arrayListOf())
    var curPage = 1

    fun loadReports() {
        // The subscription is added to compositeDisposable so that it is disposed together with
        // the other subscriptions in that set.
        compositeDisposable.add(RetrofitClient
                .api
                .getElriNoPage(hashMapOf("businessType" to 2, "curPage" to 1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally { }
                .subscribe(Consumer {
                    // Each result replaces the whole list rather than adding to it. A null list
                    // gives an empty one, and errors go to ExceptionConsumer while reports keeps
                    // its old value.
                    this.reports.onNext(ArrayList(it.data!!.list ?: emptyList()))
                }, ExceptionConsumer()))
    }
}
