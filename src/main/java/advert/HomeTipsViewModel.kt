/*
 * Drives the home screen's tip bubble, live-lesson banner, per-tab advert popup and update dialog.
 * handleTipsClick routes a tapped tip by its type. loadLivingLesson shows the lesson banner once a
 * response carries a lesson id. loadAdvert fetches a tab's first advert and hands its image to
 * AdvertImageTarget, which shows the dialog. shownTabs, lastTabIndex, tabIndex and advertEnabled
 * are read by AdvertImageTarget and AdvertErrorConsumer to decide whether an advert may still
 * appear. Closing the update dialog calls loadAdvert again for the current tab.
 */
package advert

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import androidx.fragment.app.FragmentActivity
import app.api.ApiRequests
import app.clicks.UpdateVersionDialog
import app.config.AppConfig
import app.event.handlers.WrittenMemoryState
import app.lesson.live.LessonRecommendState
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.bumptech.glide.Glide
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.lesson.attention.models.CurrentLessonLivingBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.models.MainTipsBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import com.umeng.commonsdk.UMConfigure
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.Disposable
import ui.base.BaseViewModel
import unnamed.FrameworkMediaDrmFactory
import unnamed.MessageBuilder
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router

class HomeTipsViewModel: BaseViewModel() {

    @JvmField var tips: MainTipsBean? = null
    @JvmField var livingLesson: CurrentLessonLivingBean? = null
    @JvmField var livingLessonSubscription: Disposable? = null
    @JvmField var pendingSubscription: Disposable? = null
    @JvmField var tipsShown = false
    /**
     * Tabs whose advert dialog has been shown; AdvertImageTarget adds to it, and loadAdvert skips
     * any tab listed here.
     */
    val shownTabs = arrayListOf<Int>()
    /**
     * The tab loadAdvert last got past its checks for; -1 means none yet, so the first call for
     * tab 0 passes.
     */
    var lastTabIndex = -1
    var advertEnabled = true
    /**
     * Currently selected tab; AdvertImageTarget drops an image whose tab no longer matches it.
     */
    var tabIndex = 0

    @JvmField val tipsVisible = BehaviorSubject.createDefault<Boolean>(false)
    @JvmField val tipsText = BehaviorSubject.createDefault<String>("")
    @JvmField val lessonVisible = BehaviorSubject.createDefault<Boolean>(false)

    fun handleTipsClick() {
        // The bubble hides on any tap, even when tips is null or its type is not 1, 2 or 3.
        tipsVisible.onNext(false)
        val tips = this.tips ?: return
        when (tips.type) {
            1 -> {
                FrameworkMediaDrmFactory.navigateWithInt(
                    "/app/MainActivity",
                    "tabIndex", 1)
                AppNotificationManager.voiceEnabledState.onNext(true)
                AppNotificationManager.autoPlayState.onNext(true)
                UmengAnalytics.reportClickMainFunction2("口语回忆气泡")
            }
            2 -> {
                FrameworkMediaDrmFactory.navigateWithInt(
                    "/app/MainActivity",
                    "tabIndex", 1)
                AppNotificationManager.voiceEnabledState.onNext(true)
                AppNotificationManager.autoPlayState.onNext(true)
                WrittenMemoryState.reset()
                WrittenMemoryState.examType = ExamType.pager
                // The exam date reaches the shared WrittenMemoryState only when present; otherwise
                // the value left by reset() stays.
                val examDate2 = tips.examDate
                if (examDate2 != null) {
                    val chooseExamDateBean = ChooseExamDateBean().apply {
                        format2String = examDate2
                    }
                    WrittenMemoryState.examDate = chooseExamDateBean
                }
                // A blank token sends the user to login instead of the memory screen, unless the
                // login screen is already on top.
                if (UserSession.token.isBlank()) {
                    if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                }
                else {
                    Router.navigate("/app/SydeNoMemoryActivity")
                }
                UmengAnalytics.reportClickMainFunction2("对答案气泡")
            }
            // Same as type 1 except that pushEnabledState is set instead of autoPlayState.
            3 -> {
                FrameworkMediaDrmFactory.navigateWithInt(
                    "/app/MainActivity",
                    "tabIndex", 1)
                AppNotificationManager.voiceEnabledState.onNext(true)
                AppNotificationManager.pushEnabledState.onNext(true)
                UmengAnalytics.reportClickMainFunction2("口语回忆气泡")
            }
        }
    }

    fun loadLivingLesson() {
        livingLessonSubscription?.dispose()
        pendingSubscription?.dispose()
        val getCurrentLessonLivingOb = MessageBuilder.applySchedulers(
            RetrofitClient.api.getOngoingClass(),
            "RetrofitClient.api.getCu\u2026edulersUnPackTransform())")
        val subscribe = getCurrentLessonLivingOb.subscribe({
            // A response without a lesson id leaves the earlier livingLesson and the banner state
            // untouched.
            if(it.data?.lessonId == null) return@subscribe
            livingLesson = it.data
            lessonVisible.onNext(true)
        }, ExceptionConsumer(false))
        compositeDisposable.add(subscribe)
    }

    fun loadAdvert(index: Int) {
        if(!LessonRecommendState.recommendSubject.value.isNull()) {
            return
        }
        if(shownTabs.contains(index)) {
            return
        }
        // Blocks only back-to-back requests for the same tab: switching 0, 1, 0 lets tab 0 load
        // again if its dialog never showed.
        if(lastTabIndex == index) {
            return
        }
        lastTabIndex = index
        // Only tabs 0 to 2 have an advert region; any other index returns here, after lastTabIndex
        // was already updated.
        val region: AdvertPageRegion = when(index) {
            0 -> AdvertPageRegion.mainTab
            1 -> AdvertPageRegion.galnoVelTab
            2 -> AdvertPageRegion.lessonTab
            else -> return
        }
        val subscribe = app.api.AppApiWork.getAdvertList(region).subscribe({
            // Only the first advert in the list is used; an empty or missing list shows nothing.
            val advert = it.data?.firstOrNull() ?: return@subscribe
            // The image URL is chosen per device using the UMENG_CHANNEL meta value.
            val url = advert.getUrlForDevice(UMConfigure.getMeta("UMENG_CHANNEL"))
            if(url.isNullOrEmpty()) {
                return@subscribe
            }
            // Glide is bound to the current top activity; AdvertImageTarget later decides whether
            // the dialog may still show.
            Glide.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .asBitmap()
                .load(url)
                .into(AdvertImageTarget(this, index, advert))
        }, ExceptionConsumer(false))
        compositeDisposable.add(subscribe)
    }

    fun openFullWeb() {
        ItemOffsetCalculator.navigateWithString("/app/FullWebActivity", "url", AppConfig.instance.h5BaseUrl)
    }

    fun showDialog(
        updateContent: String,
        forceUpdate: Boolean,
        appUrl: String,
        recommendVersion: String
    ) {
        val dialog = UpdateVersionDialog()
        dialog.updateContent = updateContent
        dialog.forceUpdate = forceUpdate
        dialog.appUrl = appUrl
        dialog.recommendVersion = recommendVersion
        // Retries the advert for the current tab on dismiss; this does nothing if that tab was the
        // last one requested or already shown.
        dialog.onDismissCallback = {
            loadAdvert(tabIndex)
        }
        dialog.show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
    }

}
