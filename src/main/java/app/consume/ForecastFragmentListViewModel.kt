package app.consume

import app.callback.SwitchedCallback
import app.lessons.CellUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import ui.base.BaseViewModel

/**
 * The experience list of one forecast tab (a Section or Passage of listening or reading).
 */
class ForecastFragmentListViewModel : BaseViewModel() {
    /** The tab this list belongs to; set before loadData. */
    var bean: ForecastFragmentBean? = null

    /** CellUpdateConsumer 27 replaces the list; a null page becomes an empty list. */
    val list = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<ForecastListBean>>(arrayListOf())

    /**
     * Requests the list of the tab's type and part; when the request ends, either way,
     * smartRefreshLayoutFinish fires through SwitchedCallback 23.
     */
    fun loadData() {
        compositeDisposable.add(
            RetrofitClient.api.getExperienceList(
                hashMapOf(
                    "experienceType" to (bean?.type?.value ?: -1),
                    "partType" to bean?.partType.orEmpty()
                )
            )
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally(SwitchedCallback(this, 23))
                .subscribe(CellUpdateConsumer(this, 27), ExceptionConsumer())
        )
    }
}
