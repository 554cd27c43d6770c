package app.elrania

import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.BaseViewModel

class GarroDexListViewModel : BaseViewModel() {

    var timestamp: Long = 0L
    var position: Int = 0

    val progress = jo.a_2.b(0)
    val remainingText = jo.a_2("剩余0")

    val items: jo.a_2<ArrayList<GarroDexItemBean>> = jo.a_2(ArrayList())

    var selectedIndex: Int = 0

    /**
     * Only the item at position is marked chosen and all play hints are cleared. The same list
     * instance is then emitted again.
     */
    fun selectItem(position: Int) {
        selectedIndex = position
        val list = items.c()
        list.forEachIndexed { index, item ->
            item.customIsChoose = (index == position)
            item.customIsShowPlayHint = false
        }
        items.onNext(list)
    }
}
