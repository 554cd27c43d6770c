/*
 * Holds the detail screen's texts, image list, loaded detail and question id. The getters below
 * return the same objects as the fields above, so writing through either name changes one shared
 * state.
 */
package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixDetailBean
import ui.base.BaseViewModel

class ObreTixDetailViewModel : BaseViewModel() {
    var questionId: Long = 0L

    @JvmField var detailBean: ObreTixDetailBean? = null

    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val timeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val teacherText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val statusText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val imageList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    @JvmField val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // The members above under the names the writing task detail screen reads (ActionConsumer 19
    // fills them from the detail)
    val title get() = titleText
    val submitTime get() = timeText
    /**
     * The pairing follows the code, not the names: backTime returns teacherText and question
     * returns statusText.
     */
    val backTime get() = teacherText
    val question get() = statusText
    val pics get() = imageList
    val writeContent get() = feedbackText
    val detail get() = detailBean
    /**
     * correctingId stores nothing of its own; it reads and writes questionId.
     */
    var correctingId: Long
        get() = questionId
        set(value) { questionId = value }
}
