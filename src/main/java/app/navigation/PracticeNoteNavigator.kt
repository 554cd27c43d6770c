/*
 * Opens the practice note route with a single PracticeNoteParameter object, sent as a serializable
 * extra under the key "parameter".
 */
package app.navigation

import com.alibaba.android.arouter.launcher.ARouter
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter

class PracticeNoteNavigator(val parameter: PracticeNoteParameter) : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/PracticeNoteActivity")
            .withSerializable("parameter", parameter)
            .navigation()
    }
}
