/*
 * Turns a tab index into a time filter on the count view model and then reloads the count. The
 * indices map as 0 all, 1 week, 2 month and 3 today.
 */
package app.practice.error2

import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType

class ErrorTimeTypeClickHandler(private val viewModel: PracticeErrorCountViewModel) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when (index) {
            0 -> {
                viewModel.timeType.onNext(PracticeErrorQuestionTimeType.all)
            }
            3 -> {
                viewModel.timeType.onNext(PracticeErrorQuestionTimeType.today)
            }
            1 -> {
                viewModel.timeType.onNext(PracticeErrorQuestionTimeType.week)
            }
            2 -> {
                viewModel.timeType.onNext(PracticeErrorQuestionTimeType.month)
            }
        }
        // This runs for any index, so an index outside 0 to 3 keeps the previous filter and still
        // reloads.
        viewModel.loadErrorQuestionCount()
    }
}
