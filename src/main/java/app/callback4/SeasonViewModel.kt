package app.callback4

import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay
import jo.a_2
import ui.base.BaseViewModel

class SeasonViewModel : BaseViewModel() {
    /**
     * Starts on the season range, with an empty keyword.
     */
    val season = a_2.b(HighFrequencyDay.season)

    val keyword = a_2("")
}
