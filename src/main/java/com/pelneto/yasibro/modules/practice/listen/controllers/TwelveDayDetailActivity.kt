/*
 * Plays one listening item's audio and mirrors the shared player's state on screen. Route
 * arguments pick the header image (topicId) and the detail request (type, subjectId). The fetched
 * detail is passed to AudioPlayerViewModel.updateDetail. The view model's title, playing,
 * progress, duration, speed and remaining-time streams drive the title, play button, seek bar and
 * labels. User actions go directly to the SeekExactPlayer singleton, imported as
 * ListenAudioPlayer, which is released in onDestroy.
 */
package com.pelneto.yasibro.modules.practice.listen.controllers

import android.graphics.Color
import android.widget.Checkable
import android.widget.SeekBar
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityTwelveDayDetailBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import app.listen2.SpeedPopup
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import app.practice.listen.AudioPlayerViewModel
import app.audioplayer.SeekExactPlayer as ListenAudioPlayer
import valretro.ValreTro
import ui.base.BaseActivity
import util.DensityUtils
import style.ViewStyler

@Route(path = "/app/TwelveDayDetailActivity")
class TwelveDayDetailActivity : BaseActivity<ActivityTwelveDayDetailBinding>() {

    /**
     * Only 60 and 366 select a header image in initData; any other value leaves picImageView
     * unchanged.
     */
    @JvmField
    @Autowired
    var topicId = 0

    @JvmField
    @Autowired
    var subjectId = 0L

    @JvmField
    @Autowired
    var subjectIdForLog = ""

    @JvmField
    @Autowired
    var type: PracticePaperQuestionType = PracticePaperQuestionType.paper

    @JvmField
    @Autowired
    var customQuestionSubType: Int = -1

    val vm: AudioPlayerViewModel by viewModels()
    /**
     * Speed-choice popup, created on the first tap of the speed label.
     */
    private val player by lazy { SpeedPopup() }

    override fun initListener() {
        val titleDisposable = vm.title.subscribe {
            binding.baseNavigationView.setTitle(it)
        }
        compositeDisposable.add(titleDisposable)
        val isPlayingDisposable = vm.isPlaying.subscribe {
            binding.playImageView.isSelected = it
        }
        compositeDisposable.add(isPlayingDisposable)
        val progressDisposable = vm.progress.subscribe {
            // Progress and duration both arrive as numbers converted to Int. The seek bar
            // therefore works in the player's own position units, which onStopTrackingTouch passes
            // straight back to seekTo.
            binding.seekBar.progress = it.toInt()
        }
        compositeDisposable.add(progressDisposable)
        val durationDisposable = vm.duration.subscribe {
            binding.seekBar.max = it.toInt()
        }
        compositeDisposable.add(durationDisposable)
        val speedDisposable = vm.speed.subscribe {
            binding.speedTextView.text = "x${it}"
        }
        compositeDisposable.add(speedDisposable)
        val leftTimeDisposable = vm.leftTime.subscribe {
            binding.playTimeTextView.text = it
        }
        compositeDisposable.add(leftTimeDisposable)
    }

    override fun initView() {
        val playImageView = binding.playImageView
        playImageView.setOnClickListener {
            // Ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared app-wide, so a tap on another guarded view also blocks this
            // one. For example, with a last click at 1000 ms, a tap at 1250 ms gives 250, which is
            // not over 300, so it is ignored. A view that implements Checkable skips the guard.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || playImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ListenAudioPlayer.playOrPause()
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic updates from vm.progress also fire this listener, so only user
                // drags move the popup.
                if (fromUser) {
                    ValreTro.updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Toggles playback at drag start. The popup's max is set before it is shown, so
                // the popup follows the seek bar's current range.
                ListenAudioPlayer.playOrPause()
                ValreTro.setMaxValue(seekBar?.max ?: 0)
                ValreTro.showAt(binding.seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    // Seek to the chosen position
                    ListenAudioPlayer.player.seekTo(seekBar.progress.toLong())
                    // This second toggle restores the play state from before the drag. If seekBar
                    // is null, neither the seek nor the toggle happens, but the popup is still
                    // dismissed.
                    ListenAudioPlayer.playOrPause()
                }
                ValreTro.popupWindow.dismiss()
            }
        })
        val speedTextView = binding.speedTextView
        speedTextView.setOnClickListener {
            // Ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || speedTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A tap while the popup is open closes it. A chosen speed goes to the player and
                // comes back through vm.speed as the "x…" label.
                if (player.isPopupShowing()) {
                    player.popupWindow.dismiss()
                } else {
                    player.showAtAnchor(targetView = binding.speedTextView, callback = { speed ->
                        ListenAudioPlayer.setSpeed(speed)
                    })
                }
            }
        }
    }

    override fun initData() {
        when (topicId) {
            60 -> {
                binding.picImageView.setImageResource(R.drawable.figure_reading_tenseday)
            }
            366 -> {
                binding.picImageView.setImageResource(R.drawable.figure_nioce_tenseday)
            }
        }
        ViewStyler.applyStyle(
            binding.speedTextView,
            Color.parseColor("#ffffff"),
            DensityUtils.dpToPx(14f),
            DensityUtils.dpToPx(1f),
            Color.parseColor("#B5B6BA"),
        )
        // The detail request is issued after this call.
        vm.observePlayer()
        // schedulersUnPackTransform handles scheduling and unwrapping; failures go to
        // ExceptionConsumer instead of updateDetail.
        val detailDisposable = RetrofitClient.api.getListenDetail(type.value, subjectId)
            .compose(schedulersUnPackTransform())
            .subscribe({ vm.updateDetail(it) }, ExceptionConsumer())
        // Held by the view model's disposable, not the activity's.
        vm.compositeDisposable.add(detailDisposable)
    }

    override fun onDestroy() {
        // Releases the shared player before the base class tears down the activity.
        ListenAudioPlayer.release()
        super.onDestroy()
    }


    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val initMarker = 0
        const val defaultValue = 0
    }
}
