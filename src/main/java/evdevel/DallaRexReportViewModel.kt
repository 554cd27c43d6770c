package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean
import share2.ShareViewModel
import ui.base.BaseViewModel

class DallaRexReportViewModel : BaseViewModel() {

    var report: DallaRexReportBean? = null
    var totalScore: Int? = null


    val totalScoreText = jo.a_2.b("0")
    val commentText = jo.a_2.b("")
    val levelText = jo.a_2.b("")

    val scoreDescriptions = jo.a_2.b<ArrayList<ScoreDescriptionsBean>>(ArrayList())

    val adviceList = jo.a_2.b<ArrayList<AdviceVOBean>>(ArrayList())

    val overview = jo.a_2.b("")


    /**
     * Each list starts with four zero slots, so views can render before a report arrives.
     */
    val fluencyScores = jo.a_2.b(listOf(0f, 0f, 0f, 0f))
    val accuracyScores = jo.a_2.b(listOf(0f, 0f, 0f, 0f))


    /**
     * Uses this view model's compositeDisposable, so its work is registered in the same place.
     */
    val shareViewModel = ShareViewModel(compositeDisposable)
}
