package app.location

import app.callback6.LambdaDispatcher
import utils.AppHandler
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Gets the picker's chosen media and passes the first usable file path on, together with
 * viewModel.
 */
class PhotoResultCallback(val viewModel: ExamInfoViewModel) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(filesList: ArrayList<LocalMedia?>?) {
        if (filesList.isNullOrEmpty()) {
            return
        }
        // prefer the compressed file, fall back to the original path
        val photoUrlList = filesList.map { if (!it?.compressPath.isNullOrBlank()) it?.compressPath ?: "" else it?.realPath ?: ""}
        val multiPart = ArrayList<String>().apply {
            for (file in photoUrlList) {
                if (!file.isBlank()) add(file)
            }
        }
        if (multiPart.isNotEmpty()) {
            val firstPath = multiPart[0]
            // Only the first usable path is passed on, and only after one second (1,000 ms).
            AppHandler.handler.postDelayed({ LambdaDispatcher(viewModel, firstPath, 5).accept(Unit) }, 1_000)
        }
    }

    override fun onCancel() {}
}
