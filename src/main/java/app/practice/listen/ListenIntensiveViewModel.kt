/*
 * Drives one audio row in intensive listening. bindPlayerState derives the clip's length label and
 * bubble width from the item's start and end times, then subscribes to the shared
 * ListenIntensivePlayer's state and current-position streams. seekPlayerToPosition asks that
 * player to play the row index that bindPlayerState stored.
 */
package app.practice.listen

import app.audioplayer.ListenIntensivePlayer
import garrodex.ResultConsumer as IndexedConsumer
import app.listen.ResultDispatcher
import com.blankj.utilcode.util.SizeUtils
import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class ListenIntensiveViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    @JvmField val isPlaying = BehaviorSubject.createDefault(false)
    val isEnabled = BehaviorSubject.createDefault(true)

    @JvmField val playProgressTime = BehaviorSubject.createDefault<Long>(0)
    @JvmField val totalTime = BehaviorSubject.createDefault<Long>(0)
    val widthPx: BehaviorSubject<Int>
    val durationText = BehaviorSubject.createDefault("1″")
    @JvmField val playPosition = BehaviorSubject.createDefault(1)

    val baseWidth = SizeUtils.dp2px(137f)
    val maxWidth = SizeUtils.dp2px(249f)
    val pixelsPerSecond = SizeUtils.dp2px(112f) / 19

    // ListenAudioCell reads the same subjects under these names (isFinish: not the playing item,
    // so the seek bar hides).
    val isFinish get() = isEnabled
    val progress get() = playProgressTime
    val duration get() = totalTime
    val audioWidth get() = widthPx
    val totalDuration get() = durationText
    val position get() = playPosition

    @JvmField var detailItem: ListenDetailItemBean? = null
    var currentIndex = 1

    /**
     * widthPx is set here and not at its declaration because initializers run in textual order,
     * and baseWidth, declared below it, is only computed by this point.
     */
    init {
        widthPx = BehaviorSubject.createDefault(baseWidth)
    }

    fun bindPlayerState() {
        playPosition.onNext(currentIndex)
        val startTime = detailItem?.startTime ?: 0L
        val endTime = detailItem?.endTime ?: 0L
        // Times are in milliseconds, and missing ones count as 0. For example, start 1000 and end
        // 3500 give 2500: 2 whole seconds plus 1 for the remainder, so the label reads 3″ and the
        // width is baseWidth plus 3 × pixelsPerSecond, capped at maxWidth.
        val duration = endTime - startTime
        // 总时长
        var totalTime = duration / 1000
        // 不够1秒+1
        if (duration % 1000 > 0) {
            totalTime ++
        }
        durationText.onNext("${totalTime}″")
        var boxWidth = baseWidth + totalTime.toInt() * pixelsPerSecond
        if (boxWidth > maxWidth) {
            boxWidth = maxWidth
        }
        widthPx.onNext(boxWidth)

        // Each call adds two more subscriptions to the shared compositeDisposable, and earlier
        // ones remain until it is cleared.
        compositeDisposable.add(ListenIntensivePlayer.playbackStateSubject.subscribe(ResultDispatcher(this, 5)))

        compositeDisposable.add(ListenIntensivePlayer.currentCellPlayPosition.subscribe(IndexedConsumer(this, 29)))
    }

    fun seekPlayerToPosition() {
        ListenIntensivePlayer.playItem(playPosition.value!!)
    }

}
