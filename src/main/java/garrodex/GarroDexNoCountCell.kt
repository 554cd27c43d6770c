/*
 * Shows a practice sentence like GarroDexCell but binds no score, buy or record views. initSetup
 * creates a GarroDexItemViewModel and hooks selection clearing on the question text. initBindVM
 * binds the item and drives the index, question, audio container and standard-audio icon.
 * initBindView handles root and standard-audio taps. vm is lateinit, so initSetup must run before
 * the other two methods. Taps share the 300 ms debounce held in AppApplication.lastClickTime.
 */
package garrodex

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.core.view.isGone
import app.elrania.GarroDexItemViewModel
import app.zenraro.ZenraRoPlayerManager
import app.ui.selection.TextSelectionTouchListener
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.GarroDexNoCountCellBinding
import ui.base.BaseCell

class GarroDexNoCountCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseCell<GarroDexNoCountCellBinding>(context, attrs, defStyleAttr) {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }


    /**
     * Invoked only when an unselected cell is tapped, after ZenraRoPlayerManager is reset; if it
     * is null, the tap only does the reset.
     */
    var clickCallback: (() -> Unit)? = null

    lateinit var vm: GarroDexItemViewModel

    override fun initSetup() {
        vm = GarroDexItemViewModel(compositeDisposable)
        // When the selection is cleared, contentText.value is pushed into contentText again, so
        // questionTextView's text is rewritten.
        val touch = TextSelectionTouchListener(binding.questionTextView)
        touch.onSelectionCleared = { vm.contentText.onNext(vm.contentText.value) }
        binding.questionTextView.setOnTouchListener(touch)
    }

    override fun initBindVM() {
        vm.bindItem()

        compositeDisposable.add(
            vm.isSelected
                .subscribe { isSelected ->
                    binding.audioContainerFrameLayout.isGone = !isSelected
                }
        )
        compositeDisposable.add(vm.isSelected.subscribe(GarroDexNoCountVisibilityUpdater(this, 0)))

        // bestScore is ignored here, yet combineLatest stays silent until bestScore has emitted at
        // least once. After that it repeats the isSelected handler's GONE or VISIBLE choice for
        // the audio container on every change.
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.combineLatest(vm.isSelected, vm.bestScore) { isSelected, bestScore -> Pair(isSelected, bestScore) }
                .subscribe { info ->
                    val (isSelected, _) = info
                    binding.audioContainerFrameLayout.isGone = !isSelected
                }
        )

        compositeDisposable.add(vm.indexText.subscribe { text -> binding.positionTextView.text = text })
        compositeDisposable.add(vm.contentText.subscribe { text -> binding.questionTextView.text = text })

        // The icon's selected state follows standardPlaying: true while the standard audio plays,
        // false otherwise.
        compositeDisposable.add(
            vm.standardPlaying.subscribe { isPlaying ->
                binding.standardVoiceImageView.isSelected = isPlaying
            }
        )
        compositeDisposable.add(vm.standardPlaying.subscribe(GarroDexNoCountVisibilityUpdater(this, 1)))
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A tap on the cell that is already selected changes nothing, so its audio is left
                // alone.
                if (!vm.isSelected.value) {
                    ZenraRoPlayerManager.reset()
                    clickCallback?.invoke()
                }
            }
        }

        val standardVoiceImageView = binding.standardVoiceImageView
        standardVoiceImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || standardVoiceImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The standard audio starts through vm, and this tap does not reset the player
                // first, unlike the root tap.
                vm.playStandardAudio()
            }
        }
    }
}
