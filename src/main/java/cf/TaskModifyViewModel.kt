package cf

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ui.base.BaseViewModel

/**
 * The paid lesson's writing task sent back for changes (ObreTixTaskModifyActivity): its detail,
 * shown as the writing review's modify screen shows it (DispatchConsumer 13), and the changed
 * essay text with its word count for the resubmit.
 */
class TaskModifyViewModel : BaseViewModel() {
    val title: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val submitTime: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val errorContent: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val writeType: BehaviorSubject<ObreTixType> = BehaviorSubject.createDefault(ObreTixType.none)
    val choosePics: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())
    val writeContentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val quesitonContentInit: PublishSubject<String> = PublishSubject.create()
    val writeContentInit: PublishSubject<String> = PublishSubject.create()

    /** The id of the correction being changed; the resubmit sends it. */
    var correctingId: Long = 0
    var detail: ObreTixDetailBean? = null
    var questionContent = ""
    var writingContent = ""

    /** The question box's text as typed. */
    fun questionContentEditTextContent(content: String) {
        questionContent = content
    }

    /**
     * Fills the screen from the detail: "【大作文】code" (小作文 for any other type), the submit
     * time, the teacher's reason for sending it back, the type, the question and essay texts and
     * the question's pictures (subjectUrl split at commas, leading empty pieces dropped).
     */
    fun bindDetail(response: AppApiContentBean<ObreTixDetailBean>) {
        val bean = response.data
        detail = bean
        val label = if (bean?.writingType == ObreTixType.big.value) "大作文" else "小作文"
        title.onNext("【$label】${bean?.correctingCode ?: ""}")
        submitTime.onNext("提交时间：${bean?.createDate ?: ""}")
        errorContent.onNext(bean?.teacherBackReason ?: "")
        writeType.onNext(ObreTixType.typeFromValue(bean?.writingType))
        questionContent = bean?.subjectContent ?: ""
        quesitonContentInit.onNext(questionContent)
        writingContent = bean?.writingContent ?: ""
        writeContentInit.onNext(writingContent)
        choosePics.onNext(
            bean?.subjectUrl?.split(",")?.filter { it.isNotEmpty() }?.let { ArrayList(it) } ?: ArrayList()
        )
    }
}
