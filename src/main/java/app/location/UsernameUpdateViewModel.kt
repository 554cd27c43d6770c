/*
 * Declares a view model with no members beyond BaseViewModel's own.
 */
package app.location

import ui.base.BaseViewModel

class UsernameUpdateViewModel : BaseViewModel()
