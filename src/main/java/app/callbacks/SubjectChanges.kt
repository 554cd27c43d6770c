package app.callbacks

import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Re-emits the value the subject holds, so its observers redraw after the value was changed in
 * place or the request behind it changed. A subject with no value emits nothing.
 */
fun <T : Any> BehaviorSubject<T>.notifyChanged() {
    value?.let { onNext(it) }
}
