package app.practice.word

import ui.base.BaseViewModel

/**
 * 不含任何数据的[ViewModel]
 *
 */
class PlaceholderViewModel  : BaseViewModel() {
    /** Whether the word list is being scrolled; a letter jump then lands one row lower. */
    val isScrolling = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
}
