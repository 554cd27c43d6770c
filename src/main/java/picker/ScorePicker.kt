package picker

import app.wheelpicker.WheelPickerDataBean
import app.wheelpicker.WheelPickerFragment2

/** One row of the score picker; its title is the shown score. */
typealias ScoreItem = WheelPickerDataBean

/** Single-wheel picker of scores in a bottom sheet. */
object ScorePicker {
    /** Shows [items] under [title]; [onSelected] gets the chosen row's index. */
    fun show(title: String, items: List<ScoreItem>, onSelected: (Int) -> Unit) =
        WheelPickerFragment2.show(title, ArrayList(items), onSelected)
}
