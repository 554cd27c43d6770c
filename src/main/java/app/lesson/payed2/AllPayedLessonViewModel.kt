/*
 * Holds the paid-lesson list screen's state. loadMainAllPayedLesson requests all courses for a
 * logged-in user, stores the result in mainBean, then re-selects the current tab so lessonList and
 * surplusCount show the new data. Tab 0 reads the kt list with surplusQuantity, tab 1 the ky list
 * with kySurplusQuantity, and any other index only changes tabIndex. Request errors go to
 * ExceptionConsumer.
 */
package app.lesson.payed2

import account.UserSession
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import com.pelneto.yasibro.modules.lesson.payed.models.MainAllPayedLessonBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class AllPayedLessonViewModel : BaseViewModel() {

    /**
     * 当前选中的Tab，0或1
     */
    val tabIndex: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    /**
     * 列表数据
     */
    val lessonList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<AllPayedLessonItemBean>())

    /**
     * 剩余课时数
     */
    val surplusCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // tabIndex and lessonList under the names the my-lesson screen and its consumers read them by.
    @JvmField
    val tabPosition = tabIndex
    @JvmField
    val list = lessonList

    /*
    数据
     */

    /**
     * 所有课程数据实体类
     */
    var mainBean: MainAllPayedLessonBean? = null

    /**
     * 选择Tab
     * @param index [tabIndex]
     */
    fun selectTab(index: Int) {
        tabIndex.onNext(index)
        // Before any load mainBean is null, so both tabs publish an empty list and a count of 0.
        when (index) {
            0 -> {
                lessonList.onNext(mainBean?.kt ?: arrayListOf())
                surplusCount.onNext(mainBean?.surplusQuantity ?: 0)
            }

            1 -> {
                lessonList.onNext(mainBean?.ky ?: arrayListOf())
                surplusCount.onNext(mainBean?.kySurplusQuantity ?: 0)
            }
        }
    }

    /**
     * 加载所有课程
     */
    fun loadMainAllPayedLesson() {
        // When logged out nothing is requested and the subjects keep their last values.
        if (UserSession.isLoggedIn()) {
            val disposable = MessageBuilder.applyUnPackTransform(
                RetrofitClient.api.getAllCourses(),
                "RetrofitClient.api.getMa\u2026edulersUnPackTransform())"
            ).subscribe({
                mainBean = it.data
                selectTab(tabIndex.value ?: 0)
            }, ExceptionConsumer())
            compositeDisposable.add(disposable)
        }
    }

}
