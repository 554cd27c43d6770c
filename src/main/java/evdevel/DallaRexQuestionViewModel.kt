package evdevel

import account.UserSession
import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean

class DallaRexQuestionViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {

    var question: DallaRexQuestionBean? = null

    val questionText = jo.a_2.b("")
    val summary = jo.a_2.b(UserAvatarViewBean())

    val submitRequest = jo.a_2.b(OralRecordAudioCellBean().setNull())

    fun bindQuestion() {
        questionText.onNext(question?.oralQuestion ?: "")
        // The avatar comes from the signed-in user, not from the question.
        summary.onNext(UserAvatarViewBean(UserSession.avatar, null, null))

        // A fresh bean is built on each call, copying the question's ids and audio. ifPrivate is
        // always 1.
        submitRequest.onNext(OralRecordAudioCellBean().also {
            it.oralPracticeId = question?.oralPracticeId
            it.userId = question?.userId
            it.oralUrl = question?.practiceUrl
            it.seconds = question?.practiceSecond
            it.ifPrivate = 1

        })
    }


}
