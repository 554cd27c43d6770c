package practice.grade

import mn.a_2
import ui.base.DisposableViewModel

/**
 * Adds no members. It only passes compositeDisposable through to DisposableViewModel.
 */
class PracticeSupportViewModel(compositeDisposable: a_2) :
    DisposableViewModel(compositeDisposable) {

}
