/*
 * A row for one curriculum section. It shows the chapter title, section name, teacher avatar and
 * info, watch status, and a state label built from expiry and live state, all fed by
 * CurriculumItemViewModel streams. Tapping the state label reads vm.item and the current
 * livingState value at that moment. Depending on play type and state, the tap then marks the
 * section watched, opens a full-screen video and sends an access check, or loads live logs. The
 * network result goes back into the view model through onUnPackLessonDetailReceived.
 */
package app.dispatch8

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PayedLessonDetailCellBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import utils.DensityUtils2
import utils.ImageLoader
import app.lesson.live.LessonLiveManager
import io.reactivex.rxjava3.core.Observable
import app.navigation.FullScreenVideoRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.lesson.payed2.CurriculumItemViewModel
import app.callbacks.Router
import style.setRoundBackground

class PayedLessonDetailCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
    BaseCell<PayedLessonDetailCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: CurriculumItemViewModel


    override fun initSetup() {
        vm = CurriculumItemViewModel(compositeDisposable)
        // Both backgrounds use ARGB colours with partial alpha, with corner radii converted from 6
        // dp and 11 dp.
        binding.isStudyTextView.setRoundBackground(Color.parseColor("#25D8D8D8"), DensityUtils2.dp2px(6.0f))
        binding.liveLinearLayout.setRoundBackground(Color.parseColor("#72000000"), DensityUtils2.dp2px(11.0f))
    }

    override fun initBindVM() {
        vm.updateUi()

        compositeDisposable.add(vm.chapterTitle.subscribe { binding.positionTextView.text = it })
        compositeDisposable.add(vm.sectionName.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.teacherAvatar.subscribe { url ->
            ImageLoader.loadRound(url, binding.teacherAvatarImageView, 7.5f)
        })
        compositeDisposable.add(vm.teacherInfo.subscribe { binding.descTextView.text = it })
        compositeDisposable.add(vm.watchStatus.subscribe { binding.isStudyTextView.text = it })
        // Expiry takes priority over live state: while isExpired is true the label reads "已过期"
        // whatever the state, and nothing shows until both streams have emitted.
        compositeDisposable.add(
            Observable
                .combineLatest(vm.isExpired, vm.livingState, { isExpired, state -> Pair(isExpired, state) })
                .subscribe { (isExpired, state) ->
                    binding.lessonStateTextView.text = if (isExpired) {
                        "已过期"
                    } else {
                        // Any state not listed here gives an empty label.
                        when (state) {
                            LessonLivingState.unstart -> "未开始"
                            LessonLivingState.living -> "直播中"
                            LessonLivingState.recording -> "录制中"
                            LessonLivingState.end -> "已结束"
                            LessonLivingState.playback -> "看回放"
                            else -> ""
                        }
                    }
                }
        )
    }

    override fun initBindView() {
        // Only the state label is clickable here; the row itself gets no tap handler.
        val lessonStateTextView = binding.lessonStateTextView
        lessonStateTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val now = System.currentTimeMillis()
                // ignore clicks within 300 ms of the previous one, except on checkable views
                if (now - AppApplication.lastClickTime > 300L || lessonStateTextView is Checkable) {
                    AppApplication.lastClickTime = now
                    vm.item?.let { item->
                        if (item.customIsExpired == true) {

                        }else {
                            // For a non-zero playType, taps act only while the state is living or
                            // playback; playbackType 1 marks the section watched, and 0 opens the
                            // video, which also needs non-null playbackContent.
                            if (item.playType != 0) {
                                if (vm.livingState.value == LessonLivingState.living || vm.livingState.value == LessonLivingState.playback ) {
                                    if (item.playbackType == 1) {
                                        vm.markWatched()
                                    }else if (item.playbackType == 0) {// 有视频
                                        item.playbackContent?.let {
                                            Router.navigate(FullScreenVideoRoute(it))
                                            // A missing courseDetailId is sent as 0.
                                            val courseDetailId = item.courseDetailId ?: 0
                                            // The access check is sent after navigation starts, so
                                            // the video opens whatever the check returns; success
                                            // goes to onUnPackLessonDetailReceived and errors go
                                            // to ExceptionConsumer(false).
                                            vm
                                                    .compositeDisposable
                                                    .add(
                                                            RetrofitClient.api.checkCourseDetailAccess(courseDetailId)
                                                                    .compose(SchedulersUnPackTransform())
                                                                    .subscribe(vm::onUnPackLessonDetailReceived, ExceptionConsumer(false))
                                                    )
                                        }
                                    }
                                }
                            }else {
                                // For playType 0 during a live session, the item is flagged
                                // watched locally and "已学" is pushed to watchStatus, which updates
                                // isStudyTextView through its subscription; the log load uses 0
                                // for any missing id.
                                if (vm.livingState.value == LessonLivingState.living) {// 直播中
                                    item.isWatch = true
                                    vm.watchStatus.onNext("已学")
                                    LessonLiveManager.loadLogs(item.courseId ?: 0, item.courseDetailId ?: 0)
                                }else if(vm.livingState.value == LessonLivingState.playback) {// 回放中
                                    // During playback the view model's markWatched does the
                                    // marking; every other state ignores the tap.
                                    vm.markWatched()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Maps a LessonLivingState's ordinal to the case PayedLessonStateConsumer draws: 1 unstart, 2 living, 3 recording, 4 end, 5 playback. */
    object LivingStateSwitchMap {
        /**
         * Exposed as a plain static field, so Java callers read the array directly without a
         * getter.
         */
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState`: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.recording.ordinal] = 3
                it[LessonLivingState.end.ordinal] = 4
                it[LessonLivingState.playback.ordinal] = 5
            }
    }
}
