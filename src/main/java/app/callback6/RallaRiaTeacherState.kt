/*
 * Publishes a teacher list as a BehaviorSubject, starting empty, for subscribers to read and
 * replace.
 */
package app.callback6

import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.MemoryTeacherInfoBean
import ui.base.BaseViewModel

class RallaRiaTeacherState : BaseViewModel() {
    val teacherList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<MemoryTeacherInfoBean>>(arrayListOf())
}
