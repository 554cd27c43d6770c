package app.handler

import ui.base.DisposableViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Passes the given CompositeDisposable straight to DisposableViewModel and adds no behaviour of its own.
 */
class CompositeDisposableViewModel(compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable)
