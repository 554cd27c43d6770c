package app.content

/**
 * Called with the position picked in the error-type wheel; the reason at that position becomes
 * the selected error type.
 */
class ItemSelectFunction(val viewModel: FeedbackViewModel) : (Int) -> Unit {

    override fun invoke(position: Int) {
        viewModel.errorType.onNext(viewModel.reasonOptions[position])
    }
}
