/*
 * Keeps a playback control strip in step with the shared ListenDetailState subjects and turns user
 * input into player and state changes. initListener subscribes observers and lambdas that copy
 * highlighted text, loading, progress, duration, speed, time texts and the collected flag into the
 * views, keeping every subscription in compositeDisposable. initData wires the play button, seek
 * bar, speed label, collect area and submit label, and initView only styles two views. Every click
 * handler shares one 300 ms gate through AppApplication.lastClickTime, and this fragment sets
 * ListenDetailState.isLoaded to true on resume and false on pause.
 */
package app.listen

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.Checkable
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.audioplayer.ListenDetailState
import app.audioplayer.SeekExactPlayer
import app.listen2.SpeedPopup
import app.practice.listen.ListenDetailBottomOperateViewModel
import valretro.ValreTro
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import ui.base.BaseFragment
import utils.DensityUtils2
import style.setRoundRect
import style.setStrokeRoundRect

@SuppressLint("CheckResult")
class ListenDetailBottomOperateFragment : BaseFragment<FragmentListenDetailBottomOperateBinding>() {

    private val viewModel: ListenDetailBottomOperateViewModel by viewModels()
    private val speedDialog by lazy { SpeedPopup() }



    override fun initListener() {
        ListenDetailState.highlightTextSubject.subscribe(ListenBottomTextObserver(this, 0))
            .also { compositeDisposable.add(it) }

        ListenDetailState.loadingSubject.subscribe(ListenBottomPlayStateObserver(this, 0))
            .also { compositeDisposable.add(it) }

        ListenDetailState.progressSubject.subscribe(ListenBottomProgressObserver(this, 0))
            .also { compositeDisposable.add(it) }

        ListenDetailState.durationSubject.subscribe {
            // The duration is converted with toInt for the bar's max, and the bar's progress is
            // later passed to seekTo as milliseconds, so both use the units of durationSubject.
            binding.seekBar.max = it.toInt()
        }.also { compositeDisposable.add(it) }

        ListenDetailState.speedSubject.subscribe {
            // A speed of 1.5 is shown as "x1.5", using the value's own string form.
            binding.speedTextView.text = "x${it}"
        }.also { compositeDisposable.add(it) }

        ListenDetailState.totalTimeText.subscribe(ListenBottomTextObserver(this, 1))
            .also { compositeDisposable.add(it) }

        ListenDetailState.isCollectedSubject.subscribe(ListenBottomPlayStateObserver(this, 1))
            .also { compositeDisposable.add(it) }

        ListenDetailState.progressTimeText.subscribe(ListenBottomProgressObserver(this, 1))
            .also { compositeDisposable.add(it) }
    }

    override fun initData() {
        binding.playImageView.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is shared by every handler here, so a tap on any of these views within
            // 300 ms of an accepted tap on another is dropped too. For example, with taps at 1000
            // and 1200 ms the difference is 200, which is not above 300, so the second tap is
            // dropped, while a tap at 1301 ms passes. Checkable views bypass the gate.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                SeekExactPlayer.togglePlayPause()
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user are forwarded to ValreTro, not progress set from code.
                if (fromUser) {
                    ValreTro.updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // This is called once as the drag starts, and onStopTrackingTouch calls
                // togglePlayPause again after seeking, so the two calls pair up when the bar is
                // non-null.
                SeekExactPlayer.togglePlayPause()
                ValreTro.setMaxValue(seekBar?.max ?: 0)
                ValreTro.showAt(binding.seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    val progress = seekBar.progress
                    // This requires SeekExactPlayer.player to be a BasePlayer, otherwise the cast
                    // throws.
                    val player: Player = SeekExactPlayer.player as BasePlayer
                    // Seeks within the current media item to the bar's progress, read as
                    // milliseconds.
                    player.seekTo(player.getCurrentMediaItemIndex(), progress.toLong())
                    SeekExactPlayer.togglePlayPause()
                }
                // The popup shown in onStartTrackingTouch is dismissed even when seekBar is null.
                ValreTro.popupWindow.dismiss()
            }
        })

        binding.speedTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The same label toggles the popup: an accepted tap while it shows closes it
                // instead of opening it again.
                if (speedDialog.isPopupShowing()) {
                    speedDialog.popupWindow.dismiss()
                } else {
                    // The speed chosen in the popup callback is passed straight to
                    // SeekExactPlayer.setSpeed.
                    speedDialog.showAtAnchor(
                        binding.speedTextView
                    ) { SeekExactPlayer.setSpeed(it) }
                }
            }
        }

        binding.spendTimeFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Flips the collected flag by publishing its negation. This requires
                // isCollectedSubject to already hold a value, because the !! throws on null.
                ListenDetailState.isCollectedSubject.onNext(!ListenDetailState.isCollectedSubject.value!!)
            }
        }

        binding.submitTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Emits a bare Unit, and the effect is left to whatever subscribes to
                // eventSubject.
                ListenDetailState.eventSubject.onNext(Unit)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // All dp sizes are converted to pixels with DensityUtils2 before they reach the style
        // helper.
        binding.speedTextView.setStrokeRoundRect(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(14.0f),
            DensityUtils2.dp2px(14.0f),
            DensityUtils2.dp2px(14.0f),
            DensityUtils2.dp2px(14.0f),
            DensityUtils2.dp2px(1.0f),
            Color.parseColor("#B5B6BA"),
            0
        )
        binding.spendTimeFrameLayout.setRoundRect(
            Color.parseColor("#f4f4f4"),
            DensityUtils2.dp2px(11.0f)
        )
    }

    override fun onPause() {
        super.onPause()

        // The shared flag stays false from this pause until the next onResume sets it again.
        ListenDetailState.isLoaded = false
    }

    override fun onResume() {
        super.onResume()

        ListenDetailState.isLoaded = true
    }

    companion object {
        const val initMarker = 0
        const val INITIAL_INDEX = 0
    }
}
