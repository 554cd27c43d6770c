package cb

import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseListItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * One page of "我的评价": the orders still to appraise (queryType 0) or already appraised (1), 10 a
 * page. getData loads the first page in place of the list, getMoreData appends the next one.
 */
class AppraiseListViewModel : BaseViewModel() {
    val list: BehaviorSubject<ArrayList<MyAppraiseListItemBean>> = BehaviorSubject.createDefault(ArrayList())
    var queryType = 0
    var curPage = 1

    fun getData() = load(1)

    fun getMoreData() = load(curPage + 1)

    private fun load(page: Int) {
        RetrofitClient.api
            .getMyAppraisePage(mapOf("queryType" to queryType, "curPage" to page, "limit" to 10))
            .compose(AppApiTransformer())
            .doFinally { smartRefreshLayoutFinish.onNext(Unit) }
            .subscribe({ response ->
                val items = response.data?.list ?: arrayListOf()
                // Each item keeps the page it was loaded for, so its cell knows which actions it has.
                items.forEach { it.customQueryType = queryType }
                if (page == 1) {
                    curPage = 1
                    list.onNext(items)
                } else if (items.isEmpty()) {
                    smartRefreshLayoutFinishWithNoMoreData.onNext(Unit)
                } else {
                    curPage = page
                    list.onNext(ArrayList(list.value!!).apply { addAll(items) })
                }
            }, ExceptionConsumer())
            .let(compositeDisposable::add)
    }
}
