/*
 * Pages through the Part 2 and 3 topics the same way the Part 1 list does, but sends part 2. The
 * first page goes to EventConsumer 9. Later pages are appended inline. stopRefresh runs after
 * either success or error.
 */
package app.oral.practice

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.ui.dispatch.EventConsumer
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 口语答案 Part2&3 题目列表（DraleTiaVipPart23Fragment）
 */
class OralTopicPart23ListViewModel : BaseViewModel() {

    /** 已加载到的页码 */
    @JvmField
    var page = 1

    @JvmField
    val topics: BehaviorSubject<ArrayList<DraleTiaVipTopicBean>> = BehaviorSubject.createDefault(ArrayList())

    /** 当前分类，切换后重新加载第一页 */
    val catalog: BehaviorSubject<OralTopCatalog> = BehaviorSubject.createDefault(OralTopCatalog.all)

    /**
     * - 订阅分类：每次分类变化（包括当前值）都重新加载第一页
     */
    fun observeCatalog() {
        // The subject replays its current value on subscribe, so the first page loads at once and
        // again on each catalog change.
        compositeDisposable.add(catalog.subscribe { loadOralAnswers() })
    }

    /**
     * - 加载第一页，替换整个列表（EventConsumer 9 把 page 置 1）
     */
    fun loadOralAnswers() {
        compositeDisposable.add(
            RetrofitClient.api.getDraleTiaVipTopics(params(1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally { stopRefresh() }
                .subscribe(EventConsumer(this, 9), ExceptionConsumer())
        )
    }

    fun pullToRefresh() = loadOralAnswers()

    /**
     * - 加载下一页，追加到列表（有数据时 page 加一）
     */
    fun loadMore() {
        compositeDisposable.add(
            RetrofitClient.api.getDraleTiaVipTopics(params(page + 1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally { stopRefresh() }
                .subscribe({
                    // A reply without data counts as an empty page.
                    val list = it.data?.list ?: arrayListOf()
                    if (list.size > 0) {
                        // page rises only on a non-empty reply, so an empty page is asked for
                        // again next time. From page 2 with 20 topics, a reply of 10 gives page 3
                        // and a new list of 30.
                        page++
                        topics.onNext(ArrayList(topics.value!! + list))
                    }
                }, ExceptionConsumer())
        )
    }

    /**
     * part is always 2 here, for both Part 2 and Part 3.
     */
    private fun params(curPage: Int): Map<String, Any> = mapOf(
        "curPage" to curPage,
        "oralTopCatalog" to catalog.value!!.value,
        "part" to 2
    )
}
