/*
 * Turns a picked date into a "birthday" update: (2001, 3, 7) is formatted as "2001-03-07" and
 * passed to updateInfo.
 */
package app.location

import kotlin.jvm.internal.Lambda

class BirthdayPickHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(3), (Int, Int, Int) -> Unit {

    override fun invoke(year: Int, month: Int, day: Int) {
        viewModel.updateInfo(
            mapOf(Pair("birthday", String.format("%02d-%02d-%02d", year, month, day))))
    }
}
