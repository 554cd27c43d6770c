package app.location

import kotlin.jvm.internal.Lambda

class StudyAbroadStatusHandler(val viewModel: UserPersonalInfoViewModel) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(index: Int) {
        // The index is zero-based, but the value sent starts at 1.
        viewModel.updateInfo(
            mapOf(Pair("studyAbroadStatus", index + 1))
        )
    }
}
