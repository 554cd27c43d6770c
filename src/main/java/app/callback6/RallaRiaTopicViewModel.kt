package app.callback6

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import ui.base.BaseViewModel

class RallaRiaTopicViewModel : BaseViewModel() {
    /**
     * The topic list starts out empty until topics are pushed.
     */
    @JvmField val topics = BehaviorSubject.createDefault(ArrayList<RallaRiaTopicBean>())

    // ChoosePartTopicFragment's names: the list it shows and the mirrored selections.
    val list get() = topics
    val selectedTopics = BehaviorSubject.createDefault(ArrayList<RallaRiaTopicItemBean>())
    val selectedSuspectedNewTopics = BehaviorSubject.createDefault(ArrayList<RallaRiaTopicItemBean>())

    /**
     * Publishes the part's topic groups. Every item is marked with the part, so its cell toggles
     * and reads the matching selection list; null data gives an empty list.
     */
    fun updateList(partType: ExamPartType, result: AppApiContentBean<ArrayList<RallaRiaTopicBean>>) {
        val groups = result.data ?: arrayListOf()
        groups.forEach { group -> group.topics?.forEach { it.examPartType = partType } }
        topics.onNext(groups)
    }
}
