/*
 * Holds report-screen state as BehaviorSubjects with defaults, so each new subscriber gets a value
 * at once. report and totalScore are plain vars, and changing them publishes nothing. The getters
 * below return the same subject objects, so onNext on either name reaches every subscriber.
 */
package oral.review.model

import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean
import share2.ShareViewModel
import ui.base.BaseViewModel

class DallaRexViewModel : BaseViewModel(){
    var report: DallaRexReportBean? = null
    var totalScore: Int? = null
    @JvmField val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    @JvmField val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Starts with a bean passed through setNull instead of null, because an RxJava 3 subject
     * cannot emit null.
     */
    @JvmField val detailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull<OralRecordAudioCellBean>())
    @JvmField val adviceList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<AdviceVOBean>())
    val extraList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<Any>())
    @JvmField val suggestions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    /**
     * Both score lists start as four zeros, so subscribers receive a four-element list before any
     * update.
     */
    @JvmField val fluencyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0.0f, 0.0f, 0.0f, 0.0f))
    @JvmField val accuracyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0.0f, 0.0f, 0.0f, 0.0f))

    /**
     * Shares this model's compositeDisposable, so its subscriptions are disposed along with this
     * model's.
     */
    val chartRenderer = ShareViewModel(compositeDisposable)

    /** Names the review report screen reads; viewmodel.CountdownTimer kind 20 fills the subjects above. */
    val score get() = scoreText
    val topics get() = titleText
    val userAvatar get() = feedbackText
    val oralPracticeBean get() = detailState
    val systemAvgScore get() = fluencyScores
    val teacherScore get() = accuracyScores
    val correctionList get() = adviceList
    val shareVM get() = chartRenderer

}
