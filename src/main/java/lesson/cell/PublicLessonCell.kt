/*
 * Shows one public lesson with a live badge and a state button whose tap depends on the lesson's
 * living state. initSetup assigns the lateinit vm, so it must come first. initBindVM fills the
 * view model and binds the picture, name, time and teacher streams, then merges livingState with
 * the appointment state so the cell reacts when either changes. The button handler reads the
 * current values of those same subjects, so it acts on whatever state was last emitted.
 */
package lesson.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.detail.tweet.LessonStatePairCombiner
import app.dispatch8.DispatchConsumer
import app.dispatch8.ResultDispatcher
import app.lesson.AddLessonToCalendarAction
import app.lesson.LessonDetailViewModel
import app.lesson.UiUpdateConsumer
import app.lesson.live.LessonLiveManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PublicLessonCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity
import utils.DensityUtils2
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseCell
import style.setRoundBackground

class PublicLessonCell(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : BaseCell<PublicLessonCellBinding>(context!!, attrs, defStyleAttr) {

    lateinit var vm: LessonDetailViewModel

    override fun initSetup() {
        vm = LessonDetailViewModel(compositeDisposable)
        // #72000000 is black at alpha 0x72 (114 of 255, about 45% opacity), used as the live
        // layout's background.
        binding.liveLinearLayout.setRoundBackground(Color.parseColor("#72000000"), DensityUtils2.dpToPx(11f))
    }


    override fun initBindVM() {
        vm.updateContent()
        compositeDisposable.add(vm.picUrl.subscribe(LessonCellConsumer(this, 0)))
        compositeDisposable.add(vm.lessonName.subscribe(ResultDispatcher(this, 7)))
        compositeDisposable.add(vm.timeText.subscribe(UiUpdateConsumer(this, 3)))
        compositeDisposable.add(vm.teacherText.subscribe(DispatchConsumer(this, 7)))

        // combineLatest emits only after both subjects have produced a value, then again on every
        // change of either one.
        compositeDisposable.add(Observable.combineLatest(vm.livingState, vm.appointmentViewModel.appointState, LessonStatePairCombiner.stateUnitCombiner)
            .subscribe(LessonCellConsumer(this, 1)))

    }

    override fun initBindView() {
        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lessonStateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                when (viewModel.livingState.value) {
                    LessonLivingState.unstart -> {
                        // Not started yet: make an appointment unless one already exists
                        if (!viewModel.appointmentViewModel.appointState.value.isAppointed) {
                            // AddLessonToCalendarAction is given the whole view model. An already
                            // appointed lesson leaves the tap with no effect.
                            viewModel.appointmentViewModel.appoint(AddLessonToCalendarAction(viewModel))
                        }
                    }
                    LessonLivingState.living -> {
                        // A null lessonId means the room is not entered, after the debounce
                        // timestamp has already been taken.
                        val lessonId = viewModel.lessonInfo?.lessonId
                        if (lessonId != null) {
                            val intValue = lessonId.toInt()
                            // The sources must be appended before entering the room. The first
                            // always comes first, and the second is added only when
                            // com.blankj.utilcode.util.ActivityUtils.getTopActivity() returns a TeacherMainActivity.
                            LessonLiveManager.setLiveKey("\u5168\u90e8\u516c\u5f00\u8bfe")
                            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is TeacherMainActivity) {
                                LessonLiveManager.setLiveKey("\u8001\u5e08\u4e2a\u4eba\u4e3b\u9875")
                            }
                            LessonLiveManager.loadChecked(intValue)
                        }
                    }
                    // Playback repeats the living branch's source steps but ends in loadPublic
                    // instead of loadChecked.
                    LessonLivingState.playback -> {
                        val lessonId = viewModel.lessonInfo?.lessonId
                        if (lessonId != null) {
                            val intValue = lessonId.toInt()
                            LessonLiveManager.setLiveKey("\u5168\u90e8\u516c\u5f00\u8bfe")
                            if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() is TeacherMainActivity) {
                                LessonLiveManager.setLiveKey("\u8001\u5e08\u4e2a\u4eba\u4e3b\u9875")
                            }
                            LessonLiveManager.loadPublic(intValue)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Default for defStyleAttr; INIT_MARKER is an alias with the same value 0.
         */
        const val DEFAULT_VALUE = 0
        const val INIT_MARKER = DEFAULT_VALUE
    }
}
