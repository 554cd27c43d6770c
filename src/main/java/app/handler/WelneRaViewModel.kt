/*
 * Seeds a screen's exam fields from the shared WrittenMemoryState and writes the chosen place back
 * to it. selectPlace publishes the place name, which is empty for a null school, and stores the
 * school before it calls initItems.
 */
package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import app.event.handlers.WrittenMemoryState
import io.reactivex.rxjava3.subjects.BehaviorSubject

class WelneRaViewModel : BaseViewModel() {

    val examType = BehaviorSubject.createDefault(WrittenMemoryState.examType)

    /**
     * Read once at construction; a null date shows as an empty string.
     */
    val examDate = BehaviorSubject.createDefault(
            WrittenMemoryState.examDate?.format2String ?: ""
    )

    val examScene = BehaviorSubject.createDefault("")

    val placeName = BehaviorSubject.createDefault("")

    // 选择地点
    fun selectPlace(examSchool: ExamSchoolBean?) {
        // 更新当前选择的地点
        placeName.onNext(examSchool?.placeName ?: "")
        // 记录选择的考点
        WrittenMemoryState.examSchool = examSchool
        WrittenMemoryState.initItems()
    }

}
