/*
 * One row of the home live-lesson list, showing a lesson's date, name, teacher and a state button,
 * all driven by a LessonViewModel. initSetup creates the view model and styles the left panel.
 * initBindVM subscribes the row's consumers to the view model's streams and adds each subscription
 * to the cell's compositeDisposable. The parent adapter later assigns lessonInfo and calls
 * refreshLessonInfo. Tapping the state text acts on the current living state: it books a lesson
 * that has not started, enters one that is live, or opens its playback. WhenMappings maps each
 * living state to a small case number.
 */
package home.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.consumers.SwitchConsumer
import app.callback4.CallbackDispatcher
import app.detail.tweet.SquareDataCombiner
import app.grade.vm.AddCalendarAction
import app.grade.vm.LessonViewModel
import app.grade.vm.ResultConsumer
import app.lesson.live.LessonLiveManager
import app.square.detail.TaggedConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HomeLiveItemCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2

class LiveItemCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<HomeLiveItemCellBinding>(context, attrs, defStyleAttr) {
    
    /**
     * This is lateinit and is assigned in initSetup, so any read before that, whether from a click
     * or from binding, throws UninitializedPropertyAccessException.
     */
    lateinit var vm: LessonViewModel

    override fun initBindView() {
        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener(LessonStateClickListener(300L, lessonStateTextView, this))
    }

    class LessonStateClickListener(d: Long, val lessonStateTextView: View, val cell: LiveItemCellView) : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lessonStateTextView is Checkable) {
                // This is the same app-wide timestamp that the "more" listener in HomeLiveCellView
                // uses, so a click on either view debounces the other.
                AppApplication.lastClickTime = currentTimeMillis
                val vm = cell.vm
                // The state is read at click time. Any state other than unstart, living or
                // playback, such as end, does nothing on tap.
                when (vm.livingState.value) {
                    LessonLivingState.unstart -> {
                        // A lesson that is already booked is left alone, so repeated taps do not
                        // book it a second time.
                        if (!vm.appointmentViewModel.state.value.isAppointed) {
                            vm.appointmentViewModel.appoint(AddCalendarAction(vm))
                        }
                    }
                    LessonLivingState.living -> {
                        // If lessonInfo or its lessonId is null, the tap does nothing.
                        vm.lessonInfo?.lessonId?.toInt()?.let {
                            // The live key is set before the load call, with the same value in
                            // both the live and playback branches.
                            LessonLiveManager.setLiveKey("首页入口")
                            LessonLiveManager.loadChecked(it)
                        }
                    }
                    LessonLivingState.playback -> {
                        vm.lessonInfo?.lessonId?.toInt()?.let {
                            LessonLiveManager.setLiveKey("首页入口")
                            // Playback goes through loadPublic rather than loadChecked, with the
                            // same lesson id.
                            LessonLiveManager.loadPublic(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initBindVM() {
        // The lesson info is refreshed when the list binds the row's lesson.
        vm.lessonDate.subscribe(CallbackDispatcher(this, 27)).also {
            compositeDisposable.add(it)
        }
        
        vm.dateText.subscribe(LiveItemConsumer(this, 0)).also {
            compositeDisposable.add(it)
        }
        vm.lessonName.subscribe(ResultConsumer(this, 1)).also {
            compositeDisposable.add(it)
        }
        vm.teacherAvatar.subscribe(TaggedConsumer(this, 7)).also {
            compositeDisposable.add(it)
        }
        vm.teacherInfo.subscribe(SwitchConsumer(this, 1)).also {
            compositeDisposable.add(it)
        }
        // combineLatest emits only after livingState and the appointment state have each emitted
        // at least once. After that it emits again whenever either one changes, so the consumer
        // sees both a change in lesson state and a new booking.
        Observable.combineLatest(vm.livingState, vm.appointmentViewModel.state, SquareDataCombiner.ignoredCombiner).subscribe(LiveItemConsumer(this, 1)).also {
            compositeDisposable.add(it)
        }
    }

    override fun initSetup() {
        // Each cell gets its own view model, which is handed this cell's compositeDisposable.
        vm = LessonViewModel(compositeDisposable)
        binding.leftConstraintLayout.also {
            ViewStyler.setCornerBorderBackground(it, Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(12.0f), DensityUtils2.dp2px(1.0f) , Color.parseColor("#40B5B6BA"))
        }
    }

    /** Maps a LessonLivingState's ordinal to the case LiveItemConsumer draws: 1 unstart, 2 living, 3 end, 4 playback. */
    object WhenMappings {
        /**
         * Any state not listed below keeps the IntArray default of 0. A LessonLivingState added
         * later therefore maps to 0 rather than to one of the four cases.
         */
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState`: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.end.ordinal] = 3
                it[LessonLivingState.playback.ordinal] = 4
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
