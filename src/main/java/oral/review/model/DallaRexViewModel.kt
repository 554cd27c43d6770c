package oral.review.model

import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean
import share2.ShareViewModel
import ui.base.BaseViewModel

class DallaRexViewModel : BaseViewModel(){
    var report: DallaRexReportBean? = null
    var totalScore: Int? = null
    /**
     * Starts as "0" while totalScore is still null.
     */
    val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val detailState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull<OralRecordAudioCellBean>())
    val adviceList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<AdviceVOBean>())
    val extraList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<Any>())
    val suggestions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    /**
     * Both lists start as four zeros, so subscribers get a value before any report is loaded.
     */
    val fluencyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0.0f, 0.0f, 0.0f, 0.0f))
    val accuracyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0.0f, 0.0f, 0.0f, 0.0f))

    /**
     * Built on this view model's compositeDisposable.
     */
    val chartRenderer = ShareViewModel(compositeDisposable)

}
