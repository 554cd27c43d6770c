package app.callback5

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class ElriNoListViewModel : BaseViewModel() {
    val loading = BehaviorSubject.createDefault(false)
    val reports = BehaviorSubject.createDefault<ArrayList<MyReportBean>>(arrayListOf())
    val count = BehaviorSubject.createDefault(0)
    var curPage = 1

    // The report screen reads the same subjects under these names (count is the times left).
    val list get() = reports
    val leftTimes get() = count
    // loading is on once a rights count (bought) has arrived, off for none (-1)
    val hasBuy get() = loading

    /**
     * Requests business type 1, page 1, and replaces the reports already held with the result;
     * the next load-more follows page 1.
     */
    fun loadReports() {
        compositeDisposable.add(RetrofitClient
                .api
                .getElriNoPage(hashMapOf("businessType" to 1, "curPage" to 1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally {
                    // Runs on success, error or disposal, so loading is always cleared once the
                    // request ends.
                    this.loading.onNext(false)
                }
                .subscribe(Consumer {
                    val merged = ArrayList(it.data?.list ?: emptyList())
                    this.reports.onNext(merged)
                    this.curPage = 1
                }, ExceptionConsumer()))
    }

    //刷新
    fun refresh() {
        // Loads the remaining review count; a null result becomes 0.
        compositeDisposable.add(RetrofitClient
                .api
                .getElriNoRightCount()
                .compose(RxSchedulers.schedulersUnPackTransform())
                .subscribe(Consumer { it ->
                    this.count.onNext(it?.data?.toInt() ?: 0)
                }, ExceptionConsumer()))

        // Starts at once without waiting for the count request, so the two run in parallel.
        loadReports()
    }
}
