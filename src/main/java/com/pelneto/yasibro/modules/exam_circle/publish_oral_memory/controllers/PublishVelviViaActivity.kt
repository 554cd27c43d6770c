/*
 * Runs the first step of publishing an oral-exam memory: the user picks a paper or computer exam
 * type, a written-exam date, an optional oral-exam date, an exam location and a room, then moves
 * on. Each choice is written twice: to a view-model subject that drives the on-screen text, and to
 * the shared RallaRiaState that the next-button check reads. initListener binds the subjects to
 * views, initView wires clicks and text input, and initData styles the form and loads a config
 * flag and an advert. Changing the exam type clears the dates and location, and finishing the
 * screen resets the shared state.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers

import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import app.api.AppApiWork
import ui.base.BaseActivity
import app.examdate.ExamDateFragment
import app.util.CommonUtils
import app.callbacks.Router.navigate
import app.net.ExceptionConsumer
import rallaria.RallaRiaState
import app.callbacks.Router
import unnamed.UtilFunctions
import utils.DensityUtils2
import utils.SpanTextBuilder
import utils.StatusBarUtils
import app.callback6.WelneRaViewModel
import ui.style.applyStyle

@Route(path = "/app/PublishVelviViaActivity")
class PublishVelviViaActivity : BaseActivity<ActivityPublishVelviViaBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds one subject per form value (examType, examDate, examName, placeName, examAddress,
     * loading, advert); click handlers read the latest item through value.
     */
    val vm by viewModels<WelneRaViewModel>()

    override fun finish() {
        super.finish()
        // Reset runs after super.finish() because RallaRiaState is shared and outlives this
        // screen. Without it, the next publish flow would start with the old type, dates and
        // location still set.
        RallaRiaState.reset()//清空已经选择的
    }

    override fun initListener() {
        // The location picked in ChooseWelneRaActivity comes back through this subject, not
        // through an activity result. It fills both the shared state and the row text.
        compositeDisposable.add(
            AppNotificationManager.chooseWelneRaSubject.subscribe {
                RallaRiaState.examSchool = it
                vm.placeName.onNext(it.placeName)
            }
        )
        // The chooser sends its school with where it was opened from; PublishLocationConsumer 0 takes this form's.
        compositeDisposable.add(AppNotificationManager.schoolSelectedSubject.subscribe(app.examdate.PublishLocationConsumer(this, 0)))

        compositeDisposable.add(
            vm.examType.subscribe {
                // Both views are updated for every emitted type, so at most one is selected; a
                // type other than pager or computer leaves neither selected.
                binding.paperExamTypeTextView.isSelected = it == ExamType.pager
                binding.computerExamTypeTextView.isSelected = it == ExamType.computer
            }
        )
        compositeDisposable.add(vm.examType.subscribe(app.examdate.PublishExamTypeConsumer(this, 0)))

        // vm.examDate carries the written-exam date text, while vm.examName (below) carries the
        // oral-exam date text set by the second picker.
        compositeDisposable.add(
            vm.examDate.subscribe {
                binding.paperExamDateTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.loading.subscribe {
                // When vm.loading is true the oral-date row is shown, and the next button then
                // also requires secondExamDate; the value comes from the changeQuestionSeason
                // config in initData.
                if (it) {
                    binding.oralExamDateConstraintLayout.visibility = View.VISIBLE
                } else {
                    binding.oralExamDateConstraintLayout.visibility = View.GONE
                }
            }
        )

        compositeDisposable.add(
            vm.examName.subscribe {
                binding.oralExamDateTextView.text = it
            }
        )

        compositeDisposable.add(
            vm.placeName.subscribe {
                binding.oralWelneRaTextView.text = it
            }
        )

        // The advert's picture, shown only when there is an advert.
        compositeDisposable.add(vm.advert.subscribe(app.examdate.PublishExamTypeConsumer(this, 1)))
    }

    override fun initView() {
        binding.paperExamTypeTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                // Drops the tap when it comes within 300 ms of the last recorded click anywhere in
                // the app, unless the view is Checkable; e.g. clicks at 1000 and 1250 ms: the
                // second is dropped and lastClickTime stays 1000, so a click at 1301 passes.
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.paperExamTypeTextView !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // Only a real change clears anything; tapping the type already selected keeps the
                // dates and location. The room text is never cleared here.
                if (vm.examType.value != ExamType.pager) {
                    vm.examType.onNext(ExamType.pager)
                    //清除依赖此处的数据
                    RallaRiaState.examType = ExamType.pager
                    // Each subject is blanked and its matching RallaRiaState field nulled
                    // together, so the shown text and the state checked by the next button stay in
                    // step.
                    vm.examDate.onNext("")
                    RallaRiaState.firstExamDate = null

                    vm.examName.onNext("")
                    RallaRiaState.secondExamDate = null

                    vm.placeName.onNext("")
                    RallaRiaState.examSchool = null
                }
            }
        })

        binding.computerExamTypeTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.computerExamTypeTextView !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // Same as the paper handler, with the computer type.
                if (vm.examType.value != ExamType.computer) {
                    vm.examType.onNext(ExamType.computer)
                    //清除依赖此处的数据
                    RallaRiaState.examType = ExamType.computer
                    vm.examDate.onNext("")
                    RallaRiaState.firstExamDate = null

                    vm.examName.onNext("")
                    RallaRiaState.secondExamDate = null

                    vm.placeName.onNext("")
                    RallaRiaState.examSchool = null
                }
            }
        })

        binding.paperExamDateConstraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.paperExamDateConstraintLayout !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // The written-date picker gets the current exam type and examStarted; the chosen
                // date fills both the row text, via format2String, and
                // RallaRiaState.firstExamDate.
                ExamDateFragment().apply {
                    examType = this@PublishVelviViaActivity.vm.examType.value
                    examStarted = true

                    onDateChosen = {
                        this@PublishVelviViaActivity.vm.examDate.onNext(it.format2String)//修改考试日期按钮显示
                        RallaRiaState.firstExamDate = it
                    }

                    show(supportFragmentManager, "")
                }
            }
        })

        binding.oralExamDateConstraintLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.oralExamDateConstraintLayout !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // The oral-date picker always uses ExamType.common whatever type is selected, and
                // leaves examStarted unset.
                ExamDateFragment().apply {
                    examType = ExamType.common

                    onDateChosen = {
                        this@PublishVelviViaActivity.vm.examName.onNext(it.format2String)
                        RallaRiaState.secondExamDate = it
                    }

                    show(supportFragmentManager, "")
                }
            }
        })

        binding.oralWelneRaConstraintLayout.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.oralWelneRaConstraintLayout !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // The selected exam type decides which chooser mode opens; with neither pager nor
                // computer selected, no branch runs and the tap does nothing. The chosen place
                // comes back through chooseWelneRaSubject in initListener.
                if (vm.examType.value == ExamType.pager) {
                    Router.getInstance().build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.written)
                        .withSerializable("from", ChooseWelneRaFrom.publishOralMemroy)
                        .withString("chosenLocation", null)
                        .navigation()
                } else if (vm.examType.value == ExamType.computer) {
                    Router.getInstance().build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.computer)
                        .withSerializable("from", ChooseWelneRaFrom.publishOralMemroy)
                        .withString("chosenLocation", null)
                        .navigation()
                }

            }
        })

        binding.examRoomEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, clearing the field included, pushes the whole text to vm.examAddress
                // and to RallaRiaState.examProvince.
                vm.examAddress.onNext(
                    s.toString()
                )
                RallaRiaState.examProvince = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.nextTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.nextTextView !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // All three required values must be set; e.g. a date and a location with only
                // spaces in the room field fails isNotBlank and shows the toast.
                if (
                    RallaRiaState.firstExamDate != null && RallaRiaState.examSchool != null && RallaRiaState.examProvince.isNotBlank()
                ) {
                    // The oral date is required only while the oral-date row is shown, that is
                    // while vm.loading is true.
                    if (vm.loading.value == true && (RallaRiaState.secondExamDate == null)) {
                        ToastUtils.showShort("请填写考试信息")
                    } else {
                        // Without a token the user goes to login, unless login is already the top
                        // activity, so a second login screen is not stacked on the first. With a
                        // token the content screen opens; this screen is not finished, so
                        // RallaRiaState keeps its values.
                        if (UserSession.token.isBlank()) {
                            if (ActivityUtils.getTopActivity() is LoginActivity) {

                            } else {
                                navigate("/app/LoginActivity")
                            }
                        } else {
                            navigate("/app/PublishVelviViaContentActivity")
                        }
                    }
                } else {
                    ToastUtils.showShort("请填写考试信息")
                }
            }
        })

        binding.advertImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.advertImageView !is Checkable) return
                AppApplication.lastClickTime = currentTimeMillis
                // Returns before any advert field is read when no advert was loaded.
                if (vm.advert.value.isNull()) return
                CommonUtils.instance.dealJump(
                    vm.advert.value.redirectType,
                    vm.advert.value.redirectPara
                )

                // The click is reported after the jump, under a fixed ad name plus the advert's
                // own name.
                UmengAnalytics.reportClickAd(
                    "发口语回忆广告",
                    vm.advert.value.advertName
                )
            }
        })
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        // Keep the content below the status bar
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setMargin(
            R.id.oral_exam_location_Welcome,
            ConstraintSet.TOP,
            StatusBarUtils.getStatusBarHeight()
        )
        constraintSet.applyTo(binding.root)
        binding.baseNavigationView.setTitle("创建口语回忆")
        binding.baseNavigationView.setup()

        binding.examTypeConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#f4f5f6"),
            cornerRadius = DensityUtils2.dpToPx(16f)
        )

        binding.paperExamDateConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#f4f5f6"),
            cornerRadius = DensityUtils2.dpToPx(16f)
        )

        binding.oralExamDateConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#f4f5f6"),
            cornerRadius = DensityUtils2.dpToPx(16f)
        )

        binding.oralWelneRaConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#f4f5f6"),
            cornerRadius = DensityUtils2.dpToPx(16f)
        )

        binding.examRoomConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#f4f5f6"),
            cornerRadius = DensityUtils2.dpToPx(16f)
        )

        // Each required label is built from a red "*" span followed by the label text; the same
        // pattern repeats for the four labels below.
        binding.examTypeFixTextView.text = SpanTextBuilder().also { ssb ->
            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "*"
            ssb.color = Color.parseColor("#FB4B12")

            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "考试类型"
        }.create()

        binding.paperExamDateFixTextView.text = SpanTextBuilder().also { ssb ->
            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "*"
            ssb.color = Color.parseColor("#FB4B12")

            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "笔试日期"
        }.create()

        binding.oralExamDateFixTextView.text = SpanTextBuilder().also { ssb ->
            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "*"
            ssb.color = Color.parseColor("#FB4B12")

            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "口试日期"
        }.create()

        binding.oralWelneRaFixTextView.text = SpanTextBuilder().also { ssb ->
            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "*"
            ssb.color = Color.parseColor("#FB4B12")

            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "口试考点"
        }.create()

        binding.examRoomFixTextView.text = SpanTextBuilder().also { ssb ->
            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "*"
            ssb.color = Color.parseColor("#FB4B12")

            ssb.commitSpan()
            ssb.position = 0
            ssb.text = "考试房间"
        }.create()

        // Both requests go into the view model's disposable, not the activity's
        // compositeDisposable used in initListener. A config value of exactly "1" shows the
        // oral-date row and any other value hides it; on an error nothing is emitted.
        vm.compositeDisposable.add(
            AppApiWork.config("changeQuestionSeason").subscribe({
                vm.loading.onNext(it.data == "1")
            }, ExceptionConsumer())
        )
        vm.compositeDisposable.add(
            AppApiWork.getAdvertList(AdvertPageRegion.velviViaPublish).subscribe({
                // Only the first advert of the list is used; a null or empty list emits nothing.
                if (it.data.orEmpty().isNotEmpty()) vm.advert.onNext(it.data.orEmpty().first())
            }, ExceptionConsumer())
        )
    }

    override fun onBackPressed() {
        // Asks before leaving only when RallaRiaState holds a selection; with cancelable off, the
        // dialog can't be dismissed by tapping outside it. Choosing exit runs the superclass back
        // handling, which normally finishes the activity and so runs the reset in finish().
        if (RallaRiaState.hasSelection()) {
            UtilFunctions.createWithName("提示").apply {
                message = SpannableStringBuilder("确认退出编辑吗？")
                setLeftText("退出")
                setRightText("继续编辑")
                cancelable = false
                onLeftClick = {
                    super.onBackPressed()
                }
            }
                .show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }
}
