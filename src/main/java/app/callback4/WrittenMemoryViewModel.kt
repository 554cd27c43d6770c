/*
 * Backs one row of a written-memory list. Setting partDetail republishes its text, image and flags
 * through the subjects, with partType capitalised for display. publish() combines the row's part
 * with the surrounding paperMemory into a DradeZoBean and passes a DradeZoDetailRoute to
 * UserSession.requireLogin. paperMemory must be set first, or publish() does nothing. A null
 * partDetail still publishes, giving null part fields and the written type.
 */
package app.callback4

import account.UserSession
import app.navigation.DradeZoDetailRoute
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryPartType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.WrittenMemoryType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel
import java.util.Locale

class WrittenMemoryViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    var partDetail: ExamPartDetail? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            refreshFields()
        }

    var paperMemory: PaperMemoryBean? = null

    val partType = BehaviorSubject.createDefault("")
    val code = BehaviorSubject.createDefault("")
    val picUrl = BehaviorSubject.createDefault("")
    val content = BehaviorSubject.createDefault("")
    val hasHitFlag = BehaviorSubject.createDefault(false)
    val hasDradeZoProQuestion = BehaviorSubject.createDefault(false)

    fun publish() {
        if (paperMemory == null) {
            return
        }
        val dradeZoBean = DradeZoBean()
        dradeZoBean.dataId = partDetail?.experienceId
        dradeZoBean.code = partDetail?.code
        dradeZoBean.picUrl = partDetail?.picUrl
        dradeZoBean.content = partDetail?.content
        dradeZoBean.examDateFromList = paperMemory?.examDate
        dradeZoBean.examPlaceIdFromList = paperMemory?.examPlaceId
        dradeZoBean.examSceneFromList = paperMemory?.examScene
        dradeZoBean.examTypeFromList = paperMemory?.examType
        dradeZoBean.customDradeZoProQuestionCode = partDetail?.dradeZoProQuestionCode
        val partType = partDetail?.partType ?: ""
        // The category comes from a substring match: "passage" gives read, "section" gives listen,
        // and anything else, including "task1", "task2" or an empty type, gives written.
        if(partType.contains("passage")){
            dradeZoBean.writtenMemoryType = WrittenMemoryType.read
        }else if(partType.contains("section")){
            dradeZoBean.writtenMemoryType = WrittenMemoryType.listen
          }else{
            dradeZoBean.writtenMemoryType = WrittenMemoryType.written
        }
        // Exact match only; any other part type leaves writtenMemoryPartType at DradeZoBean's
        // default.
        when(partType){
            "task1" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.task1
            "task2" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.task2
            "section1" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.section1
            "section2" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.section2
            "section3" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.section3
            "section4" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.section4
            "passage1" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.passage1
            "passage2" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.passage2
            "passage3" -> dradeZoBean.writtenMemoryPartType = WrittenMemoryPartType.passage3
        }

        UserSession.requireLogin(DradeZoDetailRoute(dradeZoBean, false))
    }

    fun refreshFields() {
        var partType = partDetail?.partType ?: ""
        // Capitalises only the first character, e.g. "section2" becomes "Section2"; an empty type
        // stays empty.
        run {
            if (partType.isNotEmpty()) {
                val firstUpperCase = run {
                    val firstChar = partType.toCharArray().firstOrNull()
                    if (firstChar?.isLowerCase() == true) {
                        // titlecase uses the default locale, so the result for some letters can
                        // vary with the device language.
                        firstChar.titlecase(Locale.getDefault())
                    } else {
                        // A first character that is already uppercase, or not a letter, is kept as
                        // is.
                        firstChar.toString()
                    }
                }
                partType = firstUpperCase + partType.substring(1)
            }
        }
        this.partType.onNext(partType)
        code.onNext(partDetail?.code ?: "")
        picUrl.onNext(partDetail?.picUrl ?: "")
        hasHitFlag.onNext(partDetail?.hasHitFlag ?: false)
        content.onNext(partDetail?.content ?: "")
        // Any question code, even an empty string, counts as present; only null hides it.
        hasDradeZoProQuestion.onNext((partDetail?.dradeZoProQuestionCode) != null)
    }

}
