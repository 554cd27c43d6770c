package oral.review.model

import account.UserSession
import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class ElriNoPracticeViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(
    compositeDisposable
) {
    /**
     * Assign before bindPractice. A null practice gives score text "0" and null detail fields.
     */
    var practice: ElriNoTopicPracticeBean? = null

    val title = jo.a_2.b("")
    val createTime = jo.a_2.b("")
    val scoreText = jo.a_2.b("")
    val hasScore = jo.a_2.b(false)

    val detailState = jo.a_2.b(OralRecordAudioCellBean().setNull())

    fun bindPractice(){
        title.onNext(UserSession.avatar)
        createTime.onNext(DateFormatter.formatDate(practice?.createDate, pattern = "yyyy-MM-dd HH:mm:ss"))
        // A missing score still shows "0". hasScore stays false, so subscribers can tell no score
        // apart from a real zero.
        scoreText.onNext((practice?.score ?: 0).toString())
        hasScore.onNext(practice?.score != null)
        detailState.onNext(OralRecordAudioCellBean().also {
            it.oralPracticeId = practice?.oralPracticeId
            it.userId = practice?.userId
            it.oralUrl = practice?.oralUrl
            it.seconds = practice?.seconds
            it.ifPrivate = 1
        })
    }
}
