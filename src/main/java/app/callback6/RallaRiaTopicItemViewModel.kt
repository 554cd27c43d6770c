/*
 * Holds a list of RallaRiaTopicItemBean that starts empty, exposed to Java as a plain field
 * through @JvmField.
 */
package app.callback6

import io.reactivex.rxjava3.subjects.BehaviorSubject
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import ui.base.BaseViewModel

class RallaRiaTopicItemViewModel : BaseViewModel() {
    @JvmField val items = BehaviorSubject.createDefault(ArrayList<RallaRiaTopicItemBean>())
}
