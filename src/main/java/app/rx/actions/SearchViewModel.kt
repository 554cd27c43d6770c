package app.rx.actions

import ui.base.BaseViewModel

/**
 * Search screen state, where both keyword streams and the history all start empty.
 */
class SearchViewModel : BaseViewModel() {
    val keyword = jo.a_2<String>("")
    val searchHistory = jo.a_2<ArrayList<String>>(arrayListOf())
    var historyCount = 0
    val lastKeyword = jo.a_2<String>("")
}
