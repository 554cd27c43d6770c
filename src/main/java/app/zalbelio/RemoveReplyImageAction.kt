/*
 * Deletes the image at the stored position from imageUrls in place, then re-emits the same list so
 * subscribers redraw; position must be in range.
 */
package app.zalbelio

import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity

class RemoveReplyImageAction(val activity: ZalbeLioReplyActivity, val position: Int) : () -> Unit {

    override fun invoke() {
        val vm = activity.viewModel
        val list = vm.imageUrls.value!!
        list.removeAt(position)
        vm.imageUrls.onNext(list)
    }
}
