package app.user.viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType
import ui.base.BaseViewModel
import util.time.DateFormatter

class UserMainDynamicViewModel : BaseViewModel() {
    var userId: String = ""
    @JvmField var dynamicList = arrayListOf<UserMainDynamicBean>()
    @JvmField val dynamicLiveData = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
        arrayListOf<UserMainDynamicBean>()
    )
    @JvmField var dynamicChooseType = UserMainDynamicChooseType.all
    var page: Int = 1

    // The user page fragment's names for the chosen type and the page.
    val currentDynamicType get() = dynamicChooseType
    var currentPage: Int
        get() = page
        set(value) { page = value }

    /** The wish filter the fragment passes on; no request of this version takes one, so it is not sent. */
    var currentWishType: LorleVanWishType? = null

    /** Takes [type] as the chosen type and loads its list again from the first page. */
    fun changeType(type: UserMainDynamicChooseType) {
        dynamicChooseType = type
        onRefresh(userId, type, currentWishType, 0)
    }

    /**
     * Loads page [page] + 1 of [userId]'s dynamics of [type] in place of the list (page becomes 1,
     * app.product.buydialog.CallbackDispatcher 5); [wishType] is not sent.
     */
    fun onRefresh(userId: String, type: UserMainDynamicChooseType, wishType: LorleVanWishType?, page: Int) {
        val disposable = RetrofitClient.api
            .getUserHomePageMixContent(type.value, mapOf("curPage" to page + 1, "userId" to userId))
            .compose(SchedulersUnPackTransform())
            .doFinally(app.callback2.CallbackDispatcher(this, 25))
            .subscribe(app.product.buydialog.CallbackDispatcher(this, 5), ExceptionConsumer(false, 1))
        compositeDisposable.add(disposable)
    }

    /**
     * Loads page [page] + 1 and appends it (page advances; an empty page ends load-more,
     * app.callback2.CallbackDispatcher 12), as the Java load-more does; [wishType] is not sent.
     */
    fun onLoadMore(userId: String, type: UserMainDynamicChooseType, wishType: LorleVanWishType?, page: Int) {
        val disposable = RetrofitClient.api
            .getUserHomePageMixContent(type.value, mapOf("curPage" to page + 1, "userId" to userId))
            .compose(SchedulersUnPackTransform())
            .doFinally(app.dispatch4.CallbackDispatcher(this, 21))
            .subscribe(app.callback2.CallbackDispatcher(this, 12), ExceptionConsumer(false, 1))
        compositeDisposable.add(disposable)
    }
    /**
     * Returns a new list with a time header before each run of items that share a formatted day.
     * Input order is kept, so unsorted input can repeat a day. For example, days A, A, B become
     * header A, A, A, header B, B.
     */
    fun insertDateHeaders(
        dynamics: ArrayList<UserMainDynamicBean>
    ): ArrayList<UserMainDynamicBean> {
        var item = ArrayList<UserMainDynamicBean>()
        var lastDate: String = ""
        for (data in dynamics) {
            // 填充个人信息
            data.appExamMemoryVO?.userInfoCommonVO = data.userInfoCommonVO
            data.appVelviViaVO?.userInfoCommonVO = data.userInfoCommonVO
            data.appQuestionCommentVO?.userInfoCommonVO = data.userInfoCommonVO
            data.appQuestionVO?.userInfoCommonVO = data.userInfoCommonVO
            val date = DateFormatter.formatDay(
                data.createDate, DateFormatter.DATE_TIME_FORMAT
            )
            // 日期变化时插入一条时间分组项
            if (lastDate != date) {
                item.add(
                    UserMainDynamicBean().also {
                        it.customIsTimeType = true
                        it.customTimeString = date
                    }
                )
                lastDate = date
            }
            item.add(data)
        }
        return item
    }
    fun loadDynamics() {
        val type = dynamicChooseType.value
        val query = mapOf(
            Pair("curPage", 1),
            Pair("userId", userId),
        )

        val subscription = RetrofitClient.api
            .getUserHomePageMixContent(type, query)
            .compose(SchedulersUnPackTransform())
            .doFinally {
                // doFinally runs after both success and error, so the list is published even when
                // the request fails.
                if (dynamicList.isNotEmpty()) {
                    dynamicLiveData.onNext(insertDateHeaders(dynamicList))
                } else {
                    val stateBean = UserMainDynamicBean().apply {
                        customIsNoContentType = true
                    }
                    // The no-content placeholder is emitted only on page 1.
                    if (page == 1) {
                        dynamicLiveData.onNext(arrayListOf(stateBean))
                    }
                }
            }
            .subscribe(
                {
                    // Results are appended to dynamicList.
                    dynamicList.addAll(it.data?.list ?: arrayListOf())
                },
                ExceptionConsumer()
            )
        compositeDisposable.add(subscription)
    }
}
