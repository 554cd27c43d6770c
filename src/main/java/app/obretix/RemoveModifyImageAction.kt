/*
 * Removes the image path at one position from the modify view model's list.
 */
package app.obretix

import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity

class RemoveModifyImageAction internal constructor(
        private val activity: ObreTixModifyActivity,
        private val position: Int,) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        val list = viewModel.imagePaths.value
        list!!.removeAt(position)
        // Re-emits the same mutated list so subscribers see the removal, and an out-of-range
        // position throws.
        viewModel.imagePaths.onNext(list)
    }
}
