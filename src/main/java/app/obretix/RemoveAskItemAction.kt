/*
 * Removes the image at index from the view model's images list and re-emits the same list so
 * observers redraw. The list must be non-null and index must be in range, or the call throws.
 */
package app.obretix

import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskActivity

class RemoveAskItemAction(
    private val activity: ObreTixAskActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val images = activity.viewModel.images.value
        images!!.removeAt(index)
        activity.viewModel.images.onNext(images)
    }
}
