/*
 * Shows one practice sentence in a list and drives its selection, scoring and audio. initSetup
 * creates a GarroDexItemViewModel on the cell's compositeDisposable, so it must run before
 * initBindVM binds the item and subscribes the views. Every subscription goes into that one
 * disposable, including a one-second timer that calls vm.checkLinkState on the main thread.
 * initBindView wires the root, standard-audio, score and record taps, each behind the 300 ms
 * debounce kept in AppApplication.lastClickTime. Playback goes through the shared
 * ZenraRoPlayerManager, which is reset before new audio starts.
 */
package garrodex

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.fragment.app.FragmentActivity
import app.elrania.GarroDexItemViewModel
import elrania.ElraNiaFragment
import app.zenraro.ZenraRoPlayerManager
import app.ui.selection.TextSelectionTouchListener
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.GarroDexCellBinding
import java.util.concurrent.TimeUnit
import ui.base.BaseCell
import style.ViewStyler
import util.DensityUtils

/**
 * Description:每一道题目
 */
class GarroDexCell(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseCell<GarroDexCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: GarroDexItemViewModel

    /**
     * The owner sets this, and it is invoked only when an unselected cell is tapped; if it is
     * null, the tap only resets the player.
     */
    var clickCallback: (() -> Unit)? = null

    override fun initSetup() {
        vm = GarroDexItemViewModel(compositeDisposable)
        ViewStyler.setShapeBackground(
            binding.scoreContainerFrameLayout,
            Color.parseColor("#43D8D8D8"),
            DensityUtils.dp2px(23.0f),
        )

        // When the selection is cleared, contentText.value is pushed into contentText again, so the
        // subscription in initBindVM rewrites questionTextView's text.
        val touch = TextSelectionTouchListener(binding.questionTextView)
        touch.onSelectionCleared = { vm.contentText.onNext(vm.contentText.value) }
        binding.questionTextView.setOnTouchListener(touch)
    }

    override fun initBindVM() {
        vm.bindItem()

        // interval emits on a background scheduler, so observeOn moves checkLinkState onto the
        // main thread; the timer stops only when compositeDisposable is disposed.
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { vm.checkLinkState() }
        )

        compositeDisposable.add(
            vm.isSelected
                .subscribe { isSelected ->
                    binding.topBestScoreTextView.isInvisible = !isSelected
                    binding.buyButton.isInvisible = !isSelected
                    binding.audioContainerFrameLayout.isGone = !isSelected
                }
        )
        compositeDisposable.add(vm.isSelected.subscribe(GarroDexVisibilityUpdater(this, 0)))

        // bestScore is an Int shown with toString, so -1 would read "-1"; the combined
        // subscription below hides the view in that case.
        compositeDisposable.add(vm.bestScore.subscribe { text -> binding.topBestScoreTextView.text = text.toString() })
        compositeDisposable.add(vm.bestScore.subscribe(GarroDexBestScoreUpdater(this, 0)))
        // Emits only after both streams have produced a value, then again on any change to either.
        // Its isGone writes can replace the INVISIBLE state that the isSelected handler set on the
        // same two views.
        compositeDisposable.add(
            io.reactivex.rxjava3.core.Observable.combineLatest(vm.isSelected, vm.bestScore) { isSelected, bestScore -> Pair(isSelected, bestScore) }
                .subscribe { info ->
                    val (isSelected, bestScore) = info
                    // The best score shows only when the cell is selected and has a real score.
                    // Selected with 85 stays visible; selected with -1, or not selected, is GONE.
                    binding.topBestScoreTextView.isGone = !isSelected || (bestScore == -1)
                    // buyButton is shown only when selected with no best score. Selected with
                    // (-1, no score) shows the button. Selected with 90 hides it. Unselected hides it.
                    binding.buyButton.isGone = ((bestScore == -1)
                        .not() && isSelected) || (isSelected.not())
                }
        )

        compositeDisposable.add(vm.indexText.subscribe { text -> binding.positionTextView.text = text })
        compositeDisposable.add(vm.contentText.subscribe { text -> binding.questionTextView.text = text })

        compositeDisposable.add(
            vm.standardPlaying.subscribe { isPlaying ->
                binding.standardVoiceImageView.isSelected = isPlaying
            }
        )

        compositeDisposable.add(
            vm.userPlaying.subscribe { isPlaying ->
                binding.scorePlayImageView.isSelected = isPlaying
            }
        )

        compositeDisposable.add(
            vm.showPlayHint.subscribe { show ->
                binding.playHintTextView.isGone = !show
            }
        )
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A tap on a cell that is already selected does nothing, so its audio keeps
                // playing. Otherwise the player is reset before the owner switches the selection.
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
                vm.playStandardAudio()
            }
        }

        val scoreContainerFrameLayout = binding.scoreContainerFrameLayout
        scoreContainerFrameLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || scoreContainerFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val item = vm.item
                // Works as a play/stop toggle for the user's recording and is ignored when the
                // item has no audioUrlUser. A tap while playing only resets; a tap while idle
                // resets and then plays userAudioState.value.
                if (item != null && item.audioUrlUser != null) {
                    if (ZenraRoPlayerManager.player.isPlaying) {
                        ZenraRoPlayerManager.reset()
                    } else {
                        ZenraRoPlayerManager.reset()
                        ZenraRoPlayerManager.play(vm.userAudioState.value)
                    }
                }
            }
        }

        val recordImageView = binding.recordImageView
        recordImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || recordImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Any playing audio stops before recording starts, even when the item is null.
                ZenraRoPlayerManager.reset()

                val bean = vm.item
                if (bean != null) {
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    // RECORD_AUDIO is always requested, and storage permissions are added only on
                    // older releases. API 29 requests all three, API 31 requests RECORD_AUDIO and
                    // READ_EXTERNAL_STORAGE, and API 33 or later requests RECORD_AUDIO alone.
                    val permissions = mutableListOf(android.Manifest.permission.RECORD_AUDIO)
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                        permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    // RxPermissions emits one flag, which is true only when every requested
                    // permission is granted, so refusing any one of them keeps the recorder
                    // closed.
                    com.tbruyelle.rxpermissions3.RxPermissions(activity)
                        .request(*permissions.toTypedArray())
                        .subscribe { granted ->
                            if (granted) ElraNiaFragment.openRecord(bean, activity)
                        }
                }
            }
        }
    }
}
