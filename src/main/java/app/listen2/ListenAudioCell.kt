/*
 * A list cell for the audio player bar. initSetup creates a ListenIntensiveViewModel on the cell's
 * compositeDisposable and styles the background with a fixed colour and four dp-based sizes.
 * initBindVM binds the player state, then feeds seven model streams into consumers keyed by fixed
 * indexes. While the seek bar is dragged, ValreTro gets the bar's maximum and each user-made value
 * and is shown at the bar; on release it is dismissed and the player seeks to the chosen point.
 */
package app.listen2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.SeekBar
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ListenDetailListenAudioCellBinding
import app.audioplayer.ListenIntensivePlayer
import app.consume.SwitchConsumer
import app.listen.ResultDispatcher2
import app.practice.listen.ListenIntensiveViewModel
import utils.DensityUtils2
import style.ViewStyler
import valretro.ValreTro
import ui.base.BaseCell

class ListenAudioCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_FLAG) : BaseCell<ListenDetailListenAudioCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val initMarker = 0
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Set in initSetup, which must run before the other init methods read it.
     */
    lateinit var vm: ListenIntensiveViewModel

    override fun initSetup() {
        vm = ListenIntensiveViewModel(compositeDisposable)
        ViewStyler.applyStyle(
            binding.backLinearLayout,
            Color.parseColor("#F1FAFF"),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(4f),
            DensityUtils2.dpToPx(16f),
            DensityUtils2.dpToPx(16f)
        )
    }

    override fun initBindVM() {

        // Player state is bound before any stream is subscribed. Each subscription is kept in
        // compositeDisposable, so it ends with the cell.
        vm.bindPlayerState()

        vm.isPlaying.subscribe(
            ListenAudioCellPlayConsumer(this, 0)
        ).let { compositeDisposable.add(it) }

        vm.isFinish.subscribe(
            ListenAudioCellNumberConsumer(this, 0)
        ).let { compositeDisposable.add(it) }

        vm.progress.subscribe(
            dradezo.ViewUpdateConsumer(this,25)
        ).let { compositeDisposable.add(it) }

        vm.duration.subscribe(
            ResultDispatcher2(this, 9)
        ).let { compositeDisposable.add(it) }

        vm.audioWidth.subscribe(
            SwitchConsumer(this, 26)
        ).let { compositeDisposable.add(it) }

        vm.totalDuration.subscribe(
            ListenAudioCellPlayConsumer(this, 1)
        ).let { compositeDisposable.add(it) }

        vm.position.subscribe(
            ListenAudioCellNumberConsumer(this, 1)
        ).let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        val playImageView: View = binding.playImageView
        playImageView.setOnClickListener {
            val now = System.currentTimeMillis()
            // 300毫秒内的重复点击不响应（可选中控件除外）
            if (now - AppApplication.lastClickTime > 300L || playImageView is Checkable) {
                AppApplication.lastClickTime = now
                vm.seekPlayerToPosition()
            }
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags update ValreTro; progress set from code does not.
                if (fromUser) {
                    ValreTro.updateProgress(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                vm.seekPlayerToPosition()
                // A null seekBar gives a maximum of 0.
                ValreTro.setMaxValue(seekBar?.max ?: 0)
                ValreTro.showAt(binding.seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.apply {
                    val currentProgress = progress
                    // Bar progress is relative to the item's start, so the target is start plus
                    // progress: startTime 12000 and progress 3500 seek to 15500. With no detail
                    // item or start time, no seek happens, yet seekPlayerToPosition still runs and
                    // the popup still closes.
                    vm.detailItem?.startTime?.let { startTime ->
                        ListenIntensivePlayer.seekTo((currentProgress + startTime))
                    }
                    vm.seekPlayerToPosition()
                }
                ValreTro.popupWindow.dismiss()
            }
        })
    }
}
