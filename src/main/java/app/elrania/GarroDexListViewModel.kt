package app.elrania

import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.BaseViewModel

class GarroDexListViewModel : BaseViewModel() {

    var timestamp: Long = 0L
    var position: Int = 0

    val progress = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val remainingText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("剩余0")

    @JvmField val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<GarroDexItemBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    @JvmField var selectedIndex: Int = 0

    /** The series type and id the list was loaded for (the list request's type and aiOralId). */
    var type: Int = 0
    var aiOralId: Long = 0L

    /** Publishes the remaining count text and count from a statistics response (elrania.ConsumerDispatcher kind 2). */
    fun updateStatistics(content: com.pelneto.yasibro.pri.net.AppApiContentBean<*>) =
        elrania.ConsumerDispatcher(this, 2).accept(content)

    /**
     * After a recording is published: reloads the statistics, then app.callback4.MultiActionHandler
     * kind 2 updates the counts and puts the result on the selected item.
     */
    fun publishSuccess(bean: com.pelneto.yasibro.modules.practice.ai.models.GarroDexPublishBean) {
        app.net.RetrofitClient.api.getAiUserStatistics().compose(app.net.AppApiTransformer())
            .subscribe(app.callback4.MultiActionHandler(this, bean, 2), app.net.ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    /**
     * Only the item at position is marked chosen and all play hints are cleared. The same list
     * instance is then emitted again.
     */
    fun selectItem(position: Int) {
        selectedIndex = position
        val list = items.value
        list!!.forEachIndexed { index, item ->
            item.customIsChoose = (index == position)
            item.customIsShowPlayHint = false
        }
        items.onNext(list)
    }
}
