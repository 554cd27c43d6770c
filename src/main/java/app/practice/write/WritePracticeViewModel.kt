/*
 * Holds the writing-practice screen state as BehaviorSubjects and loads both the items for the
 * selected topic tab and the banner advert. loadWriteList takes the DictBean at the current
 * position, fetches its items into sourceList, and then filterWriteList publishes all, read or
 * unread items to writeList according to practiceState. Items whose read is null count as not
 * started. topicList must be filled before loading, or no request is made.
 */
package app.practice.write

import account.NetworkStateHolder
import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState
import com.pelneto.yasibro.modules.practice.write.models.WriteType
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import com.pelneto.yasibro.pri.models.DictBean
import ui.base.BaseViewModel
import app.readdetail.UiUpdateConsumer

class WritePracticeViewModel : BaseViewModel() {

    /** 主题筛选列表 */
    @JvmField val topicNames: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<String>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    // 写作banner图
    val advert: io.reactivex.rxjava3.subjects.BehaviorSubject<AdvertBean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(AdvertBean().setNull())

    // 写作主题列表
    val writeList: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<WriteListBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    // 大中写作-选中tab
    val position: io.reactivex.rxjava3.subjects.BehaviorSubject<Int> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    // 大中小写作类型
    var writeType: WriteType = WriteType.big
    // WriteBigFragment's name for it (the key of its topic dictionary)
    val topicType get() = writeType

    // 大中写作类型title(用作接口请求)
    @JvmField var topicList: ArrayList<DictBean> = ArrayList()

    /** 写作列表-原始数据 */
    @JvmField var sourceList: ArrayList<WriteListBean> = ArrayList()

    /** 刷新模块-刷新 */
    val loading: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /** 写作练习状态 */
    @JvmField var practiceState: WritePracticeState = WritePracticeState.all

    /**
     * 写作列表
     */
    fun loadWriteList(checkLogin: Boolean) {
        // position starts at 0, so with an empty topicList the whole load is skipped, advert
        // included.
        val index = position.value!!
        if (index < topicList.size) {
            val writeListBean = topicList[index]
            if (checkLogin) {
                // Pushes true to the shared network state only when the caller asks for a login
                // check.
                NetworkStateHolder.state.onNext(true)
            }
            // A null key is sent as an empty string, and loading is reset to false whether the
            // request succeeds or fails.
            val disposable = AppApiWork.getWriteList(
                writeType.value,
                writeListBean.key ?: ""
            )
                .doFinally { loading.onNext(false) }
                .subscribe({ data ->
                    sourceList = data.data ?: arrayListOf()
                    // A null data field becomes an empty list, so writeList is cleared rather than
                    // left stale.
                    filterWriteList()
                }, ExceptionConsumer())
            compositeDisposable.add(disposable)
            // The advert request does not depend on the topic; its result goes to UiUpdateConsumer
            // with code 11.
            val advertDisposable = AppApiWork.getAdvertList(AdvertPageRegion.writeMain)
                .subscribe({ data ->
                    UiUpdateConsumer(this, 11).accept(data)
                }, ExceptionConsumer())
            compositeDisposable.add(advertDisposable)
        }
    }

    /**
     * 根据用户设定过滤对应写作
     */
    fun filterWriteList() {
        // Reads the cached sourceList without refetching, so a change to practiceState only needs
        // this call.
        when (practiceState) {
            WritePracticeState.all -> {
                // 全部
                writeList.onNext(sourceList)
            }
            WritePracticeState.finish -> {
                // 已完成
                writeList.onNext(sourceList.filter { it.read == true } as ArrayList<WriteListBean>?)
            }
            WritePracticeState.unstart -> {
                // 未开始
                writeList.onNext(sourceList.filter { it.read != true } as ArrayList<WriteListBean>?)
            }
        }
    }
}
