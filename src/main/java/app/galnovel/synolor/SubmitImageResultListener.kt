/*
 * Takes the images chosen in the picker, turns each into a local path, drops blank paths and
 * appends the rest to the submit screen's image list.
 */
package app.galnovel.synolor

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 选择图片结果
 */
class SubmitImageResultListener(val activity: SynoLorSubmitActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (!result.isNullOrEmpty()) {
            //优先使用压缩后的路径
            val list = result.map {
                // A null item, or one with no compressed path, falls back to realPath; if both are
                // empty the entry is blank and filtered out below.
                if (it?.compressPath.orEmpty().isBlank()) it?.realPath.orEmpty()
                else it?.compressPath.orEmpty()
            }
            val imagesUrl = list.filter {
                !it.isBlank()
            }
            //追加到列表
            val viewModel = activity.viewModel
            viewModel.searchHistory.value.let {
                it.addAll(imagesUrl)
                // Re-emitting the same list after addAll is what makes subscribers see the added
                // images.
                viewModel.searchHistory.onNext(it)
            }
        }
    }

    override fun onCancel() {
    }
}
