/*
 * Collects a usable file path from each picked media item and appends those paths to the upload
 * view model's selectedPaths list.
 */
package app.dispatch7

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MediaResultListener(
    val viewModel: UploadViewModel
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(loadedPaths: ArrayList<LocalMedia>?) {
        if (!loadedPaths.isNullOrEmpty()) {
            // Prefers the compressed path and falls back to realPath when it is blank. Items that
            // end up blank are dropped.
            val map = loadedPaths.map { if ((it?.compressPath ?: "").isBlank()) it?.realPath ?: "" else it?.compressPath ?: "" }.filter { !it.isBlank() }
            // Mutates the current list in place, then re-emits that same list instance.
            viewModel.selectedPaths.onNext(
                viewModel.selectedPaths.value!!.also {
                it.addAll(map)
            })
        }
    }

    override fun onCancel() {
        // 取消操作
    }
}
