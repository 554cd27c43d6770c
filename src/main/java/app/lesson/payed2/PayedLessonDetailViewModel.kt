package app.lesson.payed2

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumBean
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailCurriculumItemBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder
import app.callbacks.ViewStyler
import java.util.concurrent.TimeUnit

class PayedLessonDetailViewModel : BaseViewModel() {

    /**
     * 课节列表
     */
    val curriculumsList: jo.a_2<ArrayList<PayedLessonDetailCurriculumBean>> =
        jo.a_2.b(ArrayList<PayedLessonDetailCurriculumBean>())

    /**
     * 标题
     */
    val title = jo.a_2.b<String?>("")

    /**
     * 子标题
     */
    val subtitle = jo.a_2.b<String?>("")

    /**
     * 拓展标题
     */
    val description = jo.a_2.b<String?>("")

    /**
     * 正在加载
     */
    val isLoading = jo.a_2.b(false)

    /**
     * 有进度
     */
    val hasProgress = jo.a_2.b(false)

    /**
     * 可以播放
     */
    val canPlay = jo.a_2.b(false)

    /**
     * 已过期
     */
    val isExpired = jo.a_2.b(false)

    /**
     * 已学习课程信息
     */
    val learnedProgressText = jo.a_2.b("已学习 0/0 课时")

    /**
     * 当前课节的条目列表
     */
    val courseItems = jo.a_2.b(arrayListOf<PayedLessonDetailCurriculumItemBean>())

    /**
     * 无数据
     */
    val isEmpty = jo.a_2.b(false)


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
    var courseId: Long = 0


    /**
     * 详情信息实体类对象
     */
    var detailBean: PayedLessonDetailBean? = null

    /**
     * 刷新计时器
     */
    private var refreshTimer: mn.b_2? = null

    /**
     * 是否是第一次加载
     */
    var firstLoad = true

    /**
     * 选择课节
     * @param position 第几个课节
     */
    fun selectCurriculum(position: Int) {
        // A position at or past the end, which includes any position on an empty list, clears the
        // items and keeps the previous selectedPosition.
        if (position >= curriculumsList.c().size) {
            ViewStyler.reset(courseItems)
            return
        }
        selectedPosition = position
        val bean = curriculumsList.c()[position]
        val items = bean.courseItems ?: arrayListOf()
        // Indices are written into the beans themselves and are 0-based. The item view model adds
        // 1 for display.
        items.forEachIndexed { index, it ->
            it.customPosition = index
            it.customIsExpired = isLoading.c()
        }
        courseItems.onNext(items)
        // A null doneStr shows "已学习 0/0 课时".
        learnedProgressText.onNext("已学习 ${(bean.doneStr ?: "0/0")} 课时")
    }

    /**
     * 加载详情
     */
    fun loadDetail() {
        val disposable = MessageBuilder.applyUnPackTransform(
            RetrofitClient.api.getChargeCourseDetail(mapOf("chargeCourseId" to courseId)),
            "RetrofitClient.api.getPa\u2026edulersUnPackTransform())"
        ).doFinally { firstLoad = false }
            .subscribe(
                { detailBean = it },
                ExceptionConsumer()
            )
        compositeDisposable.b(disposable)
    }

    /**
     * 开始课程
     *
     * @param courseId 课程id，用户查询课程详情的id
     */
    fun startCourse(courseId: Long) {
        // Set before loadDetail, because the request reads courseId.
        this.courseId = courseId
        loadDetail()
        // Dispose any earlier timer so repeated calls don't stack reloads.
        refreshTimer?.dispose()
        // The first tick comes 120 seconds after start, then every 120 seconds. The immediate load
        // above covers time zero.
        refreshTimer = ln.n_2.interval(120L, 120L, TimeUnit.SECONDS).observeOn(kn.b_2.a())
            .subscribe {
                loadDetail()
            }
        refreshTimer?.let { compositeDisposable.b(it) }
    }

}
