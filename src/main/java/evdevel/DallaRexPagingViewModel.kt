package evdevel

import ui.base.BaseViewModel

class DallaRexPagingViewModel : BaseViewModel() {
    /**
     * Starts at 0. This class has no code that changes it.
     */
    var pageIndex = 0

    /**
     * Starts the mock on paper pageIndex (0: any paper): AiMainItemCellHolder kind 1 loads the
     * paper and the corpus and opens the doing screen.
     */
    fun startMock() = AiMainItemCellHolder(this, 1).accept(true)
}
