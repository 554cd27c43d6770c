/*
 * Toggles the tapped city's school list open or closed, collapses all other cities, then
 * republishes the list.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

class ToggleCitySchoolAction(
    private val activity: ChooseWelneRaActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() = with(activity.vm) {
        sortedCities.value.forEachIndexed { index, item ->
            if (position == index) {
                item.showSchool = !item.showSchool
            } else {
                item.showSchool = false
            }
        }
        // Re-emitting the same list notifies observers of the flag changes.
        sortedCities.onNext(sortedCities.value)
    }
}
