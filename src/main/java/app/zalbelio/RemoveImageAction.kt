/*
 * Deletes the image at the stored position from selectedImages in place, then re-emits the same
 * list so subscribers redraw; position must be in range.
 */
package app.zalbelio

import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity

class RemoveImageAction(val activity: ZalbeLioAskActivity, val position: Int) : () -> Unit {

    override fun invoke() {
        val vm = activity.viewModel
        val list = vm.selectedImages.value!!
        list.removeAt(position)
        vm.selectedImages.onNext(list)
    }
}
