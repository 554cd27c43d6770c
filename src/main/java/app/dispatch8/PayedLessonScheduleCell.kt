/*
 * Shows one paid-lesson schedule row and decides what a tap on its state label does. initSetup
 * paints the backgrounds and creates the view model on this cell's compositeDisposable. initBindVM
 * has the model update, then subscribes each of its streams to a consumer that writes into this
 * cell; the live flag and the living state are combined into one stream. The click handler reads
 * the model's info, isLive and livingState to choose between entering the lesson, playing a video
 * full screen, loading live logs or showing a toast.
 */
package app.dispatch8

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import app.common.AppUtils
import app.consumers.SwitchConsumer
import app.detail.tweet.SquareDataCombiner
import app.lesson.live.LessonLiveManager
import app.lesson.payed2.PayedLessonInfoViewModel
import app.navigation.FullScreenVideoRoute
import app.api.AppApiWork
import app.net.ExceptionConsumer
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.PayedLessonScheduleCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import dimens.dpFloat
import io.reactivex.rxjava3.core.Observable
import style.giveBackground
import ui.base.BaseCell
import app.dispatch8.ResultDispatcher as HomeTabFragment
class PayedLessonScheduleCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr : Int = defaultValue): BaseCell<PayedLessonScheduleCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The generated constructors pass this as defStyleAttr when none is given; 0 means no
         * default style attribute.
         */
        const val defaultValue: Int = 0
        const val INIT_MARKER = defaultValue
    }

    /** Maps a LessonLivingState's ordinal to the case LessonStateConsumer draws: 1 unstart, 2 living, 3 end, 4 playback. */
    object LessonStateMap {
        /**
         * Any LessonLivingState not assigned below keeps the IntArray default of 0.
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

    /**
     * This is lateinit, so initSetup must assign it before initBindVM runs or a tap reads it;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var vm: PayedLessonInfoViewModel

    override fun initBindVM() {
        vm.updateUi()
        // The view model was built on this same compositeDisposable, so disposing it ends both the
        // model's subscriptions and these ones.
        compositeDisposable.add(vm.tag.subscribe(HomeTabFragment(this,1)))
        compositeDisposable.add(vm.time.subscribe(LessonStateConsumer(this,0)))
        compositeDisposable.add(vm.lessonName.subscribe(DispatchConsumer(this,0)))
        compositeDisposable.add(vm.teacherAvatar.subscribe(app.dispatch5.DispatchConsumer(this,7)))
        compositeDisposable.add(vm.teacherName.subscribe(SwitchConsumer(this,23)))
        // combineLatest emits nothing until both isLive and livingState have emitted once, then
        // emits again on each change to either.
        compositeDisposable.add(Observable.combineLatest(vm.isLive,vm.livingState, SquareDataCombiner.boolStateCombiner).subscribe(LessonStateConsumer(this,1)))
    }

    override fun initBindView() {
        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is one shared field that the other cells here also write, so a tap on
            // any of them blocks this one for 300 ms. For example, with the last tap at 1000 and
            // this one at 1250 the gap is 250, so the tap is dropped and the time is not updated.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || lessonStateTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (vm.info != null) {
                    if (vm.isLive.value) {
                        // With a non-zero playType only the living or playback state acts:
                        // playbackType 1 enters the lesson, 0 plays playbackContent full screen,
                        // and any other value does nothing.
                        if (vm.info?.playType != 0) {
                            if (vm.livingState.value == LessonLivingState.living || vm.livingState.value == LessonLivingState.playback) {
                                if (vm.info?.playbackType == 1) vm.enterLesson()
                                else  {
                                    if (vm.info?.playbackType == 0) {
                                        vm.info?.playbackContent?.let {
                                            UserSession.requireLogin(FullScreenVideoRoute(it))
                                            // Playback is reported by courseDetailId, or 0 when it
                                            // is absent. The call is held by the model's
                                            // disposable, and errors go to ExceptionConsumer.
                                            vm.compositeDisposable.add(AppApiWork.reportLessonVideoPlayback(vm.info?.courseDetailId ?: 0).subscribe({ }, ExceptionConsumer(false)))
                                        }
                                    }
                                }
                            }
                        } else if (vm.livingState.value == LessonLivingState.living) {
                            // When playType is 0, the living state loads logs for the course,
                            // playback enters the lesson, and other states do nothing.
                            LessonLiveManager.loadLogs(vm.info?.courseId ?: 0, vm.info?.courseDetailId ?: 0)
                        } else if (vm.livingState.value == LessonLivingState.playback) {
                            vm.enterLesson()
                        }
                    } else ToastUtils.showShort("请联系老师上课")
                }
            }
        }
    }

    override fun initSetup() {
        vm = PayedLessonInfoViewModel(compositeDisposable)
        binding.root.giveBackground(Color.parseColor("#F5F6FA"),16f.dpFloat)
        binding.liveLinearLayout.giveBackground(Color.parseColor("#72000000"),11f.dpFloat)
        binding.tagTextView.giveBackground(AppUtils.getColorCompat(R.color.dialog_cancel_gray),7f.dpFloat)
    }

}
