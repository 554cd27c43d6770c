/*
 * Turns a selected filter index into a WritePracticeState on the view model's practiceState
 * subject.
 */
package app.practice.write

import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState

class WritePracticeStateHandler(val viewModel: PracticeStatsViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // 0 maps to all, 1 to finish and 2 to unstart; any other index emits nothing.
        when (index) {
            0 -> viewModel.practiceState.onNext(WritePracticeState.all)
            1 -> viewModel.practiceState.onNext(WritePracticeState.finish)
            2 -> viewModel.practiceState.onNext(WritePracticeState.unstart)
        }
    }
}
