/*
 * Drives the bottom control bar of an intensive listening screen: it mirrors shared state from
 * ListenDetailIntensiveViewModel into its views and sends taps and seek-bar drags back to that
 * view model and to ListenIntensivePlayer. initListener subscribes to the view model's subjects
 * and keeps each subscription in compositeDisposable, initData installs the seek-bar listener and
 * the click handlers, and initView only styles backgrounds. A seek-bar drag pauses playback and
 * raises the loading flag, updates the title while the thumb moves, then picks the item under the
 * new position and lowers the flag. All click handlers share one app-wide debounce timestamp.
 */
package app.listen

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding
import app.audioplayer.ListenDetailIntensiveViewModel
import app.audioplayer.ListenIntensivePlayer
import app.consume.SwitchConsumer
import app.listen2.SpeedPopup
import io.reactivex.rxjava3.core.Observable
import ui.base.BaseFragment
import style.setCornersBackground
import style.setRoundBackground
import util.DensityUtils
import util.time.DateFormatter
import loading.HideLoading

class ListenIntensiveBottomOperateFragment :
    BaseFragment<FragmentListenDetailIntensiveBottomOperateBinding>() {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val speedPopup by lazy {
        SpeedPopup()
    }

    override fun initListener() {
        // The previous button is disabled while the current item is the first one; the next button
        // below follows the same rule for the last item.
        ListenDetailIntensiveViewModel.isFirstItemSubject.subscribe {
            binding.playLastImageView.isEnabled = !it
        }.apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.isLastItemSubject.subscribe {
            binding.playNextImageView.isEnabled = !it
        }.apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.isLastItemSubject.subscribe(FragmentPlayNextAndTypeConsumer(this, 0)).apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.isWriteModeSubject.subscribe {
            binding.originalTextView.text = if (it) {
                "看原文"
            } else {
                "听原文"
            }
        }.apply {
            compositeDisposable.add(this)
        }
        // combineLatest emits nothing until all three subjects have a value, then emits again on
        // each change of any of them; HideLoading.combiner shapes the three into the value read
        // below as second and third.
        Observable.combineLatest(
            ListenDetailIntensiveViewModel.isPlayAllSubject,
            ListenDetailIntensiveViewModel.repeatModeSubject,
            ListenDetailIntensiveViewModel.timingModeSubject,
            HideLoading.combiner
        ).subscribe {
            // A third value of 1 or 2 shows the time text and hides the seek bar; any other value,
            // such as 0, shows the seek bar and hides the time text.
            binding.timeTextView.visibility = when (it.third) {
                1 -> {
                    binding.seekBar.visibility = View.GONE
                    View.VISIBLE
                }
                2 -> {
                    binding.seekBar.visibility = View.GONE
                    View.VISIBLE
                }
                else -> {
                    binding.seekBar.visibility = View.VISIBLE
                    View.GONE
                }
            }
            // The values -1 and 0 get fixed labels; any other value is appended to the
            // single-sentence label, so 3 shows 单句3.
            binding.repeatTextView.text = when (it.second) {
                -1 -> {
                    "不循环"
                }
                0 -> {
                    "全循环"
                }
                else -> {
                    "单句${it.second}"
                }
            }
        }.apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.playbackSpeedSubject.subscribe {
            binding.speedTextView.text = "x${it}"
        }.apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.isPlayAllSubject.subscribe {
            binding.playTypeTextView.text = if (it) {
                "顺序"
            } else {
                "随机"
            }
        }.apply {
            compositeDisposable.add(this)
        }
        // Only a true value acts here: it reopens the top panel and sets the up arrow, while false
        // leaves the panel as the user left it.
        ListenDetailIntensiveViewModel.isFinishedSubject.subscribe {
            if (it) {
                binding.operateTopLinearLayout.visibility = View.VISIBLE
                binding.operateImageView.setImageResource(
                    R.drawable.ic_baseline_keyboard_arrow_up_24
                )
            }
        }
            .apply {
                compositeDisposable.add(this)
            }
        ListenDetailIntensiveViewModel.isPausedSubject.subscribe(SwitchConsumer(this, 13)).apply {
            compositeDisposable.add(this)
        }
        // Position and duration go through toInt, so the seek bar works in the units these
        // subjects emit; the title code below divides them by 1000 before formatting.
        ListenDetailIntensiveViewModel.positionSubject.subscribe {
            binding.seekBar.progress = it.toInt()
        }.apply {
            compositeDisposable.add(this)
        }
        ListenDetailIntensiveViewModel.durationSubject.subscribe {
            binding.seekBar.max = it.toInt()
        }.apply {
            compositeDisposable.add(this)
        }
    }

    override fun initData() {
        binding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // Only user drags update the title; progress set from positionSubject does not.
                // For example, progress 75000 with max 180000 passes 75 and 180 to formatMinSec.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        ListenDetailIntensiveViewModel.titleSubject.onNext(
                            "${DateFormatter.formatMinSec(progress / 1000)}/${
                                DateFormatter.formatMinSec(
                                    seekBar.max / 1000
                                )
                            }"
                        )
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    ListenDetailIntensiveViewModel.pausePlayback()
                    ListenDetailIntensiveViewModel.isLoadingSubject.onNext(true)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    Tracker.onStopTrackingTouch(seekBar)
                    seekBar?.let {
                        val progress =
                            it.progress

                        // Jump to the first item whose time range contains the new position
                        run search@{
                            ListenDetailIntensiveViewModel.audios.value.forEachIndexed { index, itemBean ->
                                val begin = itemBean.startTime ?: 0L
                                val end = itemBean.endTime ?: 0L
                                // The bounds are strict, so a position exactly at an item's start
                                // or end matches no item; an item with missing times becomes 0 to
                                // 0 and never matches.
                                if (progress.toLong() > begin && progress.toLong() < end) {
                                    ListenIntensivePlayer.playItem(index)
                                    // This leaves only the run block, so togglePlayback below
                                    // still runs whether or not an item matched.
                                    return@search
                                }
                            }
                        }
                        ListenDetailIntensiveViewModel.togglePlayback()
                    }
                    // The flag is lowered even when seekBar is null, so the loading flag raised at
                    // drag start is always cleared.
                    ListenDetailIntensiveViewModel.isLoadingSubject.onNext(false)
                }
            }
        )
        binding.playLastImageView.singleClick {
            ListenDetailIntensiveViewModel.playPrevious()
        }
        binding.playNextImageView.singleClick {
            ListenDetailIntensiveViewModel.playNext()
        }
        binding.playImageView.singleClick {
            ListenDetailIntensiveViewModel
                .togglePlayback()
        }
        binding.repeatTextView.singleClick {
            ListenDetailIntensiveViewModel
                .cycleRepeatMode()
        }
        binding.speedTextView.singleClick {
            // The popup is created lazily on the first tap; a tap while it is showing closes it
            // instead of reopening it, and a chosen speed goes to setPlaybackSpeed.
            if (speedPopup.isPopupShowing()) {
                speedPopup.popupWindow.dismiss()
            } else {
                speedPopup.showAtAnchor(binding.speedTextView) {
                    ListenDetailIntensiveViewModel
                        .setPlaybackSpeed(it)
                }
            }
        }
        binding.spaceTextView.singleClick {
            ListenDetailIntensiveViewModel
                .cycleTimingMode()
        }
        binding.playTypeTextView.singleClick {
            ListenDetailIntensiveViewModel
                .toggleAutoPlayMode()
        }
        binding.originalTextView.singleClick {
            ListenDetailIntensiveViewModel
                .togglePaused()
        }
        // Toggles the top panel by its current visibility and swaps the arrow icon to match;
        // isFinishedSubject can also reopen it.
        binding.operateImageView.singleClick {
            if (binding.operateTopLinearLayout.visibility == View.VISIBLE) {
                binding.operateTopLinearLayout.visibility = View.GONE
                binding.operateImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            } else {
                binding.operateTopLinearLayout.visibility = View.VISIBLE
                binding.operateImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            }
        }
    }

    override fun initView() {
        // The speed label uses a different background call from the four text views below, which
        // share one colour and radius.
        binding.speedTextView.setCornersBackground(
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(14.0f),
            DensityUtils.dp2px(14.0f),
            DensityUtils.dp2px(14.0f),
            DensityUtils.dp2px(14.0f),
            DensityUtils.dp2px(1.0f),
            Color.parseColor("#B5B6BA"),
            0
        )
        binding.originalTextView.setRoundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(9.0f)
        )
        binding.playTypeTextView.setRoundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(9.0f)
        )
        binding.repeatTextView.setRoundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(9.0f)
        )
        binding.spaceTextView.setRoundBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils.dp2px(9.0f)
        )

    }

    // Ignores clicks that follow the previous one within 300 ms, except on checkable views
    private inline fun View.singleClick(crossinline action: () -> Unit) {
        val view = this
        setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is a single app-wide value, so a tap on any view guarded this way
            // blocks a tap on another view within 300 ms. For example, with taps at 1000 and 1250
            // ms the second is dropped and the timestamp stays 1000, so a tap at 1301 ms goes
            // through.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                action()
            }
        }
    }


}
