/*
 * Holds the oral mock report screen's state in BehaviorSubjects: scores, texts, band descriptions,
 * advice, and four-value fluency and accuracy lists. It also holds a ShareViewModel for sharing.
 * Assigning report pushes its system average and teacher scores into their subjects.
 */
package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.AdviceVOBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexReportBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.ScoreDescriptionsBean
import share2.ShareViewModel
import ui.base.BaseViewModel

class DallaRexReportViewModel : BaseViewModel() {

    /**
     * The null initializer writes the backing field without running this setter, so it never
     * touches systemAvgScore and teacherScore before those later-declared subjects exist. A later
     * null report publishes empty strings.
     */
    var report: DallaRexReportBean? = null
        set(value) {
            field = value
            systemAvgScore.onNext(value?.systemAvgScore ?: "")
            teacherScore.onNext(value?.teacherScore ?: "")
        }
    var reportId: Int? = null
    /** Size of the report screenshot, read from the laid-out view before sharing. */
    var width = 0
    var height = 0
    var totalScore: Int? = null


    @JvmField val totalScoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")
    @JvmField val commentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val levelText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    @JvmField val scoreDescriptions = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<ScoreDescriptionsBean>>(ArrayList())

    @JvmField val adviceList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<AdviceVOBean>>(ArrayList())

    @JvmField val overview = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")


    /**
     * Each list starts as four zeros, so a subscriber gets four values before any report arrives.
     */
    @JvmField val fluencyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0f, 0f, 0f, 0f))
    @JvmField val accuracyScores = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(listOf(0f, 0f, 0f, 0f))


    /**
     * Built with this view model's compositeDisposable, so sharing subscriptions are kept with the
     * report's own.
     */
    val shareViewModel = ShareViewModel(compositeDisposable)

    /** Names the report screen reads; each is the subject above that ResultConsumer fills. */
    val score get() = totalScoreText
    val topics get() = commentText
    val questionCount get() = levelText
    val bandDescriptorsList get() = scoreDescriptions
    val detailedCorrectionList get() = adviceList
    val comprehensiveAdviceText get() = overview
    val shareVM get() = shareViewModel
    @JvmField val systemAvgScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val teacherScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
}
