package aimodel

import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * The two audios of an AI practice item, the user's practice and the original, each with its own
 * playing flag, played range and cache flag (filled by elrania.CallbackDispatcher kind 4).
 */
class AiPlayViewModel : BaseViewModel() {
    val practiceItem = BehaviorSubject.createDefault(AiPlayState())
    val originalItem = BehaviorSubject.createDefault(AiPlayState())

    val callPracticeEvent = BehaviorSubject.createDefault(false)
    val callStartPosition = BehaviorSubject.createDefault(0L)
    val callEndPosition = BehaviorSubject.createDefault(0L)
    val callPracticeCacheOk = BehaviorSubject.createDefault(true)

    val callOriginalEvent = BehaviorSubject.createDefault(false)
    val callOriginalStartPosition = BehaviorSubject.createDefault(0L)
    val callOriginalEndPosition = BehaviorSubject.createDefault(0L)
    val callOriginalCacheOk = BehaviorSubject.createDefault(true)
}
