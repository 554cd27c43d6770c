/*
 * Removes the picture at a fixed index from the note's chosen list, then republishes that same
 * list instance.
 */
package app.practice.note

import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity

class RemoveImageAction(private val activity: PracticeNoteActivity, private val index: Int) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.choosePics.value!!.apply { removeAt(index) }
            .also { activity.viewModel.choosePics.onNext(it) }
    }
}
