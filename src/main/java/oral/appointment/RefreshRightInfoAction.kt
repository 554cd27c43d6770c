/*
 * A function object that reloads the right info of the view model it was given.
 */
package oral.appointment

class RefreshRightInfoAction(
    val viewModel: RightInfoViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.loadRightInfo()
    }
}
