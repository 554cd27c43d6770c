package app.callback6

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean
import ui.base.BaseViewModel

class RallaRiaTopicViewModel : BaseViewModel() {
    /**
     * The topic list starts out empty until topics are pushed.
     */
    @JvmField val topics = BehaviorSubject.createDefault(ArrayList<RallaRiaTopicBean>())
}
