package app.user.viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainDynamicChooseType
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
                    val listWithHeaders = insertDateHeaders(dynamicList)
                    dynamicLiveData.onNext(listWithHeaders)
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
