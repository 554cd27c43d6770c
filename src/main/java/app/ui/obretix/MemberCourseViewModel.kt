/*
 * Loads the member course page header from the dictionary list keyed "memberCoursePageConfig". It
 * publishes the entries' texts into three BehaviorSubjects, choosing the subject by each entry's
 * isSelect flag.
 */
package app.ui.obretix

import ui.base.BaseViewModel
import com.pelneto.yasibro.pub.enums.BaseEnum
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder

class MemberCourseViewModel : BaseViewModel() {

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val subtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val hint = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    // The header texts under the names the member course screen reads (the third is its picture)
    val desc get() = subtitle
    val pic get() = hint

    /**
     * Subscribers get the latest text whenever they attach, because the subjects replay it, so
     * calling this before the screen subscribes loses nothing.
     */
    fun loadPageConfig() {
        compositeDisposable.add(
            MessageBuilder.applySchedulersUnPackTransform(
                RetrofitClient.appApi.getDictList("memberCoursePageConfig"),
                "RetrofitClient.api.dict(\u2026edulersUnPackTransform())"
            )
                .subscribe({
                    // Entries are routed by isSelect: yes sets title, no sets subtitle and notSet
                    // sets hint. Other values are ignored, and when several entries share one flag
                    // the last one wins.
                    it?.data?.forEach { dictBean ->
                        when (dictBean.isSelect) {
                            BaseEnum.TrueFalseFlag.yes.value -> {
                                title.onNext(dictBean.sysDictName)
                            }
                            BaseEnum.TrueFalseFlag.no.value -> {
                                subtitle.onNext(dictBean.sysDictName)
                            }
                            BaseEnum.TrueFalseFlag.notSet.value -> {
                                hint.onNext(dictBean.sysDictName)
                            }
                        }
                    }
                }, ExceptionConsumer())
        )
    }

}
