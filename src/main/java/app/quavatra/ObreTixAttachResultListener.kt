/*
 * Takes the media picked in the picker, appends their file paths to the owner's choosePics list
 * and re-emits that list so subscribers redraw.
 */
package app.quavatra

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class ObreTixAttachResultListener(private val owner: ObreTixViewModel) :
    OnResultCallbackListener<LocalMedia?> {
    override fun onResult(result: ArrayList<LocalMedia?>?) {
        if (!result.isNullOrEmpty()) {
            val path = result.map {
                // Uses the compressed file first and falls back to realPath; entries with neither
                // are dropped by the filter below.
                var path: String = it?.compressPath ?: ""
                if (path.isBlank()) {
                    path = it?.realPath ?: ""
                }
                path
            }.filter {
                !it.isBlank()
            }
            //过滤空数据
            owner.choosePics.value.let {
                it!!.addAll(path)
                //记得刷新一下
                owner.choosePics.onNext(it)
            }

        }
    }

    override fun onCancel() {}
}
