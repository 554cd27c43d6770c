/*
 * Turns the chosen indices into their option texts joined by commas: picks [0, 2] of ["A", "B",
 * "C"] are sent as "A,C" under "weakness".
 */
package app.location

import kotlin.jvm.internal.Lambda

class WeaknessSelectHandler(
    val viewModel: UserPersonalInfoViewModel,
    val weaknessOptions: ArrayList<String>
) : Lambda<Unit>(1), (ArrayList<Int>) -> Unit {

    override fun invoke(indices: ArrayList<Int>) {
        viewModel.updateInfo(
            mapOf(Pair("weakness", indices.map { weaknessOptions[it] }.joinToString(",")))
        )
    }
}
