package app.handler

import ui.base.DisposableViewModel
import mn.a_2

/**
 * Passes the given a_2 straight to DisposableViewModel and adds no behaviour of its own.
 */
class CompositeDisposableViewModel(compositeDisposable: a_2
) : DisposableViewModel(compositeDisposable)
