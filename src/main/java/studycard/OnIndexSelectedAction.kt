/*
 * Adapts an index callback: it stores the index first, because selectItem reads selectedIndex.
 */
package studycard

class OnIndexSelectedAction(
    val viewModel: StudyCardViewModel
): (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectedIndex = index
        viewModel.selectItem()
    }
}
