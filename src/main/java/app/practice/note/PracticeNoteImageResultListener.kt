/*
 * Turns picked images into file paths and appends them to the note activity's chosen-picture list.
 */
package app.practice.note

import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PracticeNoteImageResultListener(private val activity: PracticeNoteActivity) :
    OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        if (result.isNullOrEmpty()) return
        val list = result.map {
            // Uses the compressed path, or the real path when the compressed one is blank; paths
            // still blank are dropped.
            val p = it?.compressPath ?: ""
            if (p.isBlank()) it?.realPath ?: "" else p
        }.filterNotTo(ArrayList()) { it.isBlank() }
        // Mutates the current list in place, then republishes it so subscribers see the additions.
        activity.viewModel.choosePics.value!!.apply {
            addAll(list)
        }.also { activity.viewModel.choosePics.onNext(it) }
    }

    override fun onCancel() {
    }
}
