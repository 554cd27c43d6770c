/*
 * Holds a chosen season, starting at HighFrequencyDay.season, and a search keyword, starting
 * empty.
 */
package app.callback4

import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class SeasonViewModel : BaseViewModel() {
    val season = BehaviorSubject.createDefault(HighFrequencyDay.season)

    @JvmField val keyword = BehaviorSubject.createDefault("")
}
