package com.pelneto.yasibro.modules.lesson.live.views

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

// The playback view's subscriptions and listeners, told apart by kind; the gesture handling is
// the same as BjyVideoPlayerView's.

/** Kind 0: audio focus (true plays, false pauses). Otherwise: a volume drag reapplies the volume level. */
class SourceConsumer(private val view: BjyLivePlaybackView, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> try {
                // Swallowed, including the exception of a player not yet assigned.
                if (value == true) view.videoPlayer.play() else view.videoPlayer.pause()
            } catch (e: Exception) {
            }
            else -> ChangeVolumeUtils.setVolume(view.context, view.binding.changeVolumeView.value)
        }
    }
}

/**
 * Kind 0: the one-second tick; controls hide after four quiet ticks. Otherwise: a progress level
 * reached by a horizontal drag, shown with the display offset and sought to (in seconds).
 */
class StepConsumer(private val view: BjyLivePlaybackView, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                view.idleTicks += 1
                if (view.idleTicks >= 4) {
                    view.hideControls()
                }
            }
            else -> {
                val seconds = value as Int
                view.binding.changeProgressView.setSeconds(seconds + view.videoPlayer.totalDuration / 1_000 - view.changeVideoProgressFirstTotalTime)
                view.videoPlayer.seek(seconds * 1_000)
            }
        }
    }
}

/** Kind 0: a brightness level. Otherwise: a horizontal drag step shows the progress with the display offset. */
class LevelConsumer(private val view: BjyLivePlaybackView, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> ChangeBrightnessUtils.setWindowBrightness(view.context, value as Int)
            else -> view.binding.changeProgressView.setSeconds(
                view.changeVideoProgressFirstCurrentTime + view.videoPlayer.totalDuration / 1_000 - view.changeVideoProgressFirstTotalTime
            )
        }
    }
}

/** A brightness drag step reapplies the brightness area's level. */
class OffsetConsumer(private val view: BjyLivePlaybackView, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        ChangeBrightnessUtils.setWindowBrightness(view.context, view.binding.changeBrightnessView.value)
    }
}

/**
 * Kind 0: a volume level. Otherwise: a pair of taps on the root shows or hides the controls and
 * restarts the idle count.
 */
class EventConsumer(private val view: BjyLivePlaybackView, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> ChangeVolumeUtils.setVolume(view.context, value as Int)
            else -> {
                view.idleTicks = BjyLivePlaybackView.INITIAL_VALUE
                if (view.binding.topConstraintLayout.visibility == View.VISIBLE) {
                    view.hideControls()
                } else {
                    view.updateControls()
                }
            }
        }
    }
}

/**
 * Hands every touch on the root to the three gesture areas (down, move, up), keeping the
 * progress area's seconds on release, as BjyVideoPlayerView does.
 */
class RootTouchListener(private val view: BjyLivePlaybackView, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        val binding = view.binding
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.changeVolumeView.onDownAction(event)
                binding.changeBrightnessView.onDownAction(event)
                binding.changeProgressView.onDownAction(event)
            }
            MotionEvent.ACTION_UP -> {
                binding.changeVolumeView.onUpAction(event)
                binding.changeBrightnessView.onUpAction(event)
                binding.changeProgressView.onUpAction(event)
                view.changeVideoProgressCurrentTime = binding.changeProgressView.getSeconds()
                view.changeVideoProgressFirstCurrentTime = view.changeVideoProgressCurrentTime -
                    view.videoPlayer.totalDuration / 1_000 + view.changeVideoProgressFirstTotalTime
            }
            MotionEvent.ACTION_MOVE -> {
                binding.changeVolumeView.onMoveAction(event)
                binding.changeBrightnessView.onMoveAction(event)
                binding.changeProgressView.onMoveAction(event)
            }
        }
        return true
    }
}

/** A speed row: sets the player's speed, ignoring taps within [interval] ms of the last one. */
class SpeedClickListener(
    private val interval: Long,
    private val itemView: View,
    private val view: BjyLivePlaybackView,
    private val speed: Float
) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - AppApplication.lastClickTime > interval || itemView is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            view.idleTicks = BjyLivePlaybackView.INITIAL_VALUE
            view.videoPlayer.setSpeed(speed)
        }
    }
}
