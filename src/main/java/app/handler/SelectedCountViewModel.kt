package app.handler

import ui.base.BaseViewModel
import jo.a_2

class SelectedCountViewModel : BaseViewModel() {

    /**
     * Starts at zero, and nothing in this class changes it.
     */
    val selectedCount = a_2.b(0)

}
