/*
 * Fetches member lessons for the current lessonType and sortType and publishes the count text and
 * the list through BehaviorSubjects. The first lesson is marked chosen before the list goes out.
 */
package app.ui.obretix

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelBean
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder

class BrariRelQueryViewModel : BaseViewModel() {

    @JvmField val lessonCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("0课时")

    @JvmField val lessonList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<BrariRelBean>>(arrayListOf())

    /**
     * 课程排序方式
     */
    @JvmField val sortType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(BrariRelSortType.positive)

    /**
     * 课程类别分类
     */
    var lessonType: BrariRelType = BrariRelType.oral

    /**
     * Unlike BrariRelListViewModel, the count always comes from lessionCount and the first item
     * is marked chosen whatever its ifPay.
     */
    fun loadLessons() {
        // sortType.value is non-null because the subject is created with a default.
        val disposable = MessageBuilder.applySchedulersUnPackTransform(
            RetrofitClient.appApi
                .getMemberLessons(lessonType.value, sortType.value!!.value),
            "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
        )
            .doFinally {
            }
            .subscribe(
                { response -> val list = response.data
                    // The count text is built from lessionCount alone, e.g. 8 gives "8课时".
                    lessonCountText.onNext("${list?.lessionCount}课时")

                    // 选择播放第一个
                    list?.list?.firstOrNull()?.customIsChoose = true
                    lessonList.onNext(list?.list ?: arrayListOf())
                },
                ExceptionConsumer()
            )
        compositeDisposable.add(disposable)

    }
}
