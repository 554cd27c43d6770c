/*
 * Drives the first form of a written-exam memory post, where the user picks the exam type, date,
 * session and location. Each choice goes two ways: into the view model's subjects, which
 * initListener binds to the text views, and into the shared WrittenMemoryState object, which the
 * next-step checks and the request read. The next button validates WrittenMemoryState, sends a
 * memory check, and then either goes straight to openMemoryContent or first shows the returned
 * alert. WrittenMemoryState outlives the screen, so finish resets it, and the back button asks
 * before leaving while it holds pending data.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import unnamed.UtilFunctions
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.parseAsHtml
import androidx.fragment.app.FragmentActivity
import ui.base.BaseActivity
import bottomsheet.HcpBottomSheetDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivitySydeNoMemoryBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import app.examdate.ExamDateFragment
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import account.AppNotificationManager
import app.event.handlers.WrittenMemoryState
import style.ViewStyler
import utils.DensityUtils2
import utils.SpanTextBuilder
import utils.StatusBarUtils
import app.handler.WelneRaViewModel

@Route(path = "/app/SydeNoMemoryActivity")
class SydeNoMemoryActivity : BaseActivity<ActivitySydeNoMemoryBinding>() {
    companion object {
        const val defaultIndex = 0
    }


    /**
     * Obtained through viewModels(), so it is scoped to this activity and its subjects keep their
     * last values across configuration changes.
     */
    val vm: WelneRaViewModel by viewModels()

    override fun initListener() {
        // A location picked in ChooseWelneRaActivity arrives through this subject (the chooser's school, from this
        // form): the shown name and the shared state are both updated so that the next-step checks see it.
        compositeDisposable.add(AppNotificationManager.schoolSelectedSubject.subscribe(app.dispatch3.ActionDispatcher(this, 9)))



        // Keeps the two type buttons mutually exclusive by mirroring the subject's value. Any
        // other ExamType value leaves both selection flags as they were.
        compositeDisposable.add(vm.examType.subscribe {
            when (it) {
                ExamType.pager -> {
                    binding.paperExamTypeTextView.isSelected = true
                    binding.computerExamTypeTextView.isSelected = false
                }
                ExamType.computer -> {
                    binding.computerExamTypeTextView.isSelected = true
                    binding.paperExamTypeTextView.isSelected = false
                }
                else -> {}
            }
        })


        compositeDisposable.add(vm.examDate.subscribe {
            binding.paperExamDateTextView.text = it
        })

        compositeDisposable.add(vm.examScene.subscribe {
            binding.paperExamSessionTextView.text = it
        })

        compositeDisposable.add(vm.placeName.subscribe {
            binding.paperWelneRaTextView.text = it
        })
    }

    override fun initView() {


        // Switching type clears the date, session and location in both the subjects and
        // WrittenMemoryState, so choices made under the previous type are not carried over.
        // Tapping the already selected type does nothing. Unlike the pickers below, this path does
        // not call save().
        binding.paperExamTypeTextView.click {
            if (vm.examType.value !== ExamType.pager) {
                vm.examType.onNext(ExamType.pager)
                WrittenMemoryState.examType = ExamType.pager
                vm.examDate.onNext("")
                WrittenMemoryState.examDate = null
                vm.examScene.onNext("")
                WrittenMemoryState.examScene = ""
                vm.placeName.onNext("")
                WrittenMemoryState.examSchool = null
            }
        }

        binding.computerExamTypeTextView.click {
            if (vm.examType.value !== ExamType.computer) {
                vm.examType.onNext(ExamType.computer)
                WrittenMemoryState.examType = ExamType.computer
                vm.examDate.onNext("")
                WrittenMemoryState.examDate = null
                vm.examScene.onNext("")
                WrittenMemoryState.examScene = ""
                vm.placeName.onNext("")
                WrittenMemoryState.examSchool = null

            }

        }

        binding.paperExamDateConstraintLayout.click {
            val examDateFragment = ExamDateFragment()

            // The date picker receives the current type; the value may be null if the subject has
            // not emitted yet.
            examDateFragment.examType = vm.examType.value

            // The formatted string is only for display, while the full date object goes to
            // WrittenMemoryState, which the next step formats again and checks for null.
            examDateFragment.onDateChosen = {
                vm.examDate.onNext(it.format2String)
                WrittenMemoryState.examDate = it
                WrittenMemoryState.save()
            }

            examDateFragment.show(supportFragmentManager, "")
        }

        binding.paperExamSessionConstraintLayout.click {
            val dates = arrayListOf("上午", "下午", "晚上")
            // The callback receives the chosen row index, which is looked up in the same list so
            // that the shown text and the stored session always match.
            HcpBottomSheetDialog.showWithTitle("请选择笔试场次", dates) {

                vm.examScene.onNext(dates[it])
                WrittenMemoryState.examScene = dates[it]
                WrittenMemoryState.save()
            }
        }

        binding.paperWelneRaConstraintLayout.click {
            // The chooser is opened with the location kind that matches the current type and no
            // preselected location. If no type is set, neither branch runs and the tap is ignored.
            if (vm.examType.value == ExamType.pager)
                ARouter.getInstance()
                        .build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.written)
                        .withSerializable("from", ChooseWelneRaFrom.sydeNoMemroy)
                        .withString("chosenLocation", null)
                        .navigation()
            else if (vm.examType.value == ExamType.computer) {
                ARouter.getInstance()
                        .build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.computer)
                        .withSerializable("from", ChooseWelneRaFrom.sydeNoMemroy)
                        .withString("chosenLocation", null)
                        .navigation()
            }
        }

        binding.nextTextView.click {

            // Date and location are required for every exam type.
            if (WrittenMemoryState.examDate == null ||
                            WrittenMemoryState.examSchool == null) {
                ToastUtils.showShort("请填写考试信息")
                return@click
            }

            // A blank session blocks only computer exams; a paper exam may go on without one. A
            // null session passes this check as well, because null?.isBlank() is not true.
            if (vm.examType.value == ExamType.computer &&
                    WrittenMemoryState.examScene?.isBlank() == true) {
                ToastUtils.showShort("请填写考试信息")
                return@click
            }


            // One map serves as the query for both the check request and the follow-up request in
            // openMemoryContent. The fallbacks to an empty string and 0 only come into play if the
            // checks above change, since both values are non-null at this point.
            val examType = WrittenMemoryState.examType.value
            val examDate = WrittenMemoryState.examDate?.format2String ?: ""
            val examPlaceId = WrittenMemoryState.examSchool?.placeId ?: 0
            val examScene = WrittenMemoryState.examScene

            val query = mapOf(
                    "examDate" to examDate,
                    "examPlaceId" to examPlaceId,
                    "examScene" to examScene,
                    "examType" to examType)
            vm.compositeDisposable.add(RetrofitClient.api
                    .memoryCheck(query)
                    .compose(RxTransformer.schedulersUnPackTransform())
                    .map { it.data ?: com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.MemoryCheckBean() }
                    .subscribe({
                        // When the check reports crowding, the user must confirm before going on.
                        // Only the left button continues to openMemoryContent; the right button
                        // has no handler set here.
                        if (it.isCrowded) {
                            val dialog = UtilFunctions.createWithName("提示")
                            // Newlines are turned into <br> before parsing, because HTML parsing
                            // would otherwise collapse them into spaces.
                            dialog.setMessage(SpannableStringBuilder(it.alertContent.replace("\n", "<br>").parseAsHtml()))

                            dialog.setLeftText("确定")
                            dialog.setRightText("修改")
                            dialog.onLeftClick = {
                                openMemoryContent(query)
                            }
                            // The dialog is attached to whichever activity is on top, and that
                            // activity is cast to FragmentActivity.
                            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")

                        } else {
                            openMemoryContent(query)
                        }
                    }, ExceptionConsumer()))



        }
    }

    override fun initData() {
        // Colour 0 is fully transparent in ARGB. The navigation view is then pushed down by the
        // status bar height, so the layout can extend under the status bar without covering the
        // title.
        StatusBarUtils.setStatusBarColor(this, 0)
        val set = ConstraintSet()
        // The set must be cloned from the root before the margin is changed, otherwise applyTo
        // would replace the root's existing constraints with an empty set.
        set.clone(binding.root)
        set.setMargin(R.id.baseNavigationView, ConstraintSet.TOP, StatusBarUtils.getStatusBarHeight())
        set.applyTo(binding.root)

        binding.baseNavigationView.setTitle("创建笔试回忆")
        binding.baseNavigationView.applyDefaultStyle()


        ViewStyler.setBackgroundWithRadius(binding.examTypeConstraintLayout,
                Color.parseColor("#f4f5f6"), DensityUtils2.dp2px(16f))

        ViewStyler.setBackgroundWithRadius(binding.paperExamDateConstraintLayout,
                Color.parseColor("#f4f5f6"), DensityUtils2.dp2px(16f))

        ViewStyler.setBackgroundWithRadius(binding.paperExamSessionConstraintLayout,
                Color.parseColor("#f4f5f6"), DensityUtils2.dp2px(16f))

        ViewStyler.setBackgroundWithRadius(binding.paperWelneRaConstraintLayout,
                Color.parseColor("#f4f5f6"), DensityUtils2.dp2px(16f))


        // Each required-field label is built from two segments set in turn: an asterisk with a
        // foreground colour, followed by the field name.
        binding.examTypeFixTextView.text = SpanTextBuilder().apply {
            flush()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB4B12")
            flush()
            type = 0
            text = "考试类型"
        }.create()

        binding.paperExamDateFixTextView.text = SpanTextBuilder().apply {
            flush()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB4B12")
            flush()
            type = 0
            text = "笔试日期"
        }.create()

        binding.paperExamSessionFixTextView.text = SpanTextBuilder().apply {
            flush()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB4B12")
            flush()
            type = 0
            text = "笔试场次"
        }.create()

        binding.paperWelneRaFixTextView.text = SpanTextBuilder().apply {
            flush()
            type = 0
            text = "*"
            foregroundColor = Color.parseColor("#FB4B12")
            flush()
            type = 0
            text = "笔试考点"
        }.create()

    }




    override fun finish() {
        // Because WrittenMemoryState is shared and not tied to this activity, clearing it here
        // means the next time the form opens it starts empty.
        super.finish()
        WrittenMemoryState.reset()


    }

    override fun onBackPressed() {
        // With pending data, leaving requires confirmation. The dialog cannot be dismissed by
        // cancelling, so the user must pick "退出" (which runs the normal back handling and then
        // finish) or "继续编辑".
        if (WrittenMemoryState.hasPendingData()) {
            val dialog = UtilFunctions.createWithName("提示")
            dialog.setMessage(SpannableStringBuilder("确认退出编辑吗？"))

            dialog.setLeftText("退出")
            dialog.setRightText("继续编辑")
            dialog.cancelable = false
            dialog.onLeftClick = {
                super.onBackPressed()
            }

            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")

        } else {
            super.onBackPressed()
        }
    }

    /**
     * The step after the exam info: the count of users per part of this exam, whose reply
     * ActionDispatcher's branch 1 takes to the memory content screen. It stands where the exam
     * info step opened "/app/SchoolInfoActivity", a route that no screen registers; the request
     * takes the exam info that the check above sends.
     */
    private fun openMemoryContent(query: Map<String, Any>) {
        vm.compositeDisposable.add(RetrofitClient.api.getDradeZoPeopleNums(query)
                .compose(RxTransformer.schedulersUnPackTransform())
                .subscribe(app.callback6.ActionDispatcher(1), ExceptionConsumer()))
    }
}

/**
 * Click listener that ignores clicks within 300 ms of the previous one, unless the view is checkable.
 */
private inline fun View.click(crossinline action: () -> Unit) {
    val clickedView = this
    setOnClickListener {
        // The tracker is told of every tap, including the ones the throttle then drops.
        Tracker.onClick(it)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            action()
        }
    }
}
