/*
 * Shows a confirmation dialog for choosing one study-card lesson and sends the choice to the
 * server once the user types an exact phrase. initView copies optionalLesson into the view model
 * and pushes its cover, name and date/teacher line into subjects. The subscriptions in
 * initListener turn those subjects into view updates. The confirm click reads vm.lesson to build
 * the request. A successful request emits on vm.finish, which the initListener subscription turns
 * into dismiss().
 */
package app.ui.dispatch

import android.graphics.Color
import com.pelneto.yasibro.R
import utils.load
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentStudyCardChooseConfirmDialogBinding
import com.pelneto.yasibro.modules.product.study_card.models.StudyCardOptionalLessonBean
import com.blankj.utilcode.util.ColorUtils as ResourceUtils
import studycard.StudyCardFooterViewModel
import ui.base.BaseDialogFragment
import ui.style.applyStyle
import utils.DensityUtils2

class StudyCardChooseConfirmDialog : BaseDialogFragment<FragmentStudyCardChooseConfirmDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the chosen lesson and the subjects for picture, title, time and finish; scoped to this
     * dialog.
     */
    val vm by viewModels<StudyCardFooterViewModel>()

    /**
     * Must be set before initView runs, which copies it into vm.lesson. A null value leaves every
     * field blank and makes confirm send an empty item id and course id 0.
     */
    var optionalLesson: StudyCardOptionalLessonBean? = null

    override fun initListener() {
        // Each subscription pushes one view-model value into one view; initView supplies the
        // values for pic, title and time.
        compositeDisposable.add(vm.pic.subscribe { binding.lessonPicImageView.load(it) })

        compositeDisposable.add(vm.title.subscribe { binding.lessonTitleTextView.text = it })

        compositeDisposable.add(vm.time.subscribe { binding.lessonTimeTextView.text = it })

        // finish is emitted only after the choose request succeeds, so this is how a confirmed
        // choice closes the dialog.
        compositeDisposable.add(vm.finish.subscribe {
            dismiss()
        })
    }


    override fun initData() {
        // Each listener ignores clicks that follow the previous one within 300 ms
        val closeImageView = binding.closeImageView
        closeImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared through AppApplication, so a recent click on any view that
            // updates it also suppresses this one; a Checkable view skips the 300 ms check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Close and cancel both dismiss without calling the server.
                dismissAllowingStateLoss()
            }
        }

        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismissAllowingStateLoss()
            }
        }

        val confirmTextView = binding.confirmTextView
        confirmTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val text = binding.editText.text.toString()
                // The lesson is only chosen once the user has typed the confirmation phrase
                if (!text.isBlank() && text == "确认选课") {
                    val customItemId = vm.lesson?.customItemId ?: ""
                    val chargeCourseId = vm.lesson?.chargeCourseId ?: 0
                    // The request is tracked by the view model's disposable, not the dialog's. On
                    // failure ExceptionConsumer handles the error and finish is never emitted, so
                    // the dialog stays open.
                    vm.compositeDisposable.add(
                        RetrofitClient.api.chooseStudyCardItem(customItemId, chargeCourseId)
                            .compose(ResponseTransformer.schedulersUnPackTransform())
                            .subscribe({ vm.finish.onNext(true) }, ExceptionConsumer())
                    )
                }
            }
        }
    }

    override fun initView() {
        binding.root.applyStyle(
            backgroundColor = Color.parseColor("#FFFFFF"),
            cornerRadius = DensityUtils2.dp2px(16.0f)
        )
        binding.lessonInfoConstraintLayout.applyStyle(
            backgroundColor = Color.parseColor("#F5F6FA"),
            cornerRadius = DensityUtils2.dp2px(16.0f)
        )

        binding.editText.applyStyle(
            backgroundColor = Color.parseColor("#F5F6FA"),
            cornerRadius = DensityUtils2.dp2px(16.0f)
        )

        binding.cancelTextView.applyStyle(
            backgroundColor = ResourceUtils.getColor(R.color.dialog_cancel_gray),
            cornerRadius = DensityUtils2.dp2px(14.0f)
        )

        val viewModel = vm
        val lesson = optionalLesson
        // The lesson is stored first so that a later confirm click can read its ids.
        viewModel.lesson = lesson
        viewModel.pic.onNext(lesson?.coverUrl ?: "")
        viewModel.title.onNext(lesson?.chargeCourseName ?: "")
        val chargeCourseBeginDate = lesson?.chargeCourseBeginDate ?: ""
        val chargeCourseEndDate = lesson?.chargeCourseEndDate ?: ""
        val teacherName = lesson?.teacherName ?: ""
        // Two spaces separate the date range from the teacher name; missing fields become empty
        // strings and leave only the separator.
        viewModel.time.onNext("$chargeCourseBeginDate 至 $chargeCourseEndDate  $teacherName")
    }
}
