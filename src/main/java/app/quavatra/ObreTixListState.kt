package app.quavatra

import ui.base.BaseViewModel

/**
 * List search state; counts start at zero and loading at false.
 */
class ObreTixListState : BaseViewModel() {
    val keyword = jo.a_2<String>("")
    val totalCount = jo.a_2.b(0)
    val pageCount = jo.a_2.b(0)
    val loading = jo.a_2.b(false)
    var lastTime: Long = 0 //记录时间
    var requestDisposable: mn.b_2? = null
}
