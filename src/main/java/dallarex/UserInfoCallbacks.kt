package dallarex

/** The last-score picker's choice: the option at the chosen index becomes the last score. */
class LastScoreCallback(private val viewModel: DallaRexUserInfoViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.lastScore.onNext(viewModel.scoreOptions[index])
    }
}

/** The target-score picker's choice: the option at the chosen index becomes the target score. */
class TargetScoreCallback(private val viewModel: DallaRexUserInfoViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.targetScore.onNext(viewModel.scoreOptions[index])
    }
}

/** The exam date picker's choice, kept as yyyy-MM-dd (the examDate the form submits). */
class ExamTimeCallback(private val viewModel: DallaRexUserInfoViewModel) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        viewModel.examTime.onNext(String.format("%04d-%02d-%02d", year, month, day))
    }
}
