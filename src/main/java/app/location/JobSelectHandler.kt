/*
 * Sends the picked position plus one as "job", so index 0 becomes 1.
 */
package app.location

import kotlin.jvm.internal.Lambda

class JobSelectHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        viewModel.updateInfo(
            mapOf(Pair("job", index + 1))
        )
    }
}
