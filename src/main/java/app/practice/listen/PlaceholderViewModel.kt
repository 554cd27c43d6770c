/*
 * A BaseViewModel with no state or behaviour of its own.
 */
package app.practice.listen

import ui.base.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
