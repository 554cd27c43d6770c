/*
 * Plays one recorded answer as a rounded bar with a play button, a seek bar and a total-duration
 * label. initSetup builds OralDetailViewModel on the cell's compositeDisposable and sets the bar's
 * width; initBindVM then copies the view model's streams onto the views: isPlaying selects the
 * play icon, isFinish shows the duration label, duration sets the seek bar's max and progress sets
 * its position. User input flows the other way. The play button, and both the start and end of a
 * seek drag, call vm.dealPlay2, and the end of a drag also seeks the shared player.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import app.dispatch4.RecordAudioCellConsumer
import app.oral.OralDetailViewModel
import app.zenraro.ZenraRoPlayerManager
import valretro.ValreTro
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.OralRecordAudioCellBinding
import com.google.android.exoplayer2.BasePlayer
import com.google.android.exoplayer2.Player
import style.setRoundBackground
import ui.base.BaseCell
import util.DensityUtils

class OralRecordAudioCell constructor(context: Context, attrs: AttributeSet?): BaseCell<OralRecordAudioCellBinding>(context, attrs, 0) {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_FLAG = 0
    }


    lateinit var vm: OralDetailViewModel

    var publicBackgroundColor = Color.parseColor("#F1FAFF")
    var publicDurationColor = Color.parseColor("#333643")

    var privateBackgroundColor = Color.parseColor("#F3F3F4")
    var privateDurationColor = Color.parseColor("#C2C3C7")

    override fun initBindVM() {
        // This reapplies the 16 dp rounded background from initSetup with the private or public
        // color, with the matching play icon.
        compositeDisposable.add(vm.isPrivate.subscribe(RecordAudioCellConsumer(this, 0)))

        val isPlayingDisposable = vm.isPlaying.subscribe {
            binding.playImageView.isSelected = it
        }
        compositeDisposable.add(isPlayingDisposable)

        val isFinishDisposable = vm.isFinish.subscribe {
            if (it) {
                binding.durationTextView.visibility = View.VISIBLE
            } else {
                binding.durationTextView.visibility = View.GONE
            }
        }
        compositeDisposable.add(isFinishDisposable)

        val progressDisposable = vm.progress.subscribe {
            // toInt drops any fraction. The SeekBar clamps its position to its current max, so a
            // progress value that arrives before the duration is limited by the old max.
            binding.seekBar.progress = it.toInt()
        }
        compositeDisposable.add(progressDisposable)

        val durationDisposable = vm.duration.subscribe {
            binding.seekBar.max = it.toInt()
        }
        compositeDisposable.add(durationDisposable)

        val totalDurationDisposable = vm.totalDuration.subscribe {
            binding.durationTextView.text = it
        }
        compositeDisposable.add(totalDurationDisposable)
    }

    override fun initBindView() {
        val playImageView = binding.playImageView
        playImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // app-wide 300 ms click throttle; checkable views are never throttled
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || playImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.dealPlay2()
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Updates set from vm.progress also trigger this callback, but with fromUser
                // false, so only the user's drags reach ValreTro.
                if (fromUser) {
                    ValreTro.updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // dealPlay2 runs here and again in onStopTrackingTouch, so one drag makes two
                // calls to it, the same call the play button makes.
                vm.dealPlay2()

                // The popup is given the bar's current max, or 0 if seekBar is null, before it is
                // shown anchored on the seek bar.
                ValreTro.setMaxValue(seekBar?.max ?: 0)
                ValreTro.showAt(binding.seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.run {
                    // Seeks only when an audio is loaded and stays in the current media item.
                    // Player's seekTo reads the bar position as milliseconds, so vm.duration and
                    // vm.progress need that unit.
                    if (vm.currentAudio != null) {
                        val player: Player = ZenraRoPlayerManager.player as BasePlayer
                        player.seekTo(player.getCurrentMediaItemIndex(), progress.toLong())
                    }

                    vm.dealPlay2()
                }
                // Called outside the null check, so the popup closes whether or not seekBar is
                // null.
                ValreTro.popupWindow.dismiss()
            }
        })
    }

    override fun initSetup() {
        vm = OralDetailViewModel(compositeDisposable)

        binding.backLinearLayout.setRoundBackground(
            backgroundColor = publicBackgroundColor,
            radius = DensityUtils.dp(16.0f)
        )

        // The width is changed on the existing layout params, which are then assigned back so the
        // view lays itself out again; the height stays as inflated.
        val params = binding.backLinearLayout.layoutParams
        params.width = DensityUtils.dp(216.0f)
        binding.backLinearLayout.layoutParams = params

    }

}
