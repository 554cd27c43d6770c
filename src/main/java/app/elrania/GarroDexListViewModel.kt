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
