/*
 * Keeps the form state for publishing an oral memory in one process-wide object, so every screen
 * reading or writing it sees the same values until reset is called. Plain fields hold the dates,
 * the location, the topic text and the examiner traits with fixed defaults. The two topic
 * selections live in BehaviorSubjects that are edited in place and then re-emitted.
 */
package rallaria

import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import utils.resetList

/**
 * 发布口语记忆的共享状态
 */
object RallaRiaState {

    var firstExamDate: ChooseExamDateBean? = null
    var secondExamDate: ChooseExamDateBean? = null

    var examSchool: ExamSchoolBean? = null
    var examProvince: String = ""
    var examCity: String = ""

    // 选择的话题列表（最多10个）
    val selectedTopics = BehaviorSubject.createDefault<ArrayList<RallaRiaTopicItemBean>>(ArrayList())

    var singleTopic: String = ""

    var topicDescription: String = ""

    // 单选：再次选择同一话题时清空
    val selectedSuspectedNewTopics = BehaviorSubject.createDefault<ArrayList<RallaRiaTopicItemBean>>(ArrayList())

    // 考官信息
    var examinerGender: String = "男"
    var speechSpeed: String = "快"
    var accent: String = "英音"
    var volume: String = "小"
    var attitude: String = "友好"
    var guidance: String = "有"
    var interruption: String = "无"
    var partOneTopic: String = ""
    var partTwoTopic: String = ""

    var examType: ExamType = ExamType.pager

    @JvmField var isStructuredMode = BehaviorSubject.createDefault(false)

    // ==================== 话题选择逻辑 ====================

    fun toggleTopic(bean: RallaRiaTopicItemBean) {
        val list = selectedTopics.value
        // Membership is decided by oralTopicId; the current list value is edited in place before a
        // filtered copy is emitted.
        val idx = list.indexOfFirst { it.oralTopicId == bean.oralTopicId }
        if (idx >= 0) {
            list.remove(bean)
        } else {
            // The cap is checked before the filter below, so with 10 ordinary topics chosen,
            // adding a 疑似新题 topic is refused instead of replacing them.
            if (list.size >= 10) {
                ToastUtils.showShort("最多选10个话题")
                return
            }
            list.add(bean)
        }
        // 疑似新题与普通话题不能同时选择
        if (bean.oralTopicName == "疑似新题") {
            selectedTopics.onNext(list.filter { it.oralTopicName == "疑似新题" }.toCollection(ArrayList()))
        } else {
            selectedTopics.onNext(list.filter { it.oralTopicName != "疑似新题" }.toCollection(ArrayList()))
        }
    }

    fun selectSuspectedNewTopic(bean: RallaRiaTopicItemBean) {
        // Holds at most one topic: an empty list gains the bean, the same oralTopicId clears it,
        // and any other topic replaces it; the same list instance is re-emitted.
        val data = selectedSuspectedNewTopics.value
        if (data.size > 0) {
            if (data[0].oralTopicId == bean.oralTopicId) {
                data.clear()
            } else {
                data.clear()
                data.add(bean)
            }
        } else {
            data.add(bean)
        }
        selectedSuspectedNewTopics.onNext(data)
    }

    // ==================== 重置 ====================

    fun reset() {
        examType = ExamType.pager
        firstExamDate = null
        secondExamDate = null
        examSchool = null
        examProvince = ""
        examCity = ""
        // isStructuredMode is left as it is, so the structured or unstructured choice survives a
        // reset.
        selectedTopics.resetList()
        singleTopic = ""
        topicDescription = ""
        selectedSuspectedNewTopics.resetList()
        examinerGender = "男"
        speechSpeed = "快"
        accent = "英音"
        volume = "小"
        attitude = "友好"
        guidance = "有"
        interruption = "无"
        partOneTopic = ""
        partTwoTopic = ""
    }

    // ==================== 是否有填写内容 ====================

    fun hasSelection(): Boolean {
        // Examiner traits and examType are not checked, so a form where only those changed reports
        // false. Which topic text counts depends on the mode: in structured mode a filled
        // singleTopic alone does not count.
        return firstExamDate != null
                || secondExamDate != null
                || examSchool != null
                || !examProvince.isBlank()
                || !examCity.isBlank()
                || selectedTopics.value.size > 0
                || (isStructuredMode.value == true && (!partOneTopic.isBlank() || !partTwoTopic.isBlank()))
                || (isStructuredMode.value != true && !singleTopic.isBlank())
                || !topicDescription.isBlank()
                || selectedSuspectedNewTopics.value.size > 0
    }

    // ==================== 摘要构建 ====================

    fun buildSpeechSummaryItems(): ArrayList<String> {
        // With the defaults this yields seven labels in fixed order, starting with "男考官" and
        // "语速快".
        return arrayListOf(
            "${examinerGender}考官",
            "语速${speechSpeed}",
            "${accent}口音",
            "音量${volume}",
            "态度${attitude}",
            "${guidance}引导",
            "${interruption}打断"
        )
    }
}
