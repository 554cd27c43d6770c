/*
 * Drives the paid course detail screen. startCourse stores the course id, loads the detail at once
 * and starts a timer that reloads it every 120 seconds on the main thread. Each load's result is
 * handed to CallbackDispatcher2, built with this view model and 22. selectCurriculum picks one
 * section from curriculumsList and publishes its items, numbered and stamped with the current
 * expiry flag, together with the learned-progress text. Many subjects are also exposed under
 * second names that return the same objects, so either name reaches the same observers.
 */
package app.lesson.payed2

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder
import style.ViewStyler
import java.util.concurrent.TimeUnit

class PayedLessonDetailViewModel : BaseViewModel() {

    /**
     * 课节列表
     */
    val curriculumsList: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<PayedLessonDetailCurriculumBean>> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList<PayedLessonDetailCurriculumBean>())

    /**
     * 标题
     */
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 子标题
     */
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 拓展标题
     */
    val description = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String?>("")

    /**
     * 正在加载
     */
    val isLoading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 有进度
     */
    @JvmField val hasProgress = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 可以播放
     */
    val canPlay = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 已过期
     */
    val isExpired = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 已学习课程信息
     */
    val learnedProgressText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("已学习 0/0 课时")

    /**
     * 当前课节的条目列表
     */
    val courseItems = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<PayedLessonDetailCurriculumItemBean>())

    /**
     * 无数据
     */
    val isEmpty = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * 封面、课程名、时间文字、是否有群、是否配置资料、是否已领取资料、是否已关注服务号
     */
    @JvmField val coverUrl = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val courseName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val hasGroup = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val configMaterial = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val receivedMaterial = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val isHasBindService = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    // The streams under the names the detail result handler and the detail screen read.
    @JvmField val rightsExpired = isExpired
    @JvmField val coursesSubject = curriculumsList
    @JvmField val materialReceived = receivedMaterial
    val pic get() = coverUrl
    val lessonName get() = courseName
    val lessonTime get() = timeText
    val addGourpIsShow get() = hasGroup
    val updateLessonCount get() = learnedProgressText
    val curriculumItemList get() = courseItems
    val isHasMaterial get() = configMaterial
    val isHasReceiveMaterial get() = receivedMaterial


    /*
    数据
     */

    /**
     * 已选中课节
     */
    var selectedPosition = 0

    /**
     * 课程id
     */
    @JvmField var courseId: Long = 0


    /**
     * 详情信息实体类对象
     */
    @JvmField var detailBean: PayedLessonDetailBean? = null

    /**
     * 刷新计时器
     */
    private var refreshTimer: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * 是否是第一次加载
     */
    var firstLoad = true

    /**
     * 选择课节
     * @param position 第几个课节
     */
    fun selectCurriculum(position: Int) {
        // An index past the end, including any non-negative index while the list is empty, resets
        // courseItems through ViewStyler and keeps the previous selectedPosition.
        if (position >= curriculumsList.value.size) {
            ViewStyler.reset(courseItems)
            return
        }
        selectedPosition = position
        val bean = curriculumsList.value[position]
        val items = bean.courseItems ?: arrayListOf()
        // Each item gets its zero-based index, which CurriculumItemViewModel turns into the 第N节
        // title, and the expiry flag read at selection time; the beans are changed in place.
        items.forEachIndexed { index, it ->
            it.customPosition = index
            it.customIsExpired = isExpired.value
        }
        courseItems.onNext(items)
        // doneStr is shown as given, so 3/10 gives 已学习 3/10 课时, and null falls back to 0/0.
        learnedProgressText.onNext("已学习 ${(bean.doneStr ?: "0/0")} 课时")
    }

    /** Whether a reload tick (app.dispatch5.DispatchConsumer kind 3) reloads the detail; startCourse's timer always does. */
    @JvmField var needsRefresh = true

    /**
     * refresh is loadDetail under another name; it does not restart the timer.
     */
    fun refresh() = loadDetail()

    /**
     * 加载详情
     */
    fun loadDetail() {
        val disposable = MessageBuilder.applyUnPackTransform(
            RetrofitClient.api.getChargeCourseDetail(mapOf("chargeCourseId" to courseId)),
            "RetrofitClient.api.getPa\u2026edulersUnPackTransform())"
        ).doFinally { firstLoad = false }
            .subscribe(
                app.callback2.CallbackDispatcher2(this, 22),
                ExceptionConsumer()
            )
        compositeDisposable.add(disposable)
    }

    /**
     * 开始课程
     *
     * @param courseId 课程id，用户查询课程详情的id
     */
    fun startCourse(courseId: Long) {
        this.courseId = courseId
        loadDetail()
        // The old timer is disposed first, so calling startCourse again for another course leaves
        // a single 120-second reload loop. The first tick comes 120 seconds after start because
        // the initial load is already done above.
        refreshTimer?.dispose()
        refreshTimer = io.reactivex.rxjava3.core.Observable.interval(120L, 120L, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                loadDetail()
            }
        // The timer is also added to compositeDisposable, so clearing that container stops it.
        refreshTimer?.let { compositeDisposable.add(it) }
    }

}
