/*
 * Sends a picked date as "outDate", each part padded to at least two digits: (2024, 7, 9) gives
 * "2024-07-09".
 */
package app.location

import kotlin.jvm.internal.Lambda

class OutDatePickHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(3), (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        viewModel.updateInfo(
            mapOf(Pair("outDate", String.format("%02d-%02d-%02d", year, month, day))))
    }
}
