/*
 * Loads a user's practice records for the home page, filtered by the chosen question type.
 * loadPracticeList sends one request through RetrofitClient, and the subscription goes into the
 * inherited compositeDisposable. Results reach ResultDispatcher, errors go to ExceptionConsumer,
 * and SwitchedCallback runs in doFinally. The tab titles and the selected tab are held alongside
 * as plain observable state.
 */
package app.callback3

import account.UserSession
import app.callback.SwitchedCallback
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.ui.dispatch2.ResultDispatcher
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import ui.base.BaseViewModel

class UserHomePracticeViewModel : BaseViewModel() {
    /** 首页用户数据 */
    var userId = UserSession.userId
    /** 当前页面显示数据 */
    @JvmField val practiceList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<UserMainPracticeBean>>(ArrayList())
    /** 选择的题型 */
    var chooseType: UserMainPracticeChooseType = UserMainPracticeChooseType.all
    /** 当前加载第几页数据 */
    @JvmField var pageNumber = 1

    val tabTitles = arrayListOf("全部", "口语", "听力", "阅读", "写作")
    /**
     * Starts on the first tab title, so subscribers get a selection before any tab is picked.
     */
    val selectedTab = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(tabTitles[0])

    /**
     * The request always carries curPage 1 and the current userId, and chooseType.value is read at
     * call time, so set chooseType before calling.
     */
    fun loadPracticeList() {
        val exercisePart = chooseType.value
        compositeDisposable.add(
            RetrofitClient.api.getUserExercisePage(
                mapOf(
                    "exercisePart" to exercisePart,
                    "curPage" to 1,
                    "userId" to userId,
                    "ifDradeZoPro" to false
                )
            )
                .compose(SchedulersUnPackTransform())
                .doFinally(SwitchedCallback(this, 12))
                .subscribe(ResultDispatcher(this, 29), ExceptionConsumer())
        )
    }
}
