/*
 * Removes the image at position from fulfilledWishes in place and re-emits the list; a position
 * out of range makes removeAt throw.
 */
package lorlevan

class RemoveImageAction(private val fragment: LorleVanEditFragment, private val position: Int) : ()->Unit {
    override fun invoke() {
        val currentImages = fragment.editViewModel.fulfilledWishes.value.apply {
            removeAt(position)
        }
        fragment.editViewModel.fulfilledWishes.onNext(currentImages)
    }
}
