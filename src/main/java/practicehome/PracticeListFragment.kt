package practicehome

/**
 * A list page of the practice home: pulling it down refreshes its view model
 * (app.callback2.CallbackDispatcher2 onRefresh 13). No page of this version of the app is one.
 */
interface PracticeListFragment {
    fun getViewModel(): ListViewModel

    interface ListViewModel {
        fun refresh()
    }
}
