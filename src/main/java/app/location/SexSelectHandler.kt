package app.location

import kotlin.jvm.internal.Lambda

class SexSelectHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        // A picked index of 0 is sent as 1, and an index of 1 as 2.
        viewModel.updateInfo(
            mapOf(Pair("sex", index + 1))
        )
    }
}
