/*
 * Holds state for the collection list screen: the filter type, the tab titles with the selected
 * title, and the list with its subject. requestCollectList resets ZenraRoPlayerManager, fetches
 * page 1 for chooseType, and sends the result and the completion step to consumers built with this
 * view model. insertMonthHeaders groups items under month header beans.
 */
package app.practice.viewmodel

import app.callback4.CallbackDispatcher
import app.lesson.UiUpdateConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.zenraro.ZenraRoPlayerManager
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectBean
import com.pelneto.yasibro.modules.me.my_collect.models.MyCollectChooseType
import ui.base.BaseViewModel
import util.time.DateFormatter

class MyCollectViewModel : BaseViewModel() {

    @JvmField var collectList: ArrayList<MyCollectBean> = arrayListOf<MyCollectBean>()
    @JvmField val collectListState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<MyCollectBean>>(arrayListOf<MyCollectBean>())
    @JvmField var chooseType: MyCollectChooseType = MyCollectChooseType.all
    var page = 1
    val tabTitles = arrayListOf("全部内容", "广场内容", "考试内容", "口语话题", "口语录音")
    val selectedTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>(tabTitles.get(0))

	/**
	 * Inserts a header bean whenever an item's yyyy-MM month differs from the previous item's
	 * month. Three items in months A, A, B become header A, item, item, header B, item. The list
	 * must already be ordered by month, or the same month gets another header. An empty list
	 * returns an empty list.
	 */
	fun insertMonthHeaders(list: ArrayList<MyCollectBean>): ArrayList<MyCollectBean> {
		var groupedList = arrayListOf<MyCollectBean>()
		var timeString = ""
    	for (item in list) {
			val itemTimeString = DateFormatter.formatDate(
            	item.collectDate,
            	targetStringPattern = "yyyy-MM"
        	)
        	//先打印一个顶部时间分组数据
        	if(timeString != itemTimeString) {
            	timeString = itemTimeString
            	val timeInfo = MyCollectBean()
            	timeInfo.customIsTimeType = true
	            timeInfo.customTimeString = itemTimeString
    	        groupedList.add(timeInfo)
        	}
        	// 打印分组数据
        	groupedList.add(item)
		}
		return groupedList
	}



    fun requestCollectList() {
        // 口语播放器停止
        ZenraRoPlayerManager.reset()

        val disposable = RetrofitClient.appApi.getCollectionPage(chooseType.value, 1)
            .compose(SchedulersUnPackTransform())
            .doFinally(CallbackDispatcher(this, 18))
            .subscribe(UiUpdateConsumer(this, 28), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

}
