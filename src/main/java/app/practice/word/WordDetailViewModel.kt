package app.practice.word

import com.pelneto.yasibro.modules.practice.word.models.WordBean
import ui.base.DisposableViewModel

/**
 * 生词详情的ViewModel
 *
 * */
class WordDetailViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {
    /*** 单词 */
    @JvmField
    val word: jo.a_2<String> = jo.a_2("")
    /*** 是否可选择 */
    @JvmField
    val isCanChoose: jo.a_2<Boolean> = jo.a_2.b(false)
    /*** 是否选择状态 */
    @JvmField
    val isChoose: jo.a_2<Boolean> = jo.a_2.b(false)

    @JvmField
    var wordBean: WordBean? = null

    /**
     * When wordBean is null, this binds an empty word and clears both flags, so wordBean must be
     * set before binding.
     */
    override fun bindData() {
        word.onNext(wordBean?.word ?: "")
        isCanChoose.onNext(wordBean?.customIsCanChoose ?: false)
        isChoose.onNext(wordBean?.customIsChoose ?: false)
    }

}
