/*
 * Sends a picked date as "examDate", each part padded to at least two digits: (2024, 6, 1) gives
 * "2024-06-01".
 */
package app.location

import kotlin.jvm.internal.Lambda

class ExamDatePickHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(3), (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        viewModel.updateInfo(
            mapOf(Pair("examDate", String.format("%02d-%02d-%02d", year, month, day))))
    }
}
