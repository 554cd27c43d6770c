/*
 * Routes values emitted by RxJava streams to views and view models: each instance pairs one target
 * object with an integer kind, and accept casts both the target and the emitted value to the types
 * that kind expects before applying the value. Most kinds set a text, a visibility or an image on
 * the target's view binding. A few push derived values into the target's own subjects, such as
 * timeText, rightsText, isLoading, isBuyEnabled or practiceList, or call its methods, such as
 * confirmBooking, onSaveSuccess or finish. Any kind without its own branch falls through to the
 * TeacherOralRecordCell branch, and a wrongly typed target or value throws ClassCastException at
 * the cast.
 */
package app.listen2

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dispatch.CancelAppointmentDialog
import app.dispatch.OneToOneMainFragment
import app.dispatch2.OralDetailFragment
import app.dispatch2.OralPart1Fragment
import app.dispatch2.OralPart23Fragment
import app.dispatch2.OralPracticeCaiDialog
import app.dispatch2.OralPracticeSubmitScoreDialog
import app.dispatch2.OralPublishFragment
import app.dispatch2.OralShareDialogFragment
import app.dispatch4.OralRecordCell
import app.dispatch4.OralTopicSearchCell
import app.dispatch4.TeacherOralRecordCell
import app.oneToOne.cell.CourseCellView
import app.oneToOne.cell.OneToOneAppointmentCell
import app.oneToOne.cell.OneToOneAppointmentDayCell
import app.oneToOne.cell.OneToOneMainItemCell
import app.oral.OralRecordAudioCellBean
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneMainActivity
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1RightInfoBean
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState
import com.pelneto.yasibro.modules.practice.oral.veiws.OralDetailMyPracticeCell
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell
import com.pelneto.yasibro.pri.net.AppApiContentBean
import note.PracticeNoteViewModel
import oral.appointment.CourseItemViewModel
import oral.appointment.LessonTimeViewModel
import oral.appointment.OpenOralPracticeAction
import oral.appointment.RightInfoViewModel
import dialog.ConfirmDialogFragment
import io.reactivex.rxjava3.functions.Consumer

// Applies an emitted value to the view or view model selected by kind.
class ViewUpdateConsumer(val target: Any?, val kind: Int) : Consumer<Any?> {
    /**
     * Runs once per emission and keeps no state of its own between calls, so the consumer can stay
     * subscribed to a stream that emits repeatedly; each emission re-applies its value in full.
     */
    override fun accept(obj: Any?) {
        // The kind fixed at construction picks the same branch on every call. Each branch declares
        // a local target that shadows the property with the cast result, so a mismatched pairing
        // throws on the first emission rather than when the consumer is built.
        when (kind) {
            0 -> {
                val target = target as IntensiveOriginalCell
                val data = obj as String
                target.apply {
                    binding.chinaTextView.text = data
                }
            }
            1 -> {
                val target = target as ListenDetailRecordCell
                val data = obj as String
                target.apply {
                    binding.correctTextView.text = data
                }
            }
            2 -> {
                val target = target as ListenQuestionCell
                val data = obj as String
                target.apply {
                    binding.scoreTextView.text = data
                    // When the score is blank, the score and line are hidden with
                    // INVISIBLE, so the row keeps its size. The text is still assigned before this
                    // check.
                    if (data.isBlank()) {
                        binding.scoreTextView.visibility = View.INVISIBLE
                        binding.lineView.visibility = View.INVISIBLE
                    } else {
                        binding.scoreTextView.visibility = View.VISIBLE
                        binding.lineView.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                val target = target as ListenQuestionItemCell
                val data = obj as Boolean
                target.apply {
                    // True shows both the rate value and its fixed label together. False uses GONE
                    // rather than the INVISIBLE of kind 2, so the row collapses and gives up its
                    // space.
                    if (data) {
                        binding.rightRateTextView.visibility = View.VISIBLE
                        binding.rightRateFixTextView.visibility = View.VISIBLE
                    } else {
                        binding.rightRateTextView.visibility = View.GONE
                        binding.rightRateFixTextView.visibility = View.GONE
                    }
                }
            }
            // The response's content is not read here, and onSaveSuccess is called for every
            // response that arrives.
            4 -> {
                val target = target as PracticeNoteViewModel
                val data = obj as AppApiContentBean<*>
                target.apply {
                    onSaveSuccess()
                }
            }
            // The Unit value carries no data, and each emission finishes the activity.
            5 -> {
                val target = target as OneToOneAppointmentActivity
                val data = obj as Unit
                target.apply {
                    finish()
                }
            }
            6 -> {
                val target = target as CancelAppointmentDialog
                val data = obj as SpannableStringBuilder
                target.apply {
                    // A SpannableStringBuilder is a CharSequence, so its colour spans survive
                    // being set as the title text.
                    binding.titleTextView.text = data
                }
            }
            7 -> {
                val target = target as OneToOneMainActivity
                val data = obj as Boolean
                target.apply {
                    // After every call exactly one of the two layouts is visible: content when
                    // true, the unbound-teacher layout when false.
                    if (data) {
                        binding.unBindTeacherConstraintLayout.visibility = View.GONE
                        binding.contentConstraintLayout.visibility = View.VISIBLE
                    } else {
                        binding.unBindTeacherConstraintLayout.visibility = View.VISIBLE
                        binding.contentConstraintLayout.visibility = View.GONE
                    }
                }
            }
            8 -> {
                val target = target as OneToOneMainFragment
                val data = obj as Unit
                target.apply {
                    // Both indicators are finished on every emission, whichever gesture started
                    // the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
            9 -> {
                val target = target as CourseItemViewModel
                val data = obj as AppApiContentBean<Oral1v1RightInfoBean>
                target.apply {
                    // A missing data object or a missing count defaults to 0.
                    val rightCount = data.data?.seniorRightCount ?: 0
                    val formalRightCount = data.data?.formalRightCount ?: 0
                    // Booking goes ahead only when oralType 1 has senior hours or oralType 0 has
                    // formal hours. For example, oralType 1 with seniorRightCount 0 and
                    // formalRightCount 3 still opens the dialog, because formal hours are not
                    // counted for type 1. A null courseItem makes both checks false.
                    val oraType = courseItem?.oralType == 1
                    val seniorAvailable =  oraType && rightCount > 0
                    val formalAvailable = courseItem?.oralType == 0 && formalRightCount > 0
                    if (seniorAvailable || formalAvailable) {
                        confirmBooking()
                    } else {
                        // Any oralType other than 1, including 0 or null, gets the second wording.
                        val tip = if (oraType) "你当前口语特级王牌外教剩余" else "你当前口语特级金牌外教剩余"
                        val dialog = ConfirmDialogFragment()
                        dialog.title = "提示"
                        // Span builder: append starts a span with its text, setForegroundColor colours that span
                        dialog.message = com.blankj.utilcode.util.SpanUtils().apply {
                            append(tip)
                            // The count in the message is this literal 0 span, which the following
                            // setForegroundColor turns red, and not a count taken from the
                            // response.
                            append("0")
                            setForegroundColor(Color.parseColor("#FF3E23"))
                            append("课时\n请购买课时后再进行约课")
                        }.create()
                        dialog.leftText = "取消"
                        dialog.rightText = "确定"
                        dialog.onLeftClick = null
                        // Only the right button has an action; the left button just closes the
                        // dialog.
                        dialog.onRightClick = OpenOralPracticeAction
                        // The dialog is attached to whichever activity is on top; a null top
                        // activity, or one that is not a FragmentActivity, makes the cast throw.
                        val activity = ActivityUtils.getTopActivity()
                        dialog.show((activity as FragmentActivity).supportFragmentManager, "")
                    }
                }
            }
            10 -> {
                val target = target as LessonTimeViewModel
                val data = obj as AppApiContentBean<Boolean>
                target.apply {
                    // A null flag counts as false, both for isFinished and for choosing the
                    // message below.
                    this.isFinished = data.data ?: false
                    if (data.data == true) {
                        // When the flag is true, the blue span covers the phrase saying the lesson
                        // hour will not be returned.
                        timeText.onNext(com.blankj.utilcode.util.SpanUtils().apply {
                            append("确定要取消课程吗？\n取消后")
                            append("将不会返还课时")
                            setForegroundColor(Color.parseColor("#0096FF"))
                        }.create())
                    } else {
                        // Otherwise the blue span covers the phrase about returning one hour, and
                        // the uncoloured balance word follows it.
                        timeText.onNext(com.blankj.utilcode.util.SpanUtils().apply {
                            append("确定要取消课程吗？\n取消后可以")
                            append("返还1课时")
                            setForegroundColor(Color.parseColor("#0096FF"))
                            append("余额")
                        }.create())
                    }
                }
            }
            11 -> {
                val target = target as RightInfoViewModel
                val data = obj as AppApiContentBean<Oral1v1RightInfoBean>
                target.apply {
                    // rightInfo is stored before the text is built, so rightInfo?.rightCount reads
                    // the new response. For example, rightCount 5 and seniorRightCount 2 give a
                    // line showing 5 hours with 2 senior hours in brackets; missing values show 0.
                    this.rightInfo = data.data
                    val seniorRightCount = data.data?.seniorRightCount ?: 0
                    this.rightsText.onNext("当前剩余 ${rightInfo?.rightCount ?: 0} 课时 (含特级王牌外教${seniorRightCount}课时）")
                    // isLoading receives isBindTeacher and isBuyEnabled receives hasCourse, and
                    // each becomes false when rightInfo is null.
                    this.isLoading.onNext(rightInfo?.isBindTeacher ?: false)
                    this.isBuyEnabled.onNext(rightInfo?.hasCourse ?: false)
                }
            }
            12 -> {
                val target = target as OneToOneAppointmentCell
                val data = obj as String
                target.apply {
                    binding.nameTextView.text = data
                }
            }
            13 -> {
                val target = target as OneToOneAppointmentDayCell
                val data = obj as String
                target.apply {
                    binding.dayTextView.text = data
                }
            }
            14 -> {
                val target = target as OneToOneMainItemCell
                val data = obj as String
                target.apply {
                    binding.yearTextView.text = data
                }
            }
            15 -> {
                val target = target as CourseCellView
                val data = obj as String
                target.apply {
                    val avatarImageView = binding.avatarImageView
                    // Glide applies the transforms in order, cropping the image to fill the view
                    // and then rounding the corners of the cropped result by 12dp. Any exception
                    // thrown while setting up the request is caught and ignored.
                    try {
                        com.bumptech.glide.Glide.with(avatarImageView.context).asDrawable().load(data)
                            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(12f)))).into(avatarImageView)
                    } catch (e: Exception) {
                    }
                }
            }
            16 -> {
                val target = target as OralDetailActivity
                val data = obj as String
                target.apply {
                    binding.baseNavigationView.setTitle(data)
                }
            }
            17 -> {
                val target = target as OralDetailFragment
                val data = obj as ArrayList<OralPracticeBean>
                target.apply {
                    // The list is pushed to the cell's view model first, and question is assigned
                    // only afterwards from the fragment's current question.
                    binding.oralDetailMyPracticeCell.vm.also {
                        it.practiceList.onNext(data)
                    }
                    binding.oralDetailMyPracticeCell.vm.also {
                        it.question = viewModel.currentQuestion.value
                    }
                }
            }
            18 -> {
                val target = target as OralMainActivity
                val data = obj as OralPracticeState?
                target.apply {
                    // ordinal plus one maps the first four state constants to labels 1 to 4. A
                    // null state gives null and matches no branch, as does any ordinal above 3; in
                    // both cases the label keeps its previous text.
                    when(data?.ordinal?.plus(1)) {
                        1 -> binding.typeChangeTextView.text = "全部"
                        2 -> binding.typeChangeTextView.text = "已练习"
                        3 -> binding.typeChangeTextView.text = "练习中"
                        4 -> binding.typeChangeTextView.text = "未练习"
                    }

                }
            }
            19 -> {
                val target = target as OralPart1Fragment
                val data = obj as ArrayList<*>
                target.apply {
                    // The empty-state text is visible only for an empty list, and it is hidden
                    // again as soon as a non-empty list arrives.
                    if (data.size == 0) {
                        binding.emptyTextView.visibility = View.VISIBLE
                    } else {
                        binding.emptyTextView.visibility = View.GONE
                    }
                }
            }
            20 -> {
                val target = target as OralPart23Fragment
                val data = obj as ArrayList<*>
                target.apply {
                    // Same empty-state rule as kind 19, applied to this fragment's own binding.
                    if (data.size == 0) {
                        binding.emptyTextView.visibility = View.VISIBLE
                    } else {
                        binding.emptyTextView.visibility = View.GONE
                    }
                }
            }
            21 -> {
                val target = target as OralPracticeCaiDialog
                val data = obj as String
                target.apply {
                    binding.usernameTextView.text = data
                }
            }
            22 -> {
                val target = target as OralPublishFragment
                val data = obj as Long
                target.apply {
                    // The Long value is handed straight to the progress view, with no scaling or
                    // clamping done here.
                    binding.circleProgressView.setProgress(data)
                }
            }
            23 -> {
                val target = target as OralPracticeSubmitScoreDialog
                val data = obj as String
                target.apply {
                    val avatarImageView = binding.avatarImageView
                    try {
                        com.bumptech.glide.Glide.with(avatarImageView.context).asDrawable().load(data)
                            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(18f)))).into(avatarImageView)
                    } catch (e: Exception) {
                    }
                }
            }
            24 -> {
                val target = target as OralShareDialogFragment
                val data = obj as OralRecordAudioCellBean
                target.apply {
                    // bind runs only when isNull() returns false; otherwise the audio cell keeps
                    // whatever it last showed.
                    if (data.isNull().not()) {
                        binding.oralRecordAudioCell.vm.bind(data)
                    }
                }
            }
            25 -> {
                val target = target as OralTopicSearchActivity
                val data = obj as ArrayList<*>
                target.apply {
                    // The adapter is notified before the visibility change, and a null adapter
                    // skips the notification. An empty history hides the history block and turns
                    // vertical scrolling on. A non-empty history only shows the block and leaves
                    // verticalScrollEnabled as it was.
                    binding.historyRecyclerView.adapter?.notifyDataSetChanged()
                    if (data.size == 0) {
                        binding.historyConstraintLayout.visibility = View.GONE
                        customLinearLayoutManager.verticalScrollEnabled = true
                    } else {
                        binding.historyConstraintLayout.visibility = View.VISIBLE
                    }

                }
            }
            26 -> {
                val target = target as OralDetailMyPracticeCell
                val data = obj as ArrayList<OralPracticeBean>
                target.apply {
                    // Clearing the frame first means at most one OralRecordCell is ever present,
                    // so repeated emissions do not stack cells.
                    binding.cellFrameLayout.removeAllViews()
                    if (data.size == 0) {
                        binding.myOralRecordNoDataLinearLayout.visibility = View.VISIBLE
                        binding.cellFrameLayout.visibility = View.GONE
                    } else {
                        binding.myOralRecordNoDataLinearLayout.visibility = View.GONE
                        binding.cellFrameLayout.visibility = View.VISIBLE
                        // Only the first practice is shown, and refresh runs after oralPractice is
                        // set so that the cell draws that practice.
                        val cell = OralRecordCell(context).also {
                            it.vm.oralPractice = data[0]
                            it.vm.refresh()
                        }
                        binding.cellFrameLayout.addView(cell)
                    }
                    // The link to all practices appears only when there is more than one. One item
                    // shows the cell with the link INVISIBLE, three items show the first cell with
                    // the link visible, and an empty list shows the no-data layout.
                    if (data.size <= 1) {
                        binding.myAllPracticeTextView.visibility = View.INVISIBLE
                    } else {
                        binding.myAllPracticeTextView.visibility = View.VISIBLE
                    }
                }
            }
            27 -> {
                val target = target as OralRecordAudioCell
                val data = obj as Boolean
                target.apply {
                    // True hides the seek bar with INVISIBLE, so the cell keeps its layout space.
                    if (data) {
                        binding.seekBar.visibility = View.INVISIBLE
                    } else {
                        binding.seekBar.visibility = View.VISIBLE
                    }
                }
            }
            28 -> {
                val target = target as OralTopicSearchCell
                val data = obj as String
                target.apply {
                    binding.timeTextView.text = data
                }
            }
            else -> {
                // Every kind outside 0 to 28 lands here. It uses the same isNull gate as kind 24,
                // but on the teacher record cell's audio view.
                val target = target as TeacherOralRecordCell
                val data = obj as OralRecordAudioCellBean
                target.apply {
                    if (data.isNull().not()) {
                        binding.oralRecordAudioCell.vm.bind(data)
                    }
                }
            }
        }
    }


}
