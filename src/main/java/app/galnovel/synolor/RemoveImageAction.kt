/*
 * Removes the image at a fixed position from the submit screen's list, then pushes the same
 * mutated list back out so observers refresh.
 */
package app.galnovel.synolor

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity

/**
 * 删除图片
 */
class RemoveImageAction(val activity: SynoLorSubmitActivity, val pos: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.searchHistory.value.let {
            it.removeAt(pos)
            viewModel.searchHistory.onNext(it)
        }
    }
}
