package app.handler

import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartDetail
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

/**
 * Every field starts with a fixed value: empty text, empty lists, false flags and a lucky-grass
 * count of zero.
 */
class ExamMemoryViewModel : ui.base.BaseViewModel() {
    val infoState = jo.a_2(ui.bean.UserAvatarViewBean())
    val detailState = jo.a_2(ui.bean.UserNameViewBean())
    val luckyGrassText = jo.a_2("幸运草：0")

    val subtitleText = jo.a_2("")

    val partDetails = jo.a_2(ArrayList<ExamPartDetail>())
    val selectedPartDetails = jo.a_2(ArrayList<ExamPartDetail>())

    val errorText = jo.a_2("")
    val hintText = jo.a_2("")

    val loadingFlag = jo.a_2.b(false)
    val refreshFlag = jo.a_2.b(false)
    val visibleFlag = jo.a_2.b(false)

    val nameText = jo.a_2("")
    val timeText = jo.a_2("")
    val scoreText = jo.a_2("")
    val dateText = jo.a_2("")

    val tipText = jo.a_2("")

    init {
        jo.a_2("评论")
    }
}
