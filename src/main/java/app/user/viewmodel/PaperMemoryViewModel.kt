/*
 * Fills a row's time, title and a styled sentence from a PaperMemoryBean when bind is called. bind
 * stores the bean, formats the creation time as HH:mm and picks the title and sentence wording
 * from examType.
 */
package app.user.viewmodel

import android.text.SpannableStringBuilder
import account.UserSession
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.blankj.utilcode.util.SpanUtils
import ui.base.DisposableViewModel
import util.time.DateFormatter

class PaperMemoryViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    var paperMemory: PaperMemoryBean? = null
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())

    fun bind(paperMemory: PaperMemoryBean) {
        this.paperMemory = paperMemory

        createTime.onNext(DateFormatter.formatDate(paperMemory.createDate, targetStringPattern = "HH:mm"))

        val userId = paperMemory.userInfoCommonVO?.userId
        // The sentence gets the 我 prefix only when the author is the signed-in user; for anyone
        // else it starts directly with the verb phrase.
        val prefix = if (userId == UserSession.userId) "我" else ""

        val topicType = paperMemory.examType
        // examType 0 takes the first wording; every other value, null included, takes the second.
        // With SpanUtils the colour set after the second append applies to that segment, so only
        // the exam-type word is coloured.
        if (topicType == 0) {
            title.onNext("纸考回忆")
            val builder = SpanUtils().apply {
                append("${prefix}发布了一条")

                append("纸考回忆")
                setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.day_color_textColor2))
            }
            content.onNext(builder.create())
        } else {
            title.onNext("机考回忆")
            val builder = SpanUtils().apply {
                append("${prefix}发布了一条")

                append("机考回忆")
                setForegroundColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.day_color_textColor2))
            }
            content.onNext(builder.create())
        }
    }
}
