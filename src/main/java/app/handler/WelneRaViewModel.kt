package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import app.event.handlers.WrittenMemoryState
import jo.a_2

class WelneRaViewModel : BaseViewModel() {

    /**
     * examType and examDate are read from WrittenMemoryState once, when this is constructed.
     */
    val examType = a_2.b(WrittenMemoryState.examType)

    val examDate = a_2(
            WrittenMemoryState.examDate?.format2String ?: ""
    )

    val examScene = a_2("")

    val placeName = a_2("")

    // 选择地点
    fun selectPlace(examSchool: ExamSchoolBean?) {
        // 更新当前选择的地点
        placeName.onNext(examSchool?.placeName ?: "")
        // 记录选择的考点
        WrittenMemoryState.examSchool = examSchool
        // initItems runs only after the new school is stored. A null school stores null and sets
        // placeName to an empty string.
        WrittenMemoryState.initItems()
    }

}
