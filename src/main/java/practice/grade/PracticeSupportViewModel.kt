/*
 * Adds no members; it only passes its CompositeDisposable on to DisposableViewModel.
 */
package practice.grade

import io.reactivex.rxjava3.disposables.CompositeDisposable
import ui.base.DisposableViewModel

class PracticeSupportViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

}
