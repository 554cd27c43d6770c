package app.plan.list

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.coupon.card.UiUpdateConsumer
import com.pelneto.yasibro.modules.me.my_plan.models.PlanBean
import ui.base.BaseViewModel
import unnamed.applyUnpackTransform

class PlanListViewModel : BaseViewModel() {
    @JvmField val plans = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<PlanBean>>(ArrayList())
    @JvmField val toastEvents = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    @JvmField var currentPage = 1

    /**
     * Always requests page 1, whatever currentPage holds. toastEvents fires after success and
     * after error alike, because doFinally runs on both.
     */
    fun loadPlanList() {
        compositeDisposable.add(
            applyUnpackTransform(
                RetrofitClient.appApi.getPlanList(mapOf("userId" to null, "curPage" to 1)),
                "RetrofitClient.api.planL…edulersUnPackTransform())"
            )
                .doFinally { toastEvents.onNext(Unit) }
                .subscribe(PlanListLoader(this, 0), ExceptionConsumer())
        )
    }

    // MyPlanActivity reads the members above under these names.
    val list get() = plans
    fun getData() = loadPlanList()

    /**
     * Fires when a plan was added (MyPlanActivity clears its input field).
     */
    @JvmField val addSuccess = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /**
     * Requests the page after currentPage; a non-empty page is appended to plans and advances
     * currentPage (UiUpdateConsumer case 19).
     */
    fun loadMorePlanList() {
        compositeDisposable.add(
            applyUnpackTransform(
                RetrofitClient.appApi.getPlanList(mapOf("userId" to null, "curPage" to currentPage + 1)),
                "RetrofitClient.api.planL…edulersUnPackTransform())"
            )
                .doFinally { loadFinish.onNext(Unit) }
                .subscribe(UiUpdateConsumer(this, 19), ExceptionConsumer())
        )
    }
}
