/*
 * Maps a tab index to an oral practice state and pushes it into the view model's practiceState
 * subject.
 */
package app.oral

import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState

class OralStateSetter(private val viewModel: OralPracticeViewModel) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // Any index outside 0 to 3 emits nothing.
        when (p1) {
            0 -> viewModel.practiceState.onNext(OralPracticeState.all)
            1 -> viewModel.practiceState.onNext(OralPracticeState.finish)
            2 -> viewModel.practiceState.onNext(OralPracticeState.process)
            3 -> viewModel.practiceState.onNext(OralPracticeState.unstart)
        }
    }
}
