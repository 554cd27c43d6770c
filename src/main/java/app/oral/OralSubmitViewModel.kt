package app.oral

import android.text.SpannableStringBuilder
import com.pelneto.yasibro.modules.practice.oral.controllers.OralPracticeSubmitScoreBean
import ui.base.BaseViewModel

class OralSubmitViewModel : BaseViewModel() {
    var submitScore: OralPracticeSubmitScoreBean? = null
    /** The fluency stars picked in the score dialog (set by app.dispatch.CallbackDispatcher's rating default). */
    @JvmField var fluencyScore = 0
    /** The grammar value of the score dialog's slider (set by app.dispatch3.ActionDispatcher onValueChange). */
    @JvmField var grammarScore = 0

    @JvmField val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
    @JvmField val feedbackText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("");
    @JvmField val styledText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder());


    /**
     * Question, part and page indices start at 1, and totalPages defaults to 1.
     */
    var questionIndex = 1
    var partIndex = 1

    var pageNumber = 1
    var totalPages = 1
}
