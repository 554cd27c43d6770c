/*
 * Holds the filter state for a user's practice list and loads the first page of that list from the
 * network API. loadPractice builds the request from chooseType and userId and hands the result and
 * any error to consumers bound to this view model. The subscription is added to
 * compositeDisposable.
 */
package practice

import account.UserSession
import app.consume.SwitchConsumer
import app.dispatch3.ActionDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class UserHomePracticeViewModel: BaseViewModel() {

    val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<UserMainPracticeBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf())

    var chooseType = UserMainPracticeChooseType.all
    /**
     * userId is read from UserSession when the view model is created, not on each load, so a later
     * change in the session does not reach it.
     */
    var userId = UserSession.userId
    var page = 1

    val filterNames = arrayListOf("全部", "听力", "阅读")
    /**
     * The selected filter starts as the first entry of filterNames.
     */
    val selectedFilter: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(filterNames[0])

    fun loadPractice() {

        // exercisePart follows chooseType, ifDradeZoPro is always true, and only the first page is
        // requested.
        val disposable = MessageBuilder.asyncUnpack(RetrofitClient.api.getUserExercisePage(functional.MapBuilder.mapOf(
            "exercisePart" to chooseType.value,
            "curPage" to 1,
            "userId" to userId,
            "ifDradeZoPro" to true,
        )), "RetrofitClient.api.userH\u2026edulersUnPackTransform())")
            .doFinally(ActionDispatcher(this, 1))
            .subscribe(SwitchConsumer(this, 5), ExceptionConsumer())
        compositeDisposable.add(disposable)

    }

}
