/*
 * View model exposing a lesson list as a BehaviorSubject that starts with an empty list.
 */
package app.lesson

import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import ui.base.BaseViewModel

class LessonListViewModel : BaseViewModel() {
    val lessons = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<LessonInfoBean>>(arrayListOf())

}
