/*
 * Pages through user search results for keyword. Page 1 replaces the list, later pages are
 * appended, resetData clears back to page 1, and each request calls stopRefresh when it ends.
 */
package home.search.viewmodel

import app.api.AppApiWork
import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer

class SearchUserListViewModel : BaseViewModel() {
    @JvmField val users = BehaviorSubject.createDefault<ArrayList<SearchUserBean>>(arrayListOf())
    @JvmField var previousKeyword = ""
    var keyword = ""
    var page = 1

    fun loadUsers() {
        val disposable = AppApiWork.searchUserList(1, keyword)
            .doFinally { stopRefresh() }
            .subscribe({
                users.onNext(it.data?.list ?: arrayListOf())
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    // Pull-to-refresh starts the list over from page 1
    fun resetData() {
        page = 1
        users.onNext(arrayListOf())
    }

    // Loads the next page and appends it. doFinally ends the load-more spinner.
    fun loadMoreUsers() {
        // page is raised before the request and lowered again by doOnError. For example, page 2
        // becomes 3 for the call and returns to 2 if the call fails.
        page++
        val disposable = AppApiWork.searchUserList(page, keyword)
            .doOnError { page-- }
            .doFinally { stopRefresh() }
            .subscribe({
                // The current list and the new page are joined into a fresh ArrayList, so
                // subscribers receive a new list instance rather than a changed one.
                users.onNext(ArrayList(users.value!! + (it.data?.list ?: arrayListOf())))
            }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
