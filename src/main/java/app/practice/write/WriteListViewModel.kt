/*
 * Holds the writing question list for one WriteType and the selected topic tab. loadWriteList
 * fetches the topic at selectedIndex and hands the result to SwitchConsumer with kind 3.
 * applyStateFilter narrows allWrites into filteredWrites according to practiceState. The filter
 * reads allWrites as it stands, so it has to run again after allWrites or practiceState changes.
 */
package app.practice.write

import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState
import com.pelneto.yasibro.modules.practice.write.models.WriteType
import com.pelneto.yasibro.pri.models.DictBean
import app.dispatch.CallbackDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import account.NetworkStateHolder
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 写作列表 ViewModel，管理主题分类切换、加载写作题目列表。
 */
class `WriteListViewModel` : BaseViewModel() {
    @JvmField var topicList: ArrayList<DictBean> =
        ArrayList<DictBean>()
    @JvmField val topicNames: BehaviorSubject<ArrayList<String>> =
        BehaviorSubject.createDefault(ArrayList())
    val filteredWrites: BehaviorSubject<ArrayList<WriteListBean>> =
        BehaviorSubject.createDefault(ArrayList())
    val selectedIndex: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(0)
    val loadingState: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    var writeType: WriteType = WriteType.small
    @JvmField var allWrites: ArrayList<WriteListBean> =
        ArrayList<WriteListBean>()
    @JvmField var practiceState: WritePracticeState =
        WritePracticeState.all

    // WriteSmallFragment's names: the type whose topic dictionary it loads, the VIP flag it seeds
    // from the session (held in loadingState, as WritePracticeViewModel.loading holds it), and the
    // dictionary result (topicList and topicNames, app.rx.consumers.ConsumerDispatcher 23).
    val topicType get() = writeType
    val isVip get() = loadingState
    fun handleTopicDict(result: com.pelneto.yasibro.pri.net.AppApiContentBean<ArrayList<DictBean>>) =
        app.rx.consumers.ConsumerDispatcher(this, 23).accept(result)

    /** 按练习状态筛选（全部/未开始/已完成） */
    fun applyStateFilter() {
        var list: ArrayList<WriteListBean>
        var onNext: BehaviorSubject<ArrayList<WriteListBean>>
        // The all case publishes the allWrites list itself, so subscribers hold the same ArrayList
        // the ViewModel keeps; the finish and unstart cases build new lists.
        when (practiceState) {
            WritePracticeState.all -> {
                filteredWrites.onNext(allWrites)
                return
            }

            WritePracticeState.finish -> {
                list = ArrayList<WriteListBean>()
                for (obj: WriteListBean in this.allWrites) {
                    if (obj.read == true) {
                        list.add(obj)
                    }
                }
                onNext = filteredWrites
            }

            WritePracticeState.unstart -> {
                list = ArrayList<WriteListBean>()
                for (obj2: WriteListBean in this.allWrites) {
                    // A read of null counts as not started, so finish and unstart together cover
                    // every item exactly once.
                    if (obj2.read != true) {
                        list.add(obj2)
                    }
                }
                onNext = filteredWrites
            }

            else -> return
        }
        onNext.onNext(list)
    }

    /** 加载写作列表数据（按当前选中的 tab 加载） */
    fun loadWriteList(refresh: Boolean) {
        // selectedIndex starts at 0, so the !! does not fail on its default value.
        val index: Int = selectedIndex.value!!
        // An index past the end, for example 0 while topicList is still empty, returns without a
        // request or a refresh event.
        if (index >= this.topicList.size) {
            return
        }
        if (refresh) {
            // When refresh is true, true is also pushed to NetworkStateHolder.refreshEvent before
            // the request starts.
            NetworkStateHolder.refreshEvent.onNext(true)
        }
        val disposable: Disposable =
            RetrofitClient.api.getWriteList(
                writeType.value, this.topicList[index].key ?: ""
            ).compose(RxSchedulers.schedulersUnPackTransform())
                .doFinally(CallbackDispatcher(this, 13))
                .subscribe(
                    SwitchConsumer(this, 3),
                    ExceptionConsumer()
                )

        compositeDisposable.add(disposable)
    }
}
