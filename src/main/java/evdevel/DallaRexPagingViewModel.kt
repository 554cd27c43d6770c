package evdevel

import ui.base.BaseViewModel

class DallaRexPagingViewModel : BaseViewModel() {
    /**
     * Starts at 0. This class has no code that changes it.
     */
    var pageIndex = 0
}
