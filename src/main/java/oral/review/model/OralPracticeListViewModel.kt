/*
 * Holds a keyword stream that starts empty, the practice list, and lastKeyword, a plain string
 * whose changes publish nothing.
 */
package oral.review.model

import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import ui.base.BaseViewModel

class OralPracticeListViewModel : BaseViewModel(){
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val practices = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ElriNoTopicPracticeBean>())

    var lastKeyword = ""
}
