/*
 * Acts as one RxJava consumer whose action is fixed by the branch index given at construction.
 * Branch 0 handles an exit attempt during the mock exam: it stops recording and asks whether to
 * quit or go on. Branch 1 shows or hides the pass label from a Boolean. Every other branch writes
 * a String into the part 2 question view. Each value must have the type its branch expects,
 * because branches other than 0 cast it directly.
 */
package app.dallarex

import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity
import dialog.ConfirmDialogFragment
import io.reactivex.rxjava3.functions.Consumer

class DallaRexDoingConsumer(
    private val activity: DallaRexDoingActivity,
    private val branch: Int
) : Consumer<Any> {
    override fun accept(it: Any) {
        when (branch) {
            0 -> {
                    val activity = this.activity
                    try {
                        // isExamFinished is set before the dialog is built, so a second event
                        // while the dialog is up skips the whole block. At most one prompt is open
                        // at a time.
                        if (!activity.isExamFinished) {
                            activity.isExamFinished = true
                            activity.vm.stopRecording()
                            val dialog = ConfirmDialogFragment().apply {
                                title = "提示"
                                message = SpannableStringBuilder("模考未完成，现在就退出吗？")
                                leftText = "确认退出"
                                rightText = "继续模考"
                                cancelable = false
                                showCloseIcon = false
                                // Quitting clears the flag and releases the view model, then runs
                                // the activity's default back handling to leave the screen.
                                onLeftClick = {
                                    activity.isExamFinished = false
                                    activity.vm.release()
                                    DallaRexDoingActivity.superOnBackPressed(activity)
                                }
                                // Going on undoes the stop: it resets the flag and the released
                                // state, then shows the current question again to resume the exam.
                                onRightClick = {
                                    activity.isExamFinished = false
                                    activity.vm.released = false
                                    activity.vm.showQuestion(activity.vm.currentIndex)
                                }
                            }
                            // The top activity must be a FragmentActivity. Otherwise the cast
                            // throws, no dialog appears, and the catch below clears the flag so
                            // a later event can prompt again.
                            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                        }
                    } catch (e: Exception) {
                        // This also resets the flag when stopRecording or building the dialog
                        // throws. Without it the guard above would block every later exit prompt.
                        activity.isExamFinished = false
                    }
            }
            1 -> {
                    // A value that is not a Boolean throws ClassCastException here. INVISIBLE
                    // hides the label but keeps its layout space.
                    if (it as Boolean) {
                        activity.binding.passTextView.visibility = View.VISIBLE
                    } else {
                        activity.binding.passTextView.visibility = View.INVISIBLE
                    }
            }
            else -> {
                    // This covers any branch other than 0 and 1, such as 2 or -1.
                    activity.binding.oralPart2QuestionTextView.text = it as String
            }
        }
    }
}
