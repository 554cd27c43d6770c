/*
 * Holds a question id and its title, image URLs and content as subjects, each starting empty;
 * nothing here fills them.
 */
package app.subscribers

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class FishQuestionInfoViewModel : BaseViewModel() {

    var questionId: Long = 0

    val title = BehaviorSubject.createDefault("")

    val imageUrls = BehaviorSubject.createDefault(ArrayList<String>())

    val content = BehaviorSubject.createDefault("")
}
