/*
 * Loads member lessons for the current lessonType and sortType, publishes the count text and the
 * list, and tracks the chosen lesson. loadLessons preselects the first lesson only when it is free
 * and reads its saved resume position. selectLesson needs a published list: it marks one row
 * chosen, reloads that lesson's position and requests its play address, cancelling the previous
 * request.
 */
package app.ui.obretix

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import app.config.SystemPrefs
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder

class BrariRelListViewModel : BaseViewModel() {

    /**
     * Resume position for the lesson to play; a stored 0 becomes null.
     */
    var lastPosition : Long? = null

    /**
     * Id of the lesson picked by selectLesson, or 0 when that id is null; it is also the suffix of
     * the lesson's resume-position key.
     */
    @JvmField var brariRelId: Int =0

    val searchText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    val selectedTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    @JvmField val lessonCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("0课时")

    @JvmField val lessonList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<BrariRelBean>>(arrayListOf())

    /**
     * Play-address request of the latest selection, kept so the next selection can dispose it
     * first.
     */
    private var urlDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The subjects above under the names the lesson detail screen reads
    val videoUrl get() = searchText
    val title get() = selectedTitle
    val lessonCount get() = lessonCountText
    val list get() = lessonList

    /**
     * 课程排序方式
     */
    val sortType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(BrariRelSortType.positive)

    /**
     * 课程类别分类
     */
    var lessonType: BrariRelType = BrariRelType.oral

    fun loadLessons() {
        // sortType.value is non-null because the subject starts with a default.
        val disposable = MessageBuilder.applySchedulersUnPackTransform(
            RetrofitClient.appApi
                .getMemberLessons(lessonType.value, sortType.value!!.value),
            "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
        )
            .doFinally {
            }
            .subscribe(
                { response -> val it = response.data
                    lessonCountText.onNext("0课时")
                    // A nonempty lessionStr is shown as it is; otherwise the text is built from
                    // lessionCount, e.g. 12 gives "12课时".
                    if (it?.lessionStr.isNullOrEmpty()) {
                        lessonCountText.onNext("${it?.lessionCount}课时")
                    } else {
                        lessonCountText.onNext("${it?.lessionStr ?: ""}")
                    }
                    // With a nonempty list, the first lesson is marked chosen and all playing
                    // flags are cleared only when its ifPay is 0; the list is published either
                    // way.
                    if (!it?.list.isNullOrEmpty()) {
                        // 选择播放第一个
                        if (it?.list?.get(0)?.ifPay != null && it?.list?.get(0)?.ifPay?.toInt() == 0) {
                            it?.list?.get(0)?.customIsChoose = true

                            // 将所有播放记录换成未播放
                            it?.list?.forEach { vip ->
                                vip.customIsVideoPlaying = false
                            }
                        }
                        lessonList.onNext(it?.list ?: arrayListOf())
                        // Resume positions are stored per course, e.g. id 42 reads key
                        // "brariRelVideoLastPosition42".
                        if(it?.list?.get(0)?.id != null) {
                            // Only the first lesson's saved position is read here; lastPosition
                            // stays as it was when that lesson has no id.
                            val courseId = it.list!![0].id!!.toInt()
                            val lastPositionScreen = SystemPrefs.prefs.getLong("brariRelVideoLastPosition" + courseId.toString(), 0L)
                            //第一次播放当记录为空时传0
                            if (lastPositionScreen == 0L) {
                                lastPosition = null
                            } else {
                                lastPosition = lastPositionScreen
                            }
                        }

                    }
                },
                ExceptionConsumer()
            )
        compositeDisposable.add(disposable)
    }

    fun selectLesson(position: Int) {
        // Cleared first so that a lesson without an id never inherits the previous lesson's
        // position.
        lastPosition = null
        // position must be an index of the published list, which stays empty until loadLessons
        // succeeds.
        val bean = lessonList.value!![position]
        brariRelId = bean.id ?: 0
        lessonList.value!!.forEachIndexed { index, brariRelBean ->
            if (index == position) {
                brariRelBean.customIsChoose = true
                selectedTitle.onNext(brariRelBean.title ?: "")
            } else {
                brariRelBean.customIsChoose = false
            }
        }
        // The same list instance is emitted again so observers redraw with the changed flags.
        lessonList.onNext(lessonList.value)
        if(bean.id != null) {
            val lastPositionScreen = SystemPrefs.prefs.getLong("brariRelVideoLastPosition" + brariRelId.toString(), 0L)
            //第一次播放上次播放为空时传0
            if (lastPositionScreen == 0L) {
                lastPosition = null
            } else {
                lastPosition = lastPositionScreen
            }
        }

        // The lesson's play address goes to the player (LambdaDispatcher's last branch);
        // BrariRelErrorHandler reacts to a server error code.
        urlDisposable?.dispose()
        // A lesson without an id gets no address request, though the previous request has already
        // been disposed.
        if (bean.id != null){
            val disposable =
                MessageBuilder.applySchedulersUnPackTransform(
                    RetrofitClient.appApi.getExtensionLessonUrl(bean.id!!.toLong()),
                    "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
                )
                    .subscribe(
                        app.callback6.LambdaDispatcher(this, bean, 6),
                        BrariRelErrorHandler()
                    )
            urlDisposable = disposable
            compositeDisposable.add(disposable)
        }
    }

}
