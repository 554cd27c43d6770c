/*
 * Holds the question of a Part 1 question cell. Assigning question calls refresh, so questionText
 * gets the new text at once.
 */
package app.oral.practice

import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * 口语 Part 1 题目 cell（DraleTiaVipQuestion1Cell）的数据：题目和显示的题目文字
 */
class OralQuestionDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /** 列表绑定时设置；设置后刷新题目文字 */
    var question: DraleTiaVipTopicQuestionBean? = null
        set(value) {
            field = value
            refresh()
        }

    /**
     * Because it starts at "", a subscriber gets an empty text before any question is set.
     */
    val questionText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /**
     * - 推送当前题目的文字，没有题目时是 ""
     */
    fun refresh() {
        questionText.onNext(question?.oralQuestion ?: "")
    }
}
