/*
 * Loads the Part 1 topics page by page for the current catalog. Loading starts only with
 * observeCatalog: the catalog subject replays its current value to OralTopicRefreshConsumer (kind
 * 0), then sends each change. The first page goes to UiUpdateConsumer 27 and later pages to
 * OralTopicRefreshConsumer 1. After success or error, CallbackDispatcher 4 runs, and errors go to
 * ExceptionConsumer.
 */
package app.oral.practice

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.product.buydialog.CallbackDispatcher
import app.readdetail.UiUpdateConsumer
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 口语答案 Part1 题目列表（DraleTiaVipPart1Fragment）
 */
class OralTopicPart1ListViewModel : BaseViewModel() {

    /** 已加载到的页码 */
    @JvmField
    var page = 1

    /**
     * Starts empty, so a subscriber gets an empty list before the first reply.
     */
    @JvmField
    val topics: BehaviorSubject<ArrayList<DraleTiaVipTopicBean>> = BehaviorSubject.createDefault(ArrayList())

    /** 当前分类，切换后重新加载第一页 */
    val catalog: BehaviorSubject<OralTopCatalog> = BehaviorSubject.createDefault(OralTopCatalog.all)

    /** The Part these topics belong to; this list is always Part 1 (as params() sends). */
    @JvmField
    val part: BehaviorSubject<Int> = BehaviorSubject.createDefault(1)

    /**
     * - 订阅分类：每次分类变化（包括当前值）都重新加载第一页
     */
    fun observeCatalog() {
        compositeDisposable.add(catalog.subscribe(OralTopicRefreshConsumer(this, 0)))
    }

    /**
     * - 加载第一页，替换整个列表
     */
    fun loadOralAnswers() {
        compositeDisposable.add(
            RetrofitClient.api.getDraleTiaVipTopics(params(1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally(CallbackDispatcher(this, 4))
                .subscribe(UiUpdateConsumer(this, 27), ExceptionConsumer())
        )
    }

    fun pullToRefresh() = loadOralAnswers()

    /**
     * - 加载下一页，追加到列表（有数据时 page 加一）
     */
    fun loadMore() {
        // Asks for the page after page without changing page itself; with page 3 it requests
        // curPage 4.
        compositeDisposable.add(
            RetrofitClient.api.getDraleTiaVipTopics(params(page + 1))
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally(CallbackDispatcher(this, 4))
                .subscribe(OralTopicRefreshConsumer(this, 1), ExceptionConsumer())
        )
    }

    /**
     * catalog begins with OralTopCatalog.all, so value!! holds until the subject terminates. part
     * is always sent as 1, whatever the part subject holds.
     */
    private fun params(curPage: Int): Map<String, Any> = mapOf(
        "curPage" to curPage,
        "oralTopCatalog" to catalog.value!!.value,
        "part" to 1
    )
}
