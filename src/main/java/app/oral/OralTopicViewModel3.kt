/*
 * Holds one oral-practice topic and turns it into display values: setTopic only stores the topic,
 * and refresh reads it and pushes text, counts, flags and a styled progress string into
 * BehaviorSubjects that a bound view observes. setData runs both in that order. After setTopic
 * alone, the subjects keep the previous values until refresh runs.
 */
package app.oral

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import helper.SpanHelper
import io.reactivex.rxjava3.subjects.BehaviorSubject
import span.SpanFactory
import ui.base.DisposableViewModel

class OralTopicViewModel3(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    // 话题
    @JvmField
    var topic: OralTopicBean? = null
    fun setTopic(topic: OralTopicBean?) {
        this.topic = topic
    }

    /** Sets the topic and emits its values at once, for a list row being bound. */
    fun setData(topic: OralTopicBean?) {
        setTopic(topic)
        refresh()
    }

    // 标题
    val topicName = BehaviorSubject.createDefault("")
    val timeText = BehaviorSubject.createDefault("")
    // 条录音数
    val recordCountText = BehaviorSubject.createDefault("")
    // 近期考试人数
    val examCountText = BehaviorSubject.createDefault("")

    // 近期有人考过时为 true
    val canChoose = BehaviorSubject.createDefault(false)

    /**
     * 已做题目数
     */
    val completeCount = BehaviorSubject.createDefault(0)

    /**
     * 总题目数
     */
    val questionCount = BehaviorSubject.createDefault(0)

    /**
     * A null topic yields empty text, zero counts and canChoose false.
     */
    fun refresh() {
        topicName.onNext(topic?.oralTopicName ?: "")
        timeText.onNext(topic?.timeTag ?: "")
        // A null oralNums leaves only the suffix, giving 条录音.
        recordCountText.onNext("${topic?.oralNums ?: ""}条录音")
        val examCount = topic?.recentExamCount ?: 0
        examCountText.onNext("近期 $examCount 人考过")
        if (examCount > 0) {
            canChoose.onNext(true)
        } else {
            canChoose.onNext(false)
        }
        completeCount.onNext(topic?.completeCount ?: 0)
        questionCount.onNext(topic?.questionCount ?: 0)
        oralQuestion.onNext(topic?.oralQuestion ?: "")
        // Two null counts also compare equal, so a null topic shows 已完成练习. With 3 of 10 done, the
        // else branch builds 已练 , then a blue 3, then /10.
        if (topic?.completeCount == topic?.questionCount) {
            val builder = SpanFactory.newBuilder()
            builder.spanType = 0
            builder.text = "已完成练习"
            progressText.onNext(builder.create())
        } else {
            val builder = SpanFactory.newBuilder()
            builder.spanType = 0
            builder.text = "已练 "
            builder.foregroundColor =
                SpanHelper.appendColored(topic?.completeCount ?: 0, builder, R.color.colorBlue129FF)
            builder.append("/${topic?.questionCount ?: 0}")
            progressText.onNext(builder.create())
        }
        // isNew is true only when ifNew is 0, so a null topic gives false.
        isNew.onNext(topic?.ifNew == 0)
    }

    val oralQuestion = BehaviorSubject.createDefault("")

    val progressText = BehaviorSubject.createDefault(SpannableStringBuilder())

    val isNew = BehaviorSubject.createDefault(false)

}
