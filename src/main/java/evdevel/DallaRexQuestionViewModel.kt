/*
 * Row view model for one question. Assigning question republishes its text, the current user's
 * avatar, and a private submit request built from the question's recording fields. It shares the
 * composite disposable handed in by its owner.
 */
package evdevel

import account.UserSession
import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean

class DallaRexQuestionViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var question: DallaRexQuestionBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            bindQuestion()
        }

    val questionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val summary = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())

    val submitRequest = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull<OralRecordAudioCellBean>())

    fun bindQuestion() {
        questionText.onNext(question?.oralQuestion ?: "")
        summary.onNext(UserAvatarViewBean(UserSession.avatar, null, null))

        // A new request is built on each bind; with a null question its ids, URL and seconds are
        // null while ifPrivate stays 1.
        submitRequest.onNext(OralRecordAudioCellBean().also {
            it.oralPracticeId = question?.oralPracticeId
            it.userId = question?.userId
            it.oralUrl = question?.practiceUrl
            it.seconds = question?.practiceSecond
            it.ifPrivate = 1

        })
    }


}
