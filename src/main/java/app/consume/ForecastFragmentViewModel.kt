package app.consume

import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean
import ui.base.BaseViewModel

/**
 * The tabs of a forecast screen, one ForecastFragmentBean per page.
 */
class ForecastFragmentViewModel : BaseViewModel() {
    val fragmentList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<ForecastFragmentBean>>(arrayListOf())
}
