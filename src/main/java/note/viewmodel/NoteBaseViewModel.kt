/*
 * Empty view model; all behaviour comes from BaseViewModel unchanged.
 */
package note.viewmodel

import ui.base.BaseViewModel

class NoteBaseViewModel : BaseViewModel() {
}
