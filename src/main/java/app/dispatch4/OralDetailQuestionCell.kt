/*
 * Shows one oral-practice question as a list cell, with its position, text, accent, audio
 * controls, note state and exam mark. initSetup creates the view model and the starting
 * backgrounds, initBindVM ties each view-model stream to the views, and initBindView wires a click
 * listener to each control. Every subscription goes into the cell's compositeDisposable. The
 * nested listeners all use one global 300 ms debounce through AppApplication.lastClickTime, then
 * read owner.vm to start network calls, navigate, open a dialog or drive the shared
 * ZenraRoPlayerManager.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.rxSchedulersUnPackTransform
import app.navigation.PracticeNoteNavigator
import app.oral.DraleTiaErrorHandler
import app.oral.OralTopicDetailViewModel2 as OralDetailQuestionCellVM
import app.zenraro.ZenraRoPlayerManager
import app.select.dialog.SelectDialogFragment
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.OralDetailQuestionCellBinding
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteModule
import com.pelneto.yasibro.modules.practice.note.models.PracticeNoteParameter
import style.ViewStyler
import util.DensityUtils
import ui.base.BaseCell

/**
 * The cell has no state of its own beyond vm and the binding. All displayed values come from vm
 * streams, so a change to the data should go through the view model rather than by writing to
 * views directly.
 */
class OralDetailQuestionCell(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): BaseCell<OralDetailQuestionCellBinding>(context, attrs, defStyleAttr) {

    /**
     * This is lateinit and is only assigned in initSetup. Touching it earlier, from initBindVM or
     * from any click listener, throws UninitializedPropertyAccessException, so initSetup has to
     * run before both.
     */
    lateinit var vm: OralDetailQuestionCellVM

    override fun initBindVM() {
        // initData runs before the subscriptions are made. The same call is repeated after a
        // successful markHasExam so that every bound stream refreshes.
        vm.initData()

        compositeDisposable.add(vm.questionPosition.subscribe {
            binding.questionPositionTextView.text = it
        })

        // Picks the text colour and a translucent round background from the note state. The false
        // branch uses the same background initSetup applies, so the cell looks the same before and
        // after the first emission.
        compositeDisposable.add(vm.hasNote.subscribe {
            var color: String
            if (it) {
                color = "#56FAB207"
                binding.noteTextView.setTextColor(Color.parseColor("#FAB207"))
            }
            else {
                color = "#56D5D5D5"
                binding.noteTextView.setTextColor(Color.parseColor("#979E9F"))
            }
            ViewStyler.setRoundBackground(binding.noteTextView, Color.parseColor(color), DensityUtils.dp2px(14f))
        })
        // hasNote has a second subscriber alongside the styling lambda above, so both run on every
        // emission.
        compositeDisposable.add(vm.hasNote.subscribe(NoteStateConsumer(this, 0)))

        // Both the duration label and the play icon follow this flag. When it is false they are
        // GONE, which also frees their layout space.
        compositeDisposable.add(vm.isPart2.subscribe {
            if (it) {
                binding.audioDurationTextView.visibility = View.VISIBLE
                binding.playImageView.visibility = View.VISIBLE
            }
            else {
                binding.audioDurationTextView.visibility = View.GONE
                binding.playImageView.visibility = View.GONE
            }
        })

        compositeDisposable.add(vm.oralQuestion.subscribe {
            binding.questionTextView.text = it
        })

        // Sets the label, colour and background together, so that a true emission after
        // markHasExam restyles the whole badge at once.
        compositeDisposable.add(vm.hasExam.subscribe {
            if (it) {
                binding.isExamTextView.text = "正考"
                binding.isExamTextView.setTextColor(Color.parseColor("#EE4447"))
                ViewStyler.setRoundBackground(binding.isExamTextView, Color.parseColor("#56EE4447"), DensityUtils.dp2px(14f))
            }
            else {
                binding.isExamTextView.text = "设为正考"
                binding.isExamTextView.setTextColor(Color.parseColor("#979E9F"))
                ViewStyler.setRoundBackground(binding.isExamTextView, Color.parseColor("#56D5D5D5"), DensityUtils.dp2px(14f))
            }
        })

        compositeDisposable.add(vm.isPlaying.subscribe {
            if (it) {
                binding.playImageView.setImageResource(R.drawable.oral_question_playing_icon)
            }
            else {
                binding.playImageView.setImageResource(R.drawable.oral_question_play_icon)
            }
        })

        // Only a true value acts here and resets the wave progress to 0. A false value leaves the
        // progress as it was, and NoteStateConsumer(this, 1) also receives every value.
        compositeDisposable.add(vm.isNoteEnabled.subscribe {
            if (it) {
                binding.audioWaveProgressView.setProgress(0)
            }
        })
        compositeDisposable.add(vm.isNoteEnabled.subscribe(NoteStateConsumer(this, 1)))

        // The progress is set with toInt(), so any fractional part of the seconds value is
        // dropped.
        compositeDisposable.add(vm.totalSeconds.subscribe {
            binding.audioWaveProgressView.setProgress(it.toInt())
        })

        // The maximum is updated only for positive values. A zero or negative emission keeps the
        // previous maximum, which avoids a max of 0.
        compositeDisposable.add(vm.practiceState.subscribe {
            if (it > 0) {
                binding.audioWaveProgressView.setMax(it.toInt())
            }
        })

        compositeDisposable.add(vm.secondsText.subscribe {
            binding.audioDurationTextView.text = it
        })

        compositeDisposable.add(vm.typeText.subscribe {
            binding.accentTextView.text = it
        })

        // Shared by all cells, so it is read from the companion rather than this cell's vm
        compositeDisposable.add(OralDetailQuestionCellVM.showOriginText.subscribe {
            if (it) {
                binding.originalTextView.visibility = View.VISIBLE
            }
            else {
                binding.originalTextView.visibility = View.GONE
            }
        })
    }

    override fun initBindView() {
        binding.isExamTextView.setOnClickListener(IsExamClickListener(300, binding.isExamTextView, this))

        binding.noteTextView.setOnClickListener(NoteClickListener(300, binding.noteTextView, this))

        binding.playImageView.setOnClickListener(PlayClickListener(300, binding.playImageView, this))

        binding.accentTextView.setOnClickListener(AccentClickListener(300, binding.accentTextView, this))

        binding.rightFrameLayout.setOnClickListener(RightFrameClickListener(300, binding.rightFrameLayout, this))

        binding.questionTextView.setOnClickListener(QuestionClickListener(300, binding.questionTextView, this))

        binding.originalTextView.setOnClickListener(OriginalClickListener(300, binding.originalTextView, this))

        binding.seeAnswerFrameLayout.setOnClickListener(SeeAnswerClickListener(300, binding.seeAnswerFrameLayout, this))
    }

    /**
     * Creates the view model with the cell's own compositeDisposable and sets the starting card
     * shape and the grey note and exam badges.
     */
    override fun initSetup() {
        vm = OralDetailQuestionCellVM(compositeDisposable)

        ViewStyler.setCornerBackground(binding.questionConstraintLayout, Color.parseColor("#ffffff"), DensityUtils.dp2px(0f), DensityUtils.dp2px(16f), DensityUtils.dp2px(0f), DensityUtils.dp2px(16f))

        ViewStyler.setCornerBackground(binding.rightFrameLayout, Color.parseColor("#ffffff"), DensityUtils.dp2px(0f), DensityUtils.dp2px(0f), DensityUtils.dp2px(16f), DensityUtils.dp2px(16f))

        ViewStyler.setRoundBackground(binding.noteTextView, Color.parseColor("#56D5D5D5"), DensityUtils.dp2px(14f))

        ViewStyler.setRoundBackground(binding.isExamTextView, Color.parseColor("#56D5D5D5"), DensityUtils.dp2px(14f))

        // Makes questionTextView scroll inside its bounds when its text is longer than the view.
        // The same view also toggles the original text on click.
        binding.questionTextView.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Every listener below takes a delay argument, but the debounce window is the fixed 300L in
     * its body.
     */
    class IsExamClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            // The debounce is global: lastClickTime is shared by the whole app and is updated only
            // when a click passes. For example, if the last accepted click was at 800 ms, a click
            // at 1000 ms (200 ms later) is ignored, and one at 1150 ms (350 ms) passes. Checkable
            // anchors always pass.
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                val question = vm.question
                if (question != null) {
                    // Only a null or false ifHasExam sends the request, so an already marked
                    // question ignores taps. A missing topic id is sent as "" and a missing
                    // question id as "0".
                    if (question.ifHasExam != true) {
                        val topicId = vm.question?.oralTopicId ?: ""
                        val questionId = (vm.question?.oralQuestionId ?: 0L).toString()
                        // On success initData reloads the data, and hasExam then restyles the
                        // badge. Errors go to ExceptionConsumer.
                        vm.compositeDisposable.add(RetrofitClient.api.markHasExam(topicId, questionId).rxSchedulersUnPackTransform().subscribe({ vm.initData() }, ExceptionConsumer()))
                    }
                }
            }
        }
    }

    class NoteClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                // Nothing happens while vm.question is null. Otherwise the note screen is opened
                // with a parameter built from the question.
                val question = vm.question
                if (question != null) {
                    val parameter = PracticeNoteParameter().apply {
                        this.module = PracticeNoteModule.oral
                        this.id = (question.oralQuestionId ?: 0L).toString()
                        this.question = question.oralQuestion
                        val part = when (question.oralPart) {
                            1 -> "Part1"
                            2 -> "Part2"
                            3 -> "Part3"
                            else -> ""
                        }
                        val catalog = when (question.oralTopCatalog) {
                            1 -> "人物"
                            2 -> "事物"
                            3 -> "事件"
                            4 -> "地点"
                            else -> ""
                        }
                        // Gives part-catalog-topic. A part or catalog code outside the mapped
                        // values becomes empty, so oralPart 2, oralTopCatalog 9 and topic name "X"
                        // give "Part2--X".
                        this.from = part + "-" + catalog + "-" + (question.oralTopicName ?: "")
                    }

                    UserSession.navigate(PracticeNoteNavigator(parameter))
                }
            }
        }
    }

    class PlayClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                val question = vm.question
                if (question != null) {
                    // Plays whichever audio currentAudio holds at the moment of the click. The
                    // accent choice below changes it through selectQuestion.
                    ZenraRoPlayerManager.play(vm.currentAudio.value)
                }
            }
        }
    }

    class AccentClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val dialog = SelectDialogFragment()
                dialog.title = "请选择口音"

                val titles = ArrayList<String>()
                // One title is added per entry of questionOralList, so a dialog index matches a
                // list index. A null typeStr shows as an empty title, and a missing list gives an
                // empty dialog.
                for (oral in owner.vm.question?.questionOralList ?: ArrayList()) {
                    titles.add(oral.typeStr ?: "")
                }
                dialog.titles = titles
                // Resets the shared player before switching so that the old accent's audio does
                // not continue under the new selection.
                dialog.onItemSelected = { index: Int ->
                    ZenraRoPlayerManager.reset()
                    owner.vm.selectQuestion(index)
                }

                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.let {
                    dialog.show(it, "")
                }
            }
        }
    }

    /**
     * This and the next two listeners run the same body. A tap on the right frame, the question
     * text or the original text toggles the original-text flag, which is shared across cells.
     */
    class RightFrameClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                vm.toggleShowOriginText()
            }
        }
    }

    class QuestionClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                vm.toggleShowOriginText()
            }
        }
    }

    class OriginalClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                vm.toggleShowOriginText()
            }
        }
    }

    class SeeAnswerClickListener(delay: Long, private val anchorView: View, private val owner: OralDetailQuestionCell): View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val current = System.currentTimeMillis()
            if (current - AppApplication.lastClickTime > 300L || anchorView is Checkable) {
                AppApplication.lastClickTime = current

                val vm = owner.vm

                val question = vm.question
                if (question != null) {
                    // A missing question id is sent as "0" and a missing part as "0". The response
                    // is handed to createDraleTia, and failures go to DraleTiaErrorHandler.
                    val questionId = (question.oralQuestionId ?: 0L).toString()
                    val part = (vm.question?.oralPart ?: 0).toString()
                    // The request is added to the view model's disposable container. A success
                    // value goes to vm.createDraleTia, and the question id and part are read when
                    // the click happens.
                    vm.compositeDisposable.add(RetrofitClient.api.getDraleTia(questionId, part).rxSchedulersUnPackTransform().subscribe(vm::createDraleTia, DraleTiaErrorHandler()))
                }
            }
        }
    }
}
