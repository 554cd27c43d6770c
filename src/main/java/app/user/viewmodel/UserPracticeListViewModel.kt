/*
 * Loads a user's practice records for the chosen practice type and publishes them, with day header
 * rows mixed in, through practiceListLiveData. Each successful response replaces the whole list
 * that subscribers hold. Failures go to ExceptionConsumer and emit nothing.
 */
package app.user.viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeChooseType
import ui.base.BaseViewModel
import util.time.DateFormatter

class UserPracticeListViewModel : BaseViewModel() {
    var userId = ""

    /// 练习数据
    @JvmField var practiceList = arrayListOf<UserMainPracticeBean>()

    /// 练习列表
    @JvmField val practiceListLiveData = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<UserMainPracticeBean>>(arrayListOf())

    /// 选择练习类型
    @JvmField var chooseType = UserMainPracticeChooseType.all

    var page = 1

    /// 按日期分类
    fun groupByDate(list: ArrayList<UserMainPracticeBean>): ArrayList<UserMainPracticeBean> {
        // Walks the list in its given order and inserts a header bean (customIsTimeType set, with
        // the day text in customTimeString) whenever the day differs from the previous item's. For
        // example, days A, A, B give [A header, a1, a2, B header, b1]. Only neighbours are
        // compared, so the input must already be sorted by date.
        var theList = arrayListOf<UserMainPracticeBean>()
        var lastDate = ""
        list.forEach {
            var nowDate = DateFormatter.formatDay(it.createDate, DateFormatter.DATE_TIME_FORMAT)
            if (lastDate != nowDate) {
                var model = UserMainPracticeBean()
                model.customTimeString = nowDate
                model.customIsTimeType = true
                theList.add(model)
                lastDate = nowDate
            }
            theList.add(it)
        }
        return theList
    }

    /// 加载练习列表
    fun loadPractices() {
        ZenraRoPlayerManager.reset()
        val disposable = unnamed.RequestTransforms.unpack(RetrofitClient.api.getUserExercisePage(mapOf(
            "exercisePart" to chooseType.value,
            "curPage" to 1,
            "userId" to userId,
            "ifDradeZoPro" to false
        )), "RetrofitClient.api.userH…edulersUnPackTransform())").doFinally {

        }.subscribe ({
            if (page == 1) {
                page += 1
            } else {
                page += 1
            }

            var array = arrayListOf<UserMainPracticeBean>()
            // A null or empty list emits an empty list, so subscribers clear their rows rather
            // than keep stale ones.
            if (!it.data?.list.isNullOrEmpty()) array = it.data?.list!!
            practiceListLiveData.onNext(groupByDate(array))

        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
