/*
 * Drives one question cell of an oral topic detail: assigning question republishes its position,
 * part, text, exam and note flags, and selects its first audio entry. selectQuestion turns one
 * entry of questionOralList into a duration label, a player state and a type label. The
 * show-original-text flag lives in the companion, so every cell shares it, and it is restored from
 * and written back to SystemPrefs. createDraleTia opens the answer dialog for the current
 * question.
 */
package app.oral

import androidx.fragment.app.FragmentActivity
import app.config.SystemPrefs
import app.dispatch2.OralQuestionAnswerDialog
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import app.dispatch.ActionConsumer
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import app.text.StringUtils as StringHelper
import com.pelneto.yasibro.modules.practice.note.controllers.PracticeNoteActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import viewmodel.CountdownTimer

class OralTopicDetailViewModel2(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    var question : OralTopicDetailQuestionBean? = null
        set(value) {
            // The cell's question is set after the cell is made; its texts follow it.
            field = value
            // Every assignment runs initData, which adds its two subscriptions again.
            initData()
        }

    companion object {
        @JvmField val EMPTY : OralTopicDetailViewModel2? = null
        /**
         * One subject for all instances, seeded from the stored flag, so flipping it in one cell
         * changes it for all.
         */
        val showOriginText = BehaviorSubject.createDefault(SystemPrefs.systemPrefs.getBoolean("isOralDetailShowOriginText",false)!!)

    }

    val questionPosition = BehaviorSubject.createDefault("")
    val isPart2 = BehaviorSubject.createDefault(false)
    val oralQuestion = BehaviorSubject.createDefault("")
    @JvmField val hasExam = BehaviorSubject.createDefault(false)
    val secondsText = BehaviorSubject.createDefault("0″")
    val typeText = BehaviorSubject.createDefault("")
    val hasNote = BehaviorSubject.createDefault(false)
    val isPlaying = BehaviorSubject.createDefault(false)
    @JvmField val practiceState = BehaviorSubject.createDefault(0L)
    @JvmField val totalSeconds = BehaviorSubject.createDefault(0L)
    @JvmField val isNoteEnabled = BehaviorSubject.createDefault(true)
    @JvmField val currentAudio = BehaviorSubject.createDefault(PlayState())

    fun selectQuestion(position : Int)
    {
        // Inside this block seconds is the list of audio entries and question is the chosen entry,
        // shadowing the property; a position past the end changes nothing.
        val seconds = question?.questionOralList ?: arrayListOf()
        if((seconds.size) > position)
        {
            val question = seconds[position];
            // A missing or zero seconds value shows as 1″ while fixDuration below still gets 0; 12
            // shows as 12″.
            val i = question.seconds ?: 0
            // the displayed duration is at least one second
            secondsText.onNext("${if((i)<1)1 else (i)}″")
            currentAudio.onNext(PlayState().apply {
                url = question.oralUrl
                // The key joins a fixed prefix with the entry type, so entries of the same type
                // share a key.
                sourceUnique = StringHelper.concat("OralDetailQuestionCellVM", question.type ?: "")
                fixDuration = question.seconds?.toLong() ?: 0L
            })
            typeText.onNext(question.typeStr ?:"")
        }
    }

    fun toggleShowOriginText()
    {
        showOriginText.onNext(!showOriginText.value!!)
        // Writes the new value under the key read at startup, so the next launch starts with it.
        SystemPrefs.systemPrefsEditor.putBoolean(
            "isOralDetailShowOriginText", showOriginText.value!!).apply()
    }

    /**
     * - 查看答案：用请求到的答案打开答案弹框（没有题目时 recordId 是 0，没有答案时内容是 ""）
     */
    fun createDraleTia(bean: AppApiContentBean<OralQuestionAnswerBean>) {
        val dialog = OralQuestionAnswerDialog()
        dialog.recordId = question?.oralQuestionId ?: 0L
        dialog.content = bean.data?.answer ?: ""
        // The top activity must be a FragmentActivity; otherwise the cast throws.
        dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
    }

    fun initData() {
        compositeDisposable.add(ZenraRoPlayerManager.stateSubject.subscribe(CountdownTimer(this,2)))
        compositeDisposable.add(PracticeNoteActivity.parameterSubject.subscribe(ActionConsumer(this,21)))

        questionPosition.onNext(question?.questionPosition ?: "")
        isPart2.onNext(question?.oralPart == 2)
        oralQuestion.onNext(question?.oralQuestion ?: "")
        hasExam.onNext(question?.ifHasExam ?: false)
        hasNote.onNext(question?.hasNote ?: false)
        // With no audio entries, secondsText, typeText and currentAudio keep their previous
        // values.
        if ((question?.questionOralList ?: arrayListOf()).size > 0) {
            selectQuestion(0)
        }
    }
}
