/*
 * Handles a part choice from 0 to 4 on the main activity. It filters the listen tab and sets the
 * part label to match. 0 clears the filter (null means all parts), while 1 to 4 pass the number
 * through. Any other value changes nothing.
 */
package dradezo

import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity

class PartSelectorFunction(@JvmField val activity: DradeZoMainActivity) : (Int) -> Unit {
    override fun invoke(part: Int) {
        // Example: invoke(3) calls filterByPart(3) and sets the label to "Part 3".
        when (part) {
            0 -> {
                activity.listenTab.filterByPart(part = null)
                activity.binding.partChangeTextView.text = "全部"
            }
            1 -> {
                activity.listenTab.filterByPart(part = part)
                activity.binding.partChangeTextView.text = "Part 1"
            }
            2 -> {
                activity.listenTab.filterByPart(part = part)
                activity.binding.partChangeTextView.text = "Part 2"
            }
            3 -> {
                activity.listenTab.filterByPart(part = part)
                activity.binding.partChangeTextView.text = "Part 3"
            }
            4 -> {
                activity.listenTab.filterByPart(part = part)
                activity.binding.partChangeTextView.text = "Part 4"
            }
        }
    }
}
