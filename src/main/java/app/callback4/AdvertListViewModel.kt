/*
 * Drives a list screen of memory items: it restores the chosen exam place and a one-time publish
 * hint from SystemPrefs, then loads a banner advert and the first page of memories filtered by
 * that place. Results flow out through BehaviorSubjects that the view observes, and every request
 * subscription goes into compositeDisposable. loadInitialConfig restores locationId before it
 * calls loadData, so the saved filter is used, and saveLocation writes the same pref keys that
 * loadInitialConfig reads.
 */
package app.callback4

import app.api.ApiRequests
import app.config.SystemPrefs
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import account.UmengAnalytics
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import io.reactivex.rxjava3.subjects.BehaviorSubject
import loadstate.LoadState
import ui.base.BaseViewModel

class AdvertListViewModel : BaseViewModel() {
    /**
     * Exam place filter sent with the list request. loadInitialConfig leaves it unchanged when the
     * stored id is 0.
     */
    @JvmField var locationId: Int? = null
    /**
     * Starts as a bean marked by setNull and is reset to one when the advert is closed.
     */
    @JvmField val advert = BehaviorSubject.createDefault(AdvertBean().setNull<AdvertBean>())
    @JvmField val memoryList = BehaviorSubject.createDefault(arrayListOf<VelviViaBean>())
    val locationName = BehaviorSubject.createDefault("全部考场")
    @JvmField val showPublishHint = BehaviorSubject.createDefault(false)
    val isRefreshing = BehaviorSubject.createDefault(false)

    /**
     * Decides how a list reply is merged: 1 replaces memoryList, and any other value appends to
     * it.
     */
    @JvmField var pageNo = 1

    fun loadData() {
        val advertDisposable = ApiRequests.getAdvert(AdvertPageRegion.velviViaList)
            .subscribe({
                ListLoadConsumer(this, 0).accept(it)
            }, ExceptionConsumer())
        compositeDisposable.add(advertDisposable)

        dataEvents.onNext(LoadState.loading)

        // Always requests page 1, filtered by locationId, and paging starts over from it. locationId
        // is null when all exam places are chosen.
        pageNo = 1
        val listDisposable = ApiRequests.listOralMistakes(1, locationId)
            .doFinally {
                // Runs after success or failure, so the refresh indicator always stops.
                smartRefreshLayoutFinish.onNext(Unit)
            }
            .subscribe({
                // pageNo was set to 1 just above, so a reply replaces the list unless pageNo
                // changed before it arrived. A null list becomes empty.
                if (pageNo == 1) {
                    memoryList.onNext(ArrayList(it.data?.list.orEmpty()))
                } else {
                    memoryList.onNext(ArrayList(memoryList.value + it.data?.list.orEmpty()))
                }
            }, object : ExceptionConsumer() {
                override fun onError(t: Throwable) {
                    dataEvents.onNext(LoadState.failure)
                }
            })
        compositeDisposable.add(listDisposable)
    }

    fun loadInitialConfig() {
        if (SystemPrefs.getVelviViaChooseLocationName().isBlank()) {
            locationName.onNext("全部考场")
        } else {
            locationName.onNext(SystemPrefs.getVelviViaChooseLocationName())
        }
        // 0 is both the default and what saveLocation writes for all places, so only a nonzero id
        // overrides locationId.
        val locationStoreId = SystemPrefs.systemPrefs.getInt("velviViaChooseLocationId", 0)
        if (locationStoreId != 0) {
            locationId = SystemPrefs.systemPrefs.getInt("velviViaChooseLocationId", 0)
        }
        // The pref defaults to true and is set to false once the hint shows, so the hint appears
        // only on the first load.
        if (SystemPrefs.systemPrefs.getBoolean("canShowVelviViaPublishHint", true)) {
            showPublishHint.onNext(true)
            SystemPrefs.editor.putBoolean("canShowVelviViaPublishHint", false)
            SystemPrefs.editor.apply()
        } else {
            showPublishHint.onNext(false)
        }

        loadData()

        val getConfigDisposable = RetrofitClient.api.getConfig("changeQuestionSeason")
            .schedulersUnPackTransform()
            .subscribe(app.dispatch9.DispatchConsumer(this, 28), ExceptionConsumer())
        compositeDisposable.add(getConfigDisposable)
    }

    fun closeAdvert() {
        // Read before the advert is replaced below. A null adId is stored as -1.
        SystemPrefs.editor.putInt("velviViaListCloseAdvertId", advert.value.adId ?: -1)
        SystemPrefs.editor.apply()
        UmengAnalytics.reportCloseAd("口语回忆列表banner", advert.value.advertName)
        advert.onNext(AdvertBean().setNull<AdvertBean>())
    }

    /**
     * Updates only the filter and the prefs. loadData must be called afterwards to refresh the
     * list.
     */
    fun saveLocation(location: ExamSchoolBean?) {
        if (location == null) {
            locationId = null
            locationName.onNext("全部考场")
            SystemPrefs.editor.putString("velviViaChooseLocationName", "")
            SystemPrefs.editor.apply()
            SystemPrefs.editor.putInt("velviViaChooseLocationId", 0)
            SystemPrefs.editor.apply()
        } else {
            // A null placeId becomes 0, both here and in prefs.
            locationId = location.placeId ?: 0
            locationName.onNext(location.placeName ?: "")
            SystemPrefs.editor.putString("velviViaChooseLocationName", location.placeName ?: "")
            SystemPrefs.editor.apply()
            SystemPrefs.editor.putInt("velviViaChooseLocationId", location.placeId ?: 0)
            SystemPrefs.editor.apply()
        }
    }

}
