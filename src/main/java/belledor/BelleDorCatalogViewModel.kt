/*
 * Holds the catalog filter and sort order for a video list, plus list and lesson-count subjects
 * for views to observe. loadVideoList requests the list for whichever catalog and sort are current
 * when it is called.
 */
package belledor

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class BelleDorCatalogViewModel : BaseViewModel() {

    @JvmField val lessonCountText = BehaviorSubject.createDefault("0课时")
    @JvmField val videoList = BehaviorSubject.createDefault(arrayListOf<BelleDorBean>())
    val sortType = BehaviorSubject.createDefault(BelleDorSortType.positive)
    var catalog = OralTopCatalog.all

    fun loadVideoList() {
        // sortType was created with a default, so its value is present here. Adding the request to
        // compositeDisposable lets clearing that container cancel it.
        RetrofitClient.api.getBelleDorList(catalog.value, sortType.value!!.value)
            .applySchedulers()
            .doFinally {

            }
            .subscribe(app.dispatch6.DispatchConsumer(this, 3), ExceptionConsumer())
            .addTo(compositeDisposable)
    }
}
