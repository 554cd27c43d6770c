/*
 * Holds search screen state with no loading logic: the current and last keyword, both starting
 * empty, a history list and a history count.
 */
package app.rx.actions

import ui.base.BaseViewModel

class SearchViewModel : BaseViewModel() {
    val keyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val searchHistory = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    var historyCount = 0
    val lastKeyword = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
}
