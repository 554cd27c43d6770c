/*
 * Holds a view model that adds nothing to its base class.
 */
package account2

import ui.base.BaseViewModel

class EmptyViewModel : BaseViewModel()
