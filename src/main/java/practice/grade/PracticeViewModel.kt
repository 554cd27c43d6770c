/*
 * Holds the practice tab's state as BehaviorSubjects seeded with placeholders, so subscribers get
 * a value at once and see "-" until a load succeeds. loadUserLevelAndPractice starts the level
 * request, whose result UserLevelResultConsumer applies. It then starts the common-info request
 * without waiting for the first. Each subscription is kept in compositeDisposable.
 */
package practice.grade

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.applySchedulers
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PracticeViewModel : BaseViewModel() {


    /**
     * 练习页面的基本信息接口返回的数据
     */
    var commonInfo: PracticeCommonInfoBean? = null

    /**
     * 用户的等级信息
     */
    val levelInfo = BehaviorSubject.createDefault<LevelInfoBean>(LevelInfoBean())

    /**
     * 用户等级名称文本
     */
    val nameText = BehaviorSubject.createDefault<String?>("-")

    /**
     * 用户考试日期文本
     */
    val dateText = BehaviorSubject.createDefault<String?>("-")

    /**
     * 用户所有的等级信息列表
     */
    val levelList = BehaviorSubject.createDefault<ArrayList<LevelInfoBean>>(arrayListOf())

    // The grade screen (UserGrade2Activity) reads the level subjects under these names.
    val gradeList get() = levelList
    val currentLevelInfo get() = levelInfo

    /**
     * Target average grade and remaining exam days from commonInfo, "-" when missing.
     */
    val targetScore = BehaviorSubject.createDefault("-")
    val leftDays = BehaviorSubject.createDefault("-")

    /**
     * 获取练习页面的数据
     */
    fun loadPracticeCommonInfo() {
        // 请求数据
        RetrofitClient.appApi
            .getPracticeTabInfo(PracticeValueType.oral.value)
            .applySchedulers()
            .subscribe({ info ->
                val bean = info ?: return@subscribe
                // A null response returns early and leaves all subjects as they were; otherwise
                // commonInfo is replaced even by null data, each text falls back to "-", and
                // present values become text through toString.
                commonInfo = bean.data
                targetScore.onNext((bean.data?.targetAverageGrade ?: "-").toString())
                leftDays.onNext((bean.data?.remainDays ?: "-").toString())
            }, ExceptionConsumer())
            .let { compositeDisposable.add(it) }
    }

    fun loadUserLevelAndPractice() {
        RetrofitClient.appApi
            .getUserLevelDetail()
            .applySchedulers()
            .subscribe(UserLevelResultConsumer(this, 0), ExceptionConsumer())
            .let { compositeDisposable.add(it) }
        // Runs once the level request has only been started, so the two replies may arrive in
        // either order.
        loadPracticeCommonInfo()
    }
}
