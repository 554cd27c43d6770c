/*
 * Row model for a single recorded practice. Setting practice republishes every subject: title,
 * formatted creation time, score text, score flag and an audio cell bean built from the practice's
 * fields.
 */
package oral.review.model

import account.UserSession
import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class ElriNoPracticeViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(
    compositeDisposable
) {
    var practice: ElriNoTopicPracticeBean? = null
        set(value) {
            // The list assigns the row's practice; it is published at once.
            field = value
            // Runs on every assignment, including null, which publishes empty or default values.
            bindPractice()
        }

    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val hasScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    val detailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull<OralRecordAudioCellBean>())

    fun bindPractice(){
        // The title comes from the session's avatar, not from practice, so it is the same for
        // every row.
        title.onNext(UserSession.avatar)
        createTime.onNext(DateFormatter.formatDate(practice?.createDate, targetStringPattern = "yyyy-MM-dd HH:mm:ss"))
        scoreText.onNext((practice?.score ?: 0).toString())
        // A null score shows as "0" while hasScore is false, which tells a missing score apart
        // from a real zero.
        hasScore.onNext(practice?.score != null)
        // Builds a new bean on each bind, with ifPrivate always set to 1.
        detailState.onNext(OralRecordAudioCellBean().also {
            it.oralPracticeId = practice?.oralPracticeId
            it.userId = practice?.userId
            it.oralUrl = practice?.oralUrl
            it.seconds = practice?.seconds
            it.ifPrivate = 1
        })
    }
}
