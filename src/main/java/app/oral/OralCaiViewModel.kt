package app.oral

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeCaiBean
import ui.base.BaseViewModel

class OralCaiViewModel: BaseViewModel() {

    var caiInfo:OralPracticeCaiBean? = null
    /** The pronunciation stars picked in the cai dialog (set by app.dispatch.CallbackDispatcher kind 3). */
    @JvmField var pronounceScore = 0
    /** The fluency value of the cai dialog's slider (set by app.dispatch3.ActionDispatcher kind 7). */
    @JvmField var fluencyScore = 0

    @JvmField val caiTitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val caiSubtitle = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val styledText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder());

    /**
     * Question, part and page indices start at 1, and totalPages defaults to 1.
     */
    var questionIndex = 1
    var partIndex = 1

    var pageNumber = 1
    var totalPages = 1
}
