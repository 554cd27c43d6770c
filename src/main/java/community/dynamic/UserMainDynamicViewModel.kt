/*
 * Loads a user's mixed content list filtered by the chosen type, and keeps the tab titles and the
 * current tab as observable state.
 */
package community.dynamic

import app.dispatch4.CallbackDispatcher
import app.me.relation.UiUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class UserMainDynamicViewModel : BaseViewModel() {
    val tabTitles = arrayListOf("全部内容","个人动态","问答内容","心愿内容","考试回忆")
    @JvmField val dynamicList = BehaviorSubject.createDefault<ArrayList<UserMainDynamicBean>>(ArrayList())

    /**
     * Starts on the first title, the all-content tab.
     */
    val currentTab = BehaviorSubject.createDefault(tabTitles[0])
    var chooseType = UserMainDynamicChooseType.all
    @JvmField var currentPage = 1

    /**
     * Always requests curPage 1 for chooseType.value. The subscription is added to
     * compositeDisposable, and CallbackDispatcher runs after either success or error.
     */
    fun loadDynamicList() {
        MessageBuilder.asResponse(
            RetrofitClient.api.getMyMixContentPage(
                chooseType.value,
                mapOf("curPage" to 1)
            ),
            "RetrofitClient.api.myDyn\u2026edulersUnPackTransform())"
        )
            .doFinally(CallbackDispatcher(this, 10))
            .subscribe(UiUpdateConsumer(this, 11), ExceptionConsumer())
            .run(compositeDisposable::add)
    }

}
