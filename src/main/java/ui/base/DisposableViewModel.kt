package ui.base

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * View model of a cell or view. It keeps no subscriptions of its own: they go into the
 * compositeDisposable of the owner that created it, and end when the owner disposes of it.
 */
open class DisposableViewModel(@JvmField val compositeDisposable: CompositeDisposable)
