/*
 * Declares no members of its own; everything comes from BaseViewModel.
 */
package app.practice.listen

import ui.base.BaseViewModel

class EmptyPaperViewModel : BaseViewModel()
