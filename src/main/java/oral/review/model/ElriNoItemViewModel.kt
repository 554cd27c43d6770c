/*
 * Row model for a topic list. Assigning bean stores the topic and republishes the title, recording
 * count and reviewed flag right away. Writing topic directly publishes nothing until bindTopic is
 * called.
 */
package oral.review.model

import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicBean
import ui.base.DisposableViewModel

class ElriNoItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(
    compositeDisposable
) {
    var topic: ElriNoTopicBean? = null

    /** Sets topic and publishes it at once (the list's bind). */
    var bean: ElriNoTopicBean?
        get() = topic
        set(value) {
            topic = value
            bindTopic()
        }

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val countText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val reviewed = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    fun bindTopic(){
        title.onNext(topic?.oralTopicName ?: "")
        // A null topic or count shows as 0; oralCount 3 gives "3条录音".
        countText.onNext("${topic?.oralCount ?: 0}条录音")
        // A null ifReviewed counts as not reviewed.
        reviewed.onNext(topic?.ifReviewed == true)
    }
}
