/*
 * Loads a teacher's lesson details and content pages, and turns content lists into date-grouped
 * rows. loadDynamics requests the lesson detail and the first content page together, while
 * loadMoreDynamics asks for page curPage + 1. Results go to consumers that are built with this
 * view model. teacherId must be set before either load, since both requests send it. Each
 * subscription is added to compositeDisposable, so it ends with the view model.
 */
package app.profile.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.RxSchedulers
import util.time.DateFormatter

class TeacherDynamicViewModel : BaseViewModel() {
    @JvmField var lessonInfo: LessonInfoBean? = null
    @JvmField var dynamics: ArrayList<TeacherMainDynamicBean> = arrayListOf()
    @JvmField val dynamicList: BehaviorSubject<ArrayList<TeacherMainDynamicBean>> = BehaviorSubject.createDefault(arrayListOf())
    /**
     * loadMoreDynamics reads this to request the following page; it starts at 1.
     */
    @JvmField var curPage = 1
    var teacherId = ""

    /**
     * Walks the list in order and puts a header bean (customIsTimeType true, customTimeString the
     * day) before each item whose formatted day differs from the previous item's. For example,
     * days A, A, B give header A, item, item, header B, item. Equal days that are not next to each
     * other get separate headers, so the input must already be in date order; an empty input gives
     * an empty list.
     */
    fun groupByDate(dynamicList: ArrayList<TeacherMainDynamicBean>): ArrayList<TeacherMainDynamicBean> {
        val newList = arrayListOf<TeacherMainDynamicBean>()
        var timeTemp = ""
        dynamicList.forEach {
            val time = DateFormatter.formatDay(it.showDate, DateFormatter.ISO_FORMAT)
            if (timeTemp != time) {
                timeTemp = time
                val bean = TeacherMainDynamicBean()
                bean.customIsTimeType = true
                bean.customTimeString = time
                newList.add(bean)
            }
            newList.add(it)
        }
        return newList
    }

    fun loadDynamics() {
        // zip emits one Pair of (lesson detail, first content page) only after both requests have
        // emitted; an error from either one goes to ExceptionConsumer.
        val disposable = Observable.zip(AppApiWork.api
            .getTeacherLessonDetail(teacherId)
            .compose(RxSchedulers.schedulersUnPackTransform()),
            AppApiWork.api
                .getTeacherContentPage(mapOf("curPage" to 1, "teacherId" to teacherId))
                .compose(RxSchedulers.schedulersUnPackTransform()), { t1, t2 -> Pair(t1, t2) }
        )
            .doFinally {
            }
            .subscribe(app.ui.dispatch3.ScreenUpdateConsumer(this, 9), ExceptionConsumer())
        // Adding the disposable lets disposing compositeDisposable cancel requests that are still
        // in flight.
        compositeDisposable.add(disposable)
    }

    /**
     * The next content page (curPage + 1), as the dynamic tab's load-more asks for it:
     * vip.cell.DispatchConsumer 18 appends it (grouped by date); the refresh ends after it.
     */
    fun loadMoreDynamics() {
        val disposable = AppApiWork.api
            .getTeacherContentPage(mapOf("curPage" to curPage + 1, "teacherId" to teacherId))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { refreshEndSubject.onNext(Unit) }
            .subscribe(vip.cell.DispatchConsumer(this, 18), ExceptionConsumer(false))
        compositeDisposable.add(disposable)
    }
}
