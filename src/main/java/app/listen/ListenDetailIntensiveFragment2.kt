/*
 * Wires the intensive listening controls to the shared ListenDetailIntensiveActivityModel.
 * initView rounds three text view backgrounds, initData attaches debounced click handlers that
 * call into the model, and initListener subscribes consumers to the model's subjects. Each
 * consumer receives this fragment plus an integer key, so one consumer class can serve several
 * streams. Every subscription goes into compositeDisposable so they can be released together.
 */
package app.listen

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import app.audioplayer.ListenDetailIntensiveActivityModel
import app.listen2.SpeedPopup
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveWritePaperBinding
import utils.DensityUtils2
import io.reactivex.rxjava3.core.Observable
import style.allCorner
import style.topLeftRightCorner
import ui.base.BaseFragment
import app.callbacks.ActionDispatcher
import app.consume.SwitchConsumer
import dradezo.ViewUpdateConsumer
import app.listen.AutoPlayNextConsumer as PlayOrderConsumer
import app.listen.PlayImageConsumer as PlayingStateConsumer
import app.listen.ListenIntensiveObserver as SpeedStateConsumer

class ListenDetailIntensiveFragment2: BaseFragment<FragmentListenDetailIntensiveWritePaperBinding>() {

    /**
     * Created on first access, so the popup is only built when the speed button is first tapped.
     */
    private val model:SpeedPopup by lazy(::SpeedPopup)

    companion object{
        const val initMarker = 0
        const val initialIndex = 0
    }

    override fun initView() {
        // The speed view gets only its top corners rounded, while repeat and space get all four;
        // all three share the #F5F6FA fill and a 9 dp radius converted to pixels.
        binding.speedTextView.topLeftRightCorner(Color.parseColor("#F5F6FA"),DensityUtils2.dpToPx(9.0f))
        binding.repeatTextView.allCorner(Color.parseColor("#F5F6FA"),DensityUtils2.dpToPx(9.0f))
        binding.spaceTextView.allCorner(Color.parseColor("#F5F6FA"),DensityUtils2.dpToPx(9.0f))
    }

    override fun initData() {
        binding.playLastImageView.clickWithDebounce { ListenDetailIntensiveActivityModel.playPrevious() }
        binding.playNextImageView.clickWithDebounce { ListenDetailIntensiveActivityModel.playNext() }
        binding.playImageView.clickWithDebounce { ListenDetailIntensiveActivityModel.togglePlayback() }
        binding.repeatTextView.clickWithDebounce { ListenDetailIntensiveActivityModel.cycleRepeatMode() }
        binding.speedTextView.clickWithDebounce {
            // A second tap closes the open popup instead of reopening it, and a speed picked in
            // the popup is passed to setPlaybackSpeed.
            if (model.isPopupShowing()) {
                model.popupWindow.let {
                    it.dismiss()
                }
            } else {
                model.showAtAnchor(binding.speedTextView,false){
                    ListenDetailIntensiveActivityModel.setPlaybackSpeed(it)
                }
            }
        }
        binding.spaceTextView.clickWithDebounce { ListenDetailIntensiveActivityModel.cycleTimingMode() }
        binding.autoPlayNextSwitch.clickWithDebounce {
            // Sets the switch to the isPlayAll value held before the toggle runs; the !! throws if
            // that subject has no value yet.
            binding.autoPlayNextSwitch.isChecked = ListenDetailIntensiveActivityModel.isPlayAll.value!!
            ListenDetailIntensiveActivityModel.toggleAutoPlayMode()
        }
        binding.originalTextView.clickWithDebounce {
            ListenDetailIntensiveActivityModel.togglePaused()
        }
        binding.stopPracticeTextView.clickWithDebounce {
            ListenDetailIntensiveActivityModel.isCorrectSubject.onNext(false)
            ListenDetailIntensiveActivityModel.isExpandedSubject.onNext(false)
        }
    }

    override fun initListener() {


        // The second argument is a key handed to the consumer with this fragment; the same class
        // gets 0 for one subject and 1 for another.
        compositeDisposable.add(
            ListenDetailIntensiveActivityModel.isFirstItemSubject.subscribe(PlayOrderConsumer(this, initialIndex))
        )
        compositeDisposable.add(
            ListenDetailIntensiveActivityModel.isLastItemSubject.subscribe(PlayingStateConsumer(this, initialIndex))
        )

        // combineLatest waits until all four sources have emitted once, then emits the latest four
        // values whenever any of them changes.
        compositeDisposable.add(Observable.combineLatest(
            ListenDetailIntensiveActivityModel.isPlayAll,
            ListenDetailIntensiveActivityModel.repeatModeSubject,
            ListenDetailIntensiveActivityModel.timingModeSubject,
            ActionDispatcher.KIND_15
        ).subscribe(SpeedStateConsumer(this, initialIndex)))

        compositeDisposable.add(ListenDetailIntensiveActivityModel.playbackSpeedSubject.subscribe(
            SwitchConsumer(this, 16)
        ))

        compositeDisposable.add(
            ListenDetailIntensiveActivityModel.isPlayAll.subscribe(PlayOrderConsumer(this, 1))
        )
        compositeDisposable.add(
            ListenDetailIntensiveActivityModel.isFinishedSubject.subscribe(PlayingStateConsumer(this, 1))
        )


        compositeDisposable.add(ListenDetailIntensiveActivityModel.isPausedSubject.subscribe(
            ViewUpdateConsumer(this, 10)
        ))

        compositeDisposable.add(ListenDetailIntensiveActivityModel.currentItemSubject.subscribe(
            SpeedStateConsumer(this, 1)
        ))

    }


}

// Runs block on click unless another click happened within the last 300 ms; checkable views always pass.
private inline fun <T : View> T.clickWithDebounce(time: Long = 300, crossinline block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared app-wide, so clicks here and in ChapterClickListener count
            // against each other; a click at 1000 ms then one at 1200 ms drops the second and
            // keeps the stamp at 1000, so a click at 1310 passes.
            if (currentTimeMillis - AppApplication.lastClickTime > time || this@clickWithDebounce is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                block(this@clickWithDebounce)
            }
        }
    })
}
