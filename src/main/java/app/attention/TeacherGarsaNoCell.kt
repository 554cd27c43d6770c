/*
 * Shows one followed lesson as a rounded card. A detail view model streams the author, date,
 * title, start time, cover URL, live state and appointment state, and initBindVM writes them into
 * the views and into LessonStateConsumer. Three click handlers share an app-wide 300 ms throttle
 * on AppApplication.lastClickTime. Two of them branch on livingState to add the lesson to the
 * calendar, book it, open its detail page or load it by id, and the third toggles the shared
 * player's voice. showPicMode and showVideoMode switch the media area between the cover image and
 * the player container.
 */
package app.attention

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import account.UserSession
import app.detail.tweet.LessonStatePairCombiner
import app.lesson.live.LessonLiveManager
import app.navigation.PublicLessonDetailRoute
import app.video.VideoPlayerManager
import com.pelneto.yasibro.databinding.TeacherAttentionLessonCellBinding
import valdatra.GarsaNoAddCalendarAction
import valdatra.GarsaNoDetailViewModel
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import ui.base.BaseCell
import style.ViewStyler
import utils.DensityUtils2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import utils.load as setUrl

class TeacherGarsaNoCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = defaultIndex
) :
    BaseCell<TeacherAttentionLessonCellBinding>(
        context,
        null, defaultStyle
    ) {

    companion object {
        const val defaultIndex: Int = 0
    }

    /**
     * Assigned only in initSetup, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: GarsaNoDetailViewModel

    override fun initSetup() {
        vm = GarsaNoDetailViewModel(compositeDisposable)
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
        // The video frame gets its own white background with a 16 dp radius, separate from the
        // card root.
        ViewStyler.setRoundBackground(
            binding.videoFrameLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16f)
        )
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            // AppApplication.lastClickTime is shared by every throttled view in the app, so a tap
            // here is dropped if any throttled tap came 300 ms or less before it. For example, a
            // last tap at 1000 ms and this one at 1250 ms gives 250, which is ignored unless the
            // view is Checkable.
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                // The timestamp is stored before branching, so a tap that later returns for lack
                // of a lesson id still starts a new 300 ms window.
                AppApplication.lastClickTime = currentTimeMillis

                // From the card body, a live lesson is added to the calendar. Any other
                // livingState value leads to the public lesson detail behind a login check.
                when (vm.livingState.value) {
                    LessonLivingState.living -> {
                        vm.addToCalendar()
                    }
                    else -> {
                        // A missing lesson id returns from the listener while the route is being
                        // built, so requireLogin is never called; otherwise the id is widened to
                        // Long.
                        UserSession.requireLogin(
                            PublicLessonDetailRoute(
                                vm.lessonBean?.appLessonVO?.lessonId?.toLong()
                                    ?: return@setOnClickListener
                            )
                        )
                    }
                }
            }
        }
        binding.lessonStateTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis

                // The state label acts per livingState: unstart books an appointment, living adds
                // the lesson to the calendar, playback loads the lesson by id, and any other value
                // does nothing.
                when (vm.livingState.value) {
                    LessonLivingState.unstart -> {
                        // appoint is only called while appointState does not report isAppointed,
                        // so a booked lesson is not booked again; the action receives the view
                        // model.
                        if (!vm.appointmentModel.appointState.value.isAppointed) {
                            vm.appointmentModel.appoint(GarsaNoAddCalendarAction(vm))
                        }
                    }
                    LessonLivingState.living -> {
                        vm.addToCalendar()
                    }
                    LessonLivingState.playback -> {
                        val lessonId = vm.lessonBean?.appLessonVO?.lessonId
                        lessonId ?: return@setOnClickListener
                        // The live key is set ahead of loadPublic; a null lesson id has already
                        // returned above without touching LessonLiveManager.
                        LessonLiveManager.setLiveKey("上课tab关注页签")
                        LessonLiveManager.loadPublic(lessonId)
                    }
                    else -> {
                    }
                }
            }
        }
        binding.voiceImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The voice state lives in the shared VideoPlayerManager, not in this cell; the
                // icon is updated through the isVoiceClose subscription below.
                VideoPlayerManager.toggleVoice()
            }
        }
    }

    override fun initBindVM() {
        with(vm) {
            // bindDetail is called before any stream below is subscribed.
            bindDetail()
            compositeDisposable += userInfoState.subscribe {
                binding.userAvatarView.setData(it)
            }
            compositeDisposable += userDetailState.subscribe {
                binding.userNameView.setData(it)
            }
            compositeDisposable += showDateText.subscribe {
                binding.timeTextView.text = it
            }
            compositeDisposable += lessonNameText.subscribe {
                binding.titleTextView.text = it
            }
            compositeDisposable += beginTimeText.subscribe {
                binding.liveTimeTextView.text = it
            }
            compositeDisposable += picUrl.subscribe {
                binding.picImageView.setUrl(it)
            }
            // combineLatest emits nothing until livingState and appointState have each emitted
            // once. After that it emits on every change of either, pairing their latest values
            // through pairCombiner. Each pair goes to LessonStateConsumer with the argument 1.
            compositeDisposable +=
                Observable.combineLatest(
                    livingState,
                    appointmentModel.appointState,
                    LessonStatePairCombiner.pairCombiner
                ).subscribe {
                    LessonStateConsumer(this@TeacherGarsaNoCell, 1).accept(it)
                }
            // isVoiceClose comes from the shared VideoPlayerManager, so every bound cell follows
            // the same mute flag; true shows the off-voice icon.
            compositeDisposable += VideoPlayerManager.isVoiceClose.subscribe {
                if (it) {
                    binding.voiceImageView.setImageResource(R.drawable.ic_concerns_exposed_off_voice)
                } else {
                    binding.voiceImageView.setImageResource(R.drawable.ic_concerns_exposedo_voice)
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the player container and voice button in the layout, so they still take
     * space in picture mode.
     */
    fun showPicMode() {
        binding.picImageView.visibility = View.VISIBLE
        binding.playImageView.visibility = View.VISIBLE
        binding.playerContainerFrameLayout.visibility = View.INVISIBLE
        binding.voiceImageView.visibility = View.INVISIBLE
    }

    fun showVideoMode() {
        // The cover and play icon use GONE here, so they take no space while the player is
        // visible.
        binding.picImageView.visibility = View.GONE
        binding.playImageView.visibility = View.GONE
        binding.playerContainerFrameLayout.visibility = View.VISIBLE
        binding.voiceImageView.visibility = View.VISIBLE
    }
}
