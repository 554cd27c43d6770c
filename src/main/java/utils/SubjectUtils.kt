package utils

import io.reactivex.rxjava3.subjects.BehaviorSubject

/** Helpers for subjects that hold a list. */
object SubjectUtils {

    /** Emits an empty list, so subscribers redraw with nothing. */
    @JvmStatic
    fun <T> clearList(subject: BehaviorSubject<ArrayList<T>>) = subject.onNext(ArrayList())

    /** Drops the held items of a shared list subject by emitting an empty list. */
    @JvmStatic
    fun <T> release(subject: BehaviorSubject<ArrayList<T>>) = clearList(subject)

    /** Checks that the subject holds a value. */
    @JvmStatic
    fun <T : Any> check(subject: BehaviorSubject<T>) {
        checkNotNull(subject.value) { "subject holds no value" }
    }
}
