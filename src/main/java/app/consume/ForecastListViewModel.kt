package app.consume

import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import ui.base.BaseViewModel

/**
 * The forecast detail pager: the list it pages through and the page shown.
 */
class ForecastListViewModel : BaseViewModel() {
    val title = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val tip = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val list = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<ForecastListBean>>(arrayListOf())
    val currentPosition = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val positionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * Shows the page number as "current/total" (1-based) and the title of the item at
     * currentPosition; a position outside the list gives an empty title.
     */
    fun updateCurrentItem() {
        val position = currentPosition.value!!
        val items = list.value!!
        positionText.onNext("${position + 1}/${items.size}")
        title.onNext(items.getOrNull(position)?.experienceTitle.orEmpty())
    }
}
