/*
 * Keeps the user's mock records in one list. loadRecords resets the list to page one and loadMore
 * extends it page by page, re-emitting the same ArrayList instance after each change. curPage
 * tracks the last page that returned data.
 */
package evdevel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulerUtil
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean
import ui.base.BaseViewModel

class DallaRexRecordListViewModel : BaseViewModel() {
    val records = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<DallaRexRecordBean>>(ArrayList())

    var curPage = 1
    fun loadRecords() {
        io.reactivex.rxjava3.core.Observable.zip(
            RetrofitClient.api.getSwitchByAppVersion("mkJieDanSwitch").compose(RxSchedulerUtil.schedulersUnPackTransform()),
            RetrofitClient.api.getMyOralRecords(mapOf("curPage" to 1))
                .compose(RxSchedulerUtil.schedulersUnPackTransform())
        ) { jieDan, list -> Pair(jieDan, list) }
            .doFinally { }.subscribe({
                val (_, list) = it
                // The list is cleared and refilled in place, so subscribers holding the previous
                // emission see the change too.
                val datas = records.value!!
                datas.clear()
                datas.addAll(list.data?.list ?: arrayListOf())
                curPage = 1
                records.onNext(datas)
            }, ExceptionConsumer())
            .let { compositeDisposable.add(it) }

    }

    /** Next page of the records: a non-empty page is appended and advances curPage, an empty one ends paging. */
    fun loadMore() {
        // With curPage 1 this asks for page 2. curPage advances only once that page comes back
        // non-empty, so an empty or failed page can be requested again.
        RetrofitClient.api.getMyOralRecords(mapOf("curPage" to curPage + 1))
            .compose(RxSchedulerUtil.schedulersUnPackTransform())
            .doFinally { stopRefresh() }
            .subscribe({
                val list = it.data?.list ?: arrayListOf()
                if (list.isEmpty()) {
                    finishNoMoreData.onNext(Unit)
                } else {
                    curPage += 1
                    val datas = records.value!!
                    datas.addAll(list)
                    records.onNext(datas)
                }
            }, ExceptionConsumer())
            .let { compositeDisposable.add(it) }
    }

}
