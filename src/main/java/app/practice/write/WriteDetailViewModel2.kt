/*
 * Turns one WriteListBean into display texts: the title with an optional image link, a "大作文/小作文"
 * type and topic label, a study-date line, and a flag that enables the click. Setting writeItem
 * rebuilds all of these, so hideStudyDate must be set before writeItem to take effect.
 * onWriteClick stores the click time per writingId in SystemPrefs. That stored time keeps
 * clickEnabled false until the item's createDate is later than it.
 */
package app.practice.write

import android.content.SharedPreferences
import android.graphics.Color
import android.text.SpannableStringBuilder
import account.UserSession
import app.config.SystemPrefs
import app.navigation.WriteDetailRoute
import lesson.live.callbacks.LessonRoomActionClickListener
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import com.pelneto.yasibro.modules.practice.write.models.WriteType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import util.time.DateFormatter

/**
 * 写作题目的 ViewModel，渲染标题、分类与学习日期，并记录点击时间。
 */
class WriteDetailViewModel2(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var writeItem: WriteListBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            loadDetail()
        }
    var hideStudyDate: Boolean = false
    val contentText: BehaviorSubject<SpannableStringBuilder> = BehaviorSubject.createDefault(SpannableStringBuilder())
    val topicText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val contentVisible: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    val studyDateText: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val clickEnabled: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)


    /** 加载文章题目和内容 */
    fun loadDetail() {
        // contentVisible simply mirrors hideStudyDate.
        contentVisible.onNext(hideStudyDate)
        val onNext = SpanUtils().append(writeItem?.title ?: "")
        val list = writeItem?.imageUrl ?: ArrayList()
        if (list.size > 0) {
            onNext.append("[查看大图]")
            // The click span attaches only to "[查看大图]" and opens the item's image list through
            // LessonRoomActionClickListener with kind 3.
            onNext.setClickSpan(
                Color.parseColor("#0096FF"),
                false,
                LessonRoomActionClickListener(list, 3)
            )
        }
        contentText.onNext(onNext.create())
        val writingPart = writeItem?.writingPart
        // An unknown writingPart leaves the label as "/" followed by the topic name.
        val obj = if (writingPart == WriteType.big.value) "大作文" else if (writingPart == WriteType.small.value) "小作文" else ""
        topicText.onNext(obj + "/" + (writeItem?.topicName ?: ""))
        if (hideStudyDate) {
            studyDateText.onNext("")
        } else if (writeItem?.read == true) {
            studyDateText.onNext(
                "已学习于：" + DateFormatter.toDisplayDate(writeItem?.lastStudyDate)
            )
        } else {
            studyDateText.onNext("")
        }
        val createDate = writeItem?.createDate
        if (createDate.isNullOrBlank()) {
            clickEnabled.onNext(false)
            return
        }
        // Example: for an item never clicked, the stored time defaults to 0, so any parsed
        // createDate enables the click. TimeUtils returns -1 when parsing fails, which keeps the
        // click disabled.
        val parseToMillis = TimeUtils.string2Millis(
            createDate,
            DateFormatter.ISO_FORMAT
        )
        val systemPrefs = SystemPrefs.systemPrefs
        val writingId = writeItem?.writingId ?: ""
        if (systemPrefs.getLong("lastWriteClickTime$writingId", 0L) < parseToMillis) {
            clickEnabled.onNext(true)
        } else {
            clickEnabled.onNext(false)
        }
    }

    /** 点击写作，记录点击时间 */
    fun onWriteClick() {
        // Without a writingId, nothing is stored and no route is requested.
        val writingId = writeItem?.writingId ?: return
        val currentTimeMillis: Long = System.currentTimeMillis()
        val systemPrefsEditor: SharedPreferences.Editor = SystemPrefs.systemPrefsEditor
        systemPrefsEditor.putLong("lastWriteClickTime$writingId", currentTimeMillis)
        // apply writes asynchronously, and clickEnabled is set to false at once without waiting
        // for the write.
        systemPrefsEditor.apply()
        clickEnabled.onNext(false)
        UserSession.requireLogin(WriteDetailRoute(writingId))
    }
}
