package oral.appointment

import ui.base.BaseViewModel

/**
 * Holds three mutable strings, each starting empty, with no logic.
 */
class TextFieldsViewModel : BaseViewModel() {
    var firstText = ""
    var secondText = ""
    var thirdText = ""
}
