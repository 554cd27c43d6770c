/*
 * Shows and edits the user's profile, grouped into basic, exam and study-abroad sections. Each
 * row's click opens a picker, a dialog, another screen or a network request. A handler object
 * built around UserPersonalInfoViewModel receives the result. The streams subscribed in
 * initListener then push view-model values back onto the screen through consumer objects that hold
 * this activity. Disposables from clicks and from onResume go into the view model's
 * compositeDisposable, while display subscriptions go into the activity's own. The whole profile
 * is fetched again on every resume.
 */
package com.pelneto.yasibro.modules.me.user_info.controllers

import account.AppNotificationManager
import account.UserSession
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import ui.base.BaseActivity
import bottomsheet.HcpBottomSheetDialog
import app.callback5.CallbackConsumer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityUserInfoBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoEditType
import com.tbruyelle.rxpermissions3.RxPermissions
import app.detail.tweet.CityListBiFunction
import app.detail.tweet.SquareDataCombiner
import datepicker.DatePickerBottomDialog
import utils.dpToPx
import app.callback3.DispatchingConsumer
import io.reactivex.rxjava3.core.Observable
import app.location.BirthdayPickHandler
import app.location.ExamDatePickHandler
import app.location.GradeInputHandler
import app.location.JobSelectHandler
import app.location.NoOpLocationListener
import app.location.OutDatePickHandler
import app.location.ProfileResultConsumer
import app.location.SexSelectHandler
import app.location.StudyAbroadStatusHandler
import app.location.SwitchConsumer
import app.location.TargetGradeInputHandler
import app.location.UserPersonalInfoViewModel
import app.location.WeaknessSelectHandler
import app.navigation.UserInfoEditNavigator
import app.api.AppApiWork
import app.net.ExceptionConsumer
import res.getColorCompat
import app.callbacks.Router
import app.ui.dispatch3.ScreenUpdateConsumer
import app.targetscore.TargetScoreDialog
import app.targetscore.UserInfoAbroadTextConsumer
import app.targetscore.UserInfoEducationTextConsumer
import app.targetscore.UserInfoLocationConsumer
import app.targetscore.UserInfoProfileConsumer
import app.targetscore.UserInfoStudyTextConsumer
import style.setStyle
import app.wheelpicker.PickerItem
import wheelpicker.WheelPickerFragment
import app.wheelpicker.WheelPickerFragment2

/**
 * Ignores clicks that follow the last accepted click within 300 ms, unless the view is checkable.
 */
private inline fun <T : View> T.setOnSingleClickListener(crossinline block: () -> Unit) {
    // The timestamp lives in AppApplication, so the 300 ms window is shared by every view using
    // this helper, not tracked per view. A click on one row therefore suppresses a quick click on
    // another row.
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // Only accepted clicks move the timestamp. For example, a click at 1000 ms is accepted,
        // one at 1200 ms is dropped, and one at 1350 ms is accepted because 350 is greater than
        // 300. Checkable views always pass and still reset the timestamp.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            block()
        }
    }
}

/**
 * The route string is how Router or ARouter calls elsewhere open this screen, so it must match
 * their paths exactly.
 */
@Route(path = "/app/UserInfoActivity")
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>() {
    /**
     * Shared by all handlers built in initView and by onResume. Its compositeDisposable also holds
     * the network work started here.
     */
    val viewModel by viewModels<UserPersonalInfoViewModel>()

    /**
     * Binds each view-model stream, plus one global subject, to a consumer constructed with this
     * activity and a small index. Each consumer receives every emitted value for as long as the
     * activity's compositeDisposable keeps the subscription.
     */
    override fun initListener() {
        // This source is the app-wide notification manager rather than the view model, so school
        // selections made on other screens also reach this activity.
        compositeDisposable.add(
            AppNotificationManager.schoolSelectedSubject.subscribe(UserInfoLocationConsumer(this, 0))
        )
        compositeDisposable.add(viewModel.avatar.subscribe(UserInfoProfileConsumer(this, 2)))
        compositeDisposable.add(viewModel.userName.subscribe(UserInfoLocationConsumer(this, 3)))
        compositeDisposable.add(viewModel.sex.subscribe(UserInfoProfileConsumer(this, 3)))
        compositeDisposable.add(viewModel.birthday.subscribe(UserInfoEducationTextConsumer(this, 3)))
        compositeDisposable.add(viewModel.job.subscribe(UserInfoStudyTextConsumer(this, 3)))
        compositeDisposable.add(viewModel.region.subscribe(UserInfoAbroadTextConsumer(this, 3)))
        compositeDisposable.add(viewModel.completeSubject.subscribe(UserInfoLocationConsumer(this, 4)))
        compositeDisposable.add(viewModel.targetAverageGrade.subscribe(UserInfoProfileConsumer(this, 4)))
        compositeDisposable.add(viewModel.averageGrade.subscribe(UserInfoEducationTextConsumer(this, 4)))
        compositeDisposable.add(viewModel.examDate.subscribe(UserInfoProfileConsumer(this, 0)))
        compositeDisposable.add(viewModel.welneRa.subscribe(UserInfoEducationTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.weakness.subscribe(UserInfoStudyTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.studyAbroadStatus.subscribe(UserInfoAbroadTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.destinationCountry.subscribe(UserInfoLocationConsumer(this, 1)))
        compositeDisposable.add(viewModel.schoolName.subscribe(UserInfoProfileConsumer(this, 1)))
        compositeDisposable.add(viewModel.stage.subscribe(UserInfoEducationTextConsumer(this, 1)))
        compositeDisposable.add(viewModel.majorType.subscribe(UserInfoStudyTextConsumer(this, 1)))
        compositeDisposable.add(viewModel.outDate.subscribe(UserInfoAbroadTextConsumer(this, 1)))
        compositeDisposable.add(viewModel.nearSchool.subscribe(UserInfoLocationConsumer(this, 2)))
        compositeDisposable.add(viewModel.nearMajor.subscribe(UserInfoEducationTextConsumer(this, 2)))
        compositeDisposable.add(viewModel.education.subscribe(UserInfoStudyTextConsumer(this, 2)))
        compositeDisposable.add(viewModel.avgScore.subscribe(UserInfoAbroadTextConsumer(this, 2)))
    }

    override fun initView() {
        binding.avatarImageView.setOnSingleClickListener {
            // This is a shared-element transition keyed by the name "activityTransform". The
            // avatar screen must give its view the same transition name for the animation to
            // connect.
            val bundle = ActivityOptions.makeSceneTransitionAnimation(
                this,
                binding.avatarImageView,
                "activityTransform"
            ).toBundle()
            val intent = Intent(this, UserAvatarUpdateActivity::class.java)
            // The current avatar value is handed over so the next screen can show it without
            // loading it again.
            intent.putExtra("avatarURL", viewModel.avatar.value)
            startActivity(intent, bundle)
        }
        binding.usernameTextView.setOnSingleClickListener {
            // A blank token is treated as signed out. The top-activity check stops a second login
            // screen from being pushed when one is already in front.
            if (UserSession.token.isBlank()) {
                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                    Router.navigate("/app/LoginActivity")
                }
            } else {
                Router.navigate("/app/UsernameUpdateActivity")
            }
        }
        binding.sexTextView.setOnSingleClickListener {
            // The selected option from the three-item list is reported to SexSelectHandler, which
            // updates the view model.
            HcpBottomSheetDialog.showWithTitle(
                "请选择性别",
                arrayListOf("男", "女", "保密"),
                SexSelectHandler(viewModel)
            )
        }
        binding.birthdayTextView.setOnSingleClickListener {
            DatePickerBottomDialog.show(
                "请选择生日",
                false,
                BirthdayPickHandler(viewModel)
            )
        }
        binding.professionTextView.setOnSingleClickListener {
            HcpBottomSheetDialog.showWithTitle(
                "请选择职业",
                arrayListOf("学生", "在职", "自由职业"),
                JobSelectHandler(viewModel)
            )
        }
        binding.locationImageView.setOnSingleClickListener {
            // The top activity must be a FragmentActivity for this cast to succeed.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            // RxPermissions request emits one Boolean, which is true only if every listed
            // permission is granted. That result goes to SwitchConsumer.
            val disposable = RxPermissions(activity)
                .request(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.READ_PHONE_STATE"
                )
                .subscribe(SwitchConsumer(viewModel, 0))
            viewModel.compositeDisposable.add(disposable)
        }
        binding.locationTextView.setOnSingleClickListener {
            // zip emits only after both region requests have emitted, pairing them through
            // CityListBiFunction. If either request fails, the combined stream fails and the error
            // goes to ExceptionConsumer instead.
            val disposable = Observable.zip(
                AppApiWork.userInfoRegion(1),
                AppApiWork.userInfoRegion(2),
                CityListBiFunction.CITY_PICKER_ITEMS
            ).subscribe(ProfileResultConsumer(viewModel, 1), ExceptionConsumer())
            viewModel.compositeDisposable.add(disposable)
        }
        binding.targetScoreTextView.setOnSingleClickListener {
            // The four leading nulls fill positional parameters, and everything else uses the
            // dialog's defaults. Only the callback differs from the last-score dialog below.
            TargetScoreDialog.show(
                null,
                null,
                null,
                null,
                callback = TargetGradeInputHandler(viewModel)
            )
        }
        binding.lastScoreTextView.setOnSingleClickListener {
            // Same dialog as the target score, but with an explicit title and a false flag in
            // place of the defaults.
            TargetScoreDialog.show(
                null,
                null,
                null,
                null,
                "上次总分成绩",
                false,
                callback = GradeInputHandler(viewModel)
            )
        }
        binding.examDateTextView.setOnSingleClickListener {
            DatePickerBottomDialog.show(
                "考试时间",
                false,
                ExamDatePickHandler(viewModel)
            )
        }
        binding.welneRaTextView.setOnSingleClickListener {
            // The chooser is told it was opened from user info and gets no preselected location.
            // How it reports its choice back is decided by ChooseWelneRaActivity.
            ARouter.getInstance().build("/app/ChooseWelneRaActivity")
                .withSerializable("examType", ChooseWelneRaExamType.all)
                .withSerializable("from", ChooseWelneRaFrom.userInfo)
                .withString("chosenLocation", null)
                .navigation()
        }
        binding.studyWeakTextView.setOnSingleClickListener {
            // The same list instance is both the picker's items and the handler's argument, so the
            // selections and the handler's list always refer to the same labels.
            val list = arrayListOf("口语", "听力", "阅读", "写作", "单词")
            WheelPickerFragment().apply {
                onSelected = WeaknessSelectHandler(viewModel, list)
                title = "学习弱项（多选）"
                items = list
            }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
        binding.abroadStateTextView.setOnSingleClickListener {
            val items = arrayListOf(
                PickerItem("雅思备考中（无offer）"),
                PickerItem("雅思备考中（有offer）"),
                PickerItem("正在留学"),
                PickerItem("已留学毕业"),
                PickerItem("其他")
            )

            // These five entries are shown through WheelPickerFragment2, and the pick goes to
            // StudyAbroadStatusHandler.
            WheelPickerFragment2.show("留学状态", items, StudyAbroadStatusHandler(viewModel))
        }
        binding.abroadLocationTextView.setOnSingleClickListener {
            // The country list is fetched on every click, not cached here. DispatchingConsumer
            // receives the response.
            val disposable = AppApiWork.examCountryList()
                .subscribe(DispatchingConsumer(viewModel, 2), ExceptionConsumer())
            viewModel.compositeDisposable.add(disposable)
        }
        binding.abroadSchoolTextView.setOnSingleClickListener {
            // The text currently shown is passed as the editor's starting value together with the
            // field type. The refresh in onResume brings the saved value back to this screen.
            UserSession.openEditor(
                UserInfoEditNavigator(
                    binding.abroadSchoolTextView.text.toString(),
                    UserInfoEditType.abroadSchool
                )
            )
        }
        binding.abroadDegreeTextView.setOnSingleClickListener {
            // Each dictionary key selects a different option list, and each response goes to a
            // different consumer. Degree uses ProfileResultConsumer and major uses
            // ScreenUpdateConsumer.
            val disposable = AppApiWork.dict("programType")
                .subscribe(ProfileResultConsumer(viewModel, 0), ExceptionConsumer())
            viewModel.compositeDisposable.add(disposable)
        }

        binding.abroadMajorTextView.setOnSingleClickListener {
            val disposable = AppApiWork.dict("professionalType")
                .subscribe(ScreenUpdateConsumer(viewModel, 28), ExceptionConsumer())
            viewModel.compositeDisposable.add(disposable)
        }
        binding.abroadPlanDateTextView.setOnSingleClickListener {
            DatePickerBottomDialog.show(
                "计划入学时间",
                false,
                OutDatePickHandler(viewModel)
            )
        }
        binding.abroadLastSchoolTextView.setOnSingleClickListener {
            UserSession.openEditor(
                UserInfoEditNavigator(
                    binding.abroadLastSchoolTextView.text.toString(),
                    UserInfoEditType.abroadLastSchool
                )
            )
        }
        binding.abroadLastMajorTextView.setOnSingleClickListener {
            UserSession.openEditor(
                UserInfoEditNavigator(
                    binding.abroadLastMajorTextView.text.toString(),
                    UserInfoEditType.abroadLastMajor
                )
            )
        }
        binding.abroadCurrentEducationTextView.setOnSingleClickListener {
            // The education and grade dictionaries must both arrive before SquareDataCombiner
            // merges them. A failure in either one ends the request.
            val disposable = Observable.zip(
                AppApiWork.dict("education"),
                AppApiWork.dict("grade"),
                SquareDataCombiner.contentListCombiner
            ).subscribe(SwitchConsumer(viewModel, 1), ExceptionConsumer())
            viewModel.compositeDisposable.add(disposable)
        }

        binding.abroadGPAScoreTextView.setOnSingleClickListener {
            UserSession.openEditor(
                UserInfoEditNavigator(
                    binding.abroadGPAScoreTextView.text.toString(),
                    UserInfoEditType.abroadGPAScore
                )
            )
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("个人资料")
        // Applies the same red color and 8 dp value to all three section labels.
        binding.baseInfoFixTextView.setStyle(getColorCompat(R.color.red), dpToPx(8f))
        binding.examInfoFixTextView.setStyle(getColorCompat(R.color.red), dpToPx(8f))
        binding.abroadFixTextView.setStyle(getColorCompat(R.color.red), dpToPx(8f))
    }

    override fun onBackPressed() {
        // Safe calls cover the case where no location client was ever created. The client is
        // stopped, its listener is unregistered and it is destroyed, in that order, before the
        // reference is cleared. Clearing it means a later back press does nothing to a destroyed
        // client.
        viewModel.locationClient?.stopLocation()
        viewModel.locationClient?.unRegisterLocationListener(NoOpLocationListener.INSTANCE)
        viewModel.locationClient?.onDestroy()
        viewModel.locationClient = null
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume means edits saved on screens opened from here appear when the
        // user returns. CallbackConsumer passes the response into the view model, whose streams
        // then refresh the rows.
        val disposable = AppApiWork.userPersonalInfo()
            .subscribe(CallbackConsumer(viewModel, 21), ExceptionConsumer())
        viewModel.compositeDisposable.add(disposable)
    }

    companion object {
        const val ZERO = 0
    }
}
