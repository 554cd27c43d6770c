/*
 * Has no members beyond those BaseViewModel already gives it.
 */
package app.practice.listen

import ui.base.BaseViewModel

class EmptyPracticeViewModel : BaseViewModel()
