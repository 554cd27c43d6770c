/*
 * Declares no members; all its behaviour comes from BaseViewModel.
 */
package app.practice.listen

import ui.base.BaseViewModel

class EmptyListenViewModel : BaseViewModel()
