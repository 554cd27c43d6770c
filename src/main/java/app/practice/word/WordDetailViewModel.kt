/*
 * Mirrors one nullable WordBean into subjects that a word-book cell observes: its word text,
 * whether it can be chosen and whether it is chosen. Setting currentWord stores the bean and
 * republishes all three, and refreshState republishes after the bean's flags were changed in
 * place.
 */
package app.practice.word

import com.pelneto.yasibro.modules.practice.word.models.WordBean
import ui.base.DisposableViewModel

/**
 * 生词详情的ViewModel
 *
 * */
class WordDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    /*** 单词 */
    @JvmField
    val word: io.reactivex.rxjava3.subjects.BehaviorSubject<String> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /*** 是否可选择 */
    @JvmField
    val isCanChoose: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    /*** 是否选择状态 */
    @JvmField
    val isChoose: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    @JvmField
    var wordBean: WordBean? = null

    /** Names the word-book cell reads: the bound word (setting it rebinds) and the choose flag. */
    var currentWord: WordBean?
        get() = wordBean
        set(value) {
            wordBean = value
            bindData()
        }
    val canChoose get() = isCanChoose
    fun refreshState() = bindData()

    /**
     * A null bean, or null fields on it, publish an empty word and two false flags, so no values
     * from the previously bound word linger.
     */
    fun bindData() {
        word.onNext(wordBean?.word ?: "")
        isCanChoose.onNext(wordBean?.customIsCanChoose ?: false)
        isChoose.onNext(wordBean?.customIsChoose ?: false)
    }

}
