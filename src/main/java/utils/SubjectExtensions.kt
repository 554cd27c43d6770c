package utils

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Empties a list-holding subject: emits a new empty list, so subscribers redraw with nothing. */
fun <T> BehaviorSubject<ArrayList<T>>.resetList() = onNext(ArrayList())
