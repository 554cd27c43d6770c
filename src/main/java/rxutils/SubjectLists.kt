package rxutils

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Emits an empty list, so subscribers of a list subject see it cleared. */
fun <T> BehaviorSubject<ArrayList<T>>.clearList() {
    onNext(ArrayList())
}
