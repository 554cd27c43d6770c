/*
 * Holds the home screen's state in BehaviorSubjects and fills them from network calls that are
 * added to compositeDisposable. loadData emits a loading state and zips eight home requests into
 * one result for DataLoadConsumer. It also starts the hot list, practice info and, when logged in,
 * level requests on their own. The other methods re-run single requests; all but the hot list and
 * home data require a logged-in user. Results are routed to shared consumer classes selected by an
 * integer tag.
 */
package app.grade.vm

import account.UserSession
import app.api.ApiRequests
import app.callback4.CallbackDispatcher
import app.config.SystemPrefs
import app.callback4.CallbackDispatcher as IndexedConsumer
import app.lesson.live.LessonRecommendState
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.square.detail.TaggedConsumer
import com.pelneto.yasibro.modules.me.user_grade2.models.UserCurrentLevelBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Observable
import loadstate.LoadState
import ui.base.BaseViewModel
import unnamed.HomeAnnouncementBean
import unnamed.HomeMainBean
import unnamed.applySchedulersUnPack
import app.callbacks.ActionFunction

class HomeViewModel(): BaseViewModel() {
    /**
     * Every subject starts with a default value, so a new subscriber gets an empty list or "-" at
     * once, before any request returns.
     */
    @JvmField val announcements = BehaviorSubject.createDefault(ArrayList<HomeAnnouncementBean>())
    @JvmField val homeMainList = BehaviorSubject.createDefault(ArrayList<HomeMainBean>())
    @JvmField val userLevel = BehaviorSubject.createDefault(UserCurrentLevelBean())
    @JvmField val summaryOne = BehaviorSubject.createDefault("-")
    @JvmField val summaryTwo = BehaviorSubject.createDefault("-")
    @JvmField var practiceInfo: PracticeCommonInfoBean? = null

    // The home tab reads the same subjects under these names.
    val moduels get() = homeMainList
    val userCurrentLevelBean get() = userLevel
    val targetScore get() = summaryOne
    val leftDays get() = summaryTwo

    /** Fetches the user's current level again, e.g. after the level changed. */
    fun getUserCurrentLevelInfo() {
        // Logged-out users get no request, and userLevel keeps its previous value.
        if (UserSession.isLoggedIn()) {
            val disposable = RetrofitClient.appApi.getCurrentLevel().applySchedulersUnPack()
                .subscribe(UserLevelConsumer(this, 0), ExceptionConsumer(false))
            compositeDisposable.add(disposable)
        }
    }

    /** After the target scores or the exam date were updated: reloads them (practice info). */
    fun refreshData() = loadPracticeInfo()

    fun loadData() {
        // Observers see loading first; only an error in the zipped request later replaces it with
        // failure.
        dataEvents.onNext(LoadState.loading)

        val listenObservable = RetrofitClient.appApi.getHomeModuleList().applySchedulersUnPack()
        val bannersObservable = RetrofitClient.appApi.getRecommendAdverts().applySchedulersUnPack()
        val kingKongObservable = RetrofitClient.appApi.getKingKongAdverts().applySchedulersUnPack()
        val dradeZoObservable = ApiRequests.INSTANCE.getAdverts(AdvertPageRegion.homeHot)

        // Each value is the stored time the user last entered that section, or 0 if it was never
        // recorded.
        val listeningLastTime = SystemPrefs.systemPrefs.getLong("enterListenMainLastTime", 0)
        val oralLastTime = SystemPrefs.systemPrefs.getLong("enterOralMainLastTime", 0)
        val readLastTime = SystemPrefs.systemPrefs.getLong("enterReadMainLastTime", 0)
        val writeLastTime = SystemPrefs.systemPrefs.getLong("enterWriteMainLastTime", 0)
        val dradeZoProLastTime = SystemPrefs.systemPrefs.getLong("enterDradeZoMainLastTime", 0)
        val request = mapOf(
            "listening" to listeningLastTime,
            "oral" to oralLastTime,
            "reading" to readLastTime,
            "writing" to writeLastTime,
            "dradeZoPro" to dradeZoProLastTime
        )
        val groupsObservable = RetrofitClient.appApi.getHomePracticeData(request).applySchedulersUnPack()
        val wishListObservable = RetrofitClient.appApi.getWishList().applySchedulersUnPack()
        val task = ApiRequests.getHomework(1)
        val liveObservable = RetrofitClient.appApi.getPublicClassHomeRecommend(mapOf("includeAnchor" to true)).applySchedulersUnPack()
        // zip emits only after all eight sources have emitted, combining them with homeZipper. An
        // error in any one source fails the whole home load and triggers the failure state.
        // doFinally runs the tag 24 callback after success, error or disposal.
        val disposable = Observable.zip(listenObservable, bannersObservable, kingKongObservable, dradeZoObservable, groupsObservable, wishListObservable, task, liveObservable, ActionFunction.homeZipper)
            .doFinally(CallbackDispatcher(this, 24))
            .subscribe(DataLoadConsumer(this, 0), object : ExceptionConsumer() {
                override fun onError(e: Throwable) {
                    dataEvents.onNext(LoadState.failure)
                }
            })
        compositeDisposable.add(disposable)

        // Runs outside the zip, so a failing hot list does not mark the home load as failed.
        val hotObservable = RetrofitClient.appApi.getHotInfoList(2).applySchedulersUnPack()
        compositeDisposable.add(hotObservable.subscribe(TaggedConsumer(this, 6), ExceptionConsumer()))

        loadPracticeInfo()

        if (UserSession.isLoggedIn()) {
            val userDisposable = RetrofitClient.appApi.getCurrentLevel().applySchedulersUnPack()
                .subscribe(ResultConsumer(this, 0), ExceptionConsumer(false))
            compositeDisposable.add(userDisposable)
        }
    }

    fun loadPracticeInfo() {
        if (UserSession.isLoggedIn()) {
            // Always fetches the oral practice tab info; the result goes to the tag 26 dispatcher.
            val commonObservable = RetrofitClient.appApi.getPracticeTabInfo(PracticeValueType.oral.value).applySchedulersUnPack()
            compositeDisposable.add(commonObservable.subscribe(IndexedConsumer(this, 26), ExceptionConsumer()))
        }
    }

    fun loadUserInfo() {
        if (UserSession.isLoggedIn()) {
            // 已有数据时不再请求
            if (!LessonRecommendState.recommendSubject.value.isNull) return
            val disposable = RetrofitClient.appApi.getCurrentLevel().applySchedulersUnPack()
                .subscribe(UserLevelConsumer(this, 0), ExceptionConsumer(false))
            compositeDisposable.add(disposable)
        }
    }
}
