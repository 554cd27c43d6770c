package managers

import account.AudioFocusManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Tells the lesson players when they may play again: a player page calls [onResume] when it comes
 * back to the foreground. [canResumeEvent] emits true on each resume; [audioFocusChanges] emits
 * true on each resume and false on each audio focus loss.
 */
object ResumeHelper {

    private val resumes: PublishSubject<Boolean> = PublishSubject.create()

    @JvmField
    val canResumeEvent: Observable<Boolean> = resumes

    @JvmField
    val audioFocusChanges: Observable<Boolean> =
        Observable.merge(resumes, AudioFocusManager.audioFocusSubject.map { false })

    @JvmStatic
    fun onResume() = resumes.onNext(true)

    @JvmStatic
    fun resume() = onResume()

    @JvmStatic
    fun onAppResume() = onResume()
}
