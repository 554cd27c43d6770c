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
    val scoreText = jo.a_2.b("0")
    val titleText = jo.a_2.b("")
    val feedbackText = jo.a_2.b("")

    val detailState = jo.a_2.b(OralRecordAudioCellBean().setNull())
    val adviceList = jo.a_2.b(arrayListOf<AdviceVOBean>())
    val extraList = jo.a_2.b(arrayListOf<Any>())
    val suggestions = jo.a_2.b(arrayListOf<String>())

    /**
     * Both lists start as four zeros, so subscribers get a value before any report is loaded.
     */
    val fluencyScores = jo.a_2.b(listOf(0.0f, 0.0f, 0.0f, 0.0f))
    val accuracyScores = jo.a_2.b(listOf(0.0f, 0.0f, 0.0f, 0.0f))

    /**
     * Built on this view model's compositeDisposable.
     */
    val chartRenderer = ShareViewModel(compositeDisposable)

}
