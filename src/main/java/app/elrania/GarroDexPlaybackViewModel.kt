/*
 * Drives playback of a list of GarroDex items on one screen. selectItem marks the chosen item,
 * builds its PlayState and starts it on ZenraRoPlayerManager. observePlayer mirrors matching
 * player events into audioState and sets paused when the current URL finishes. Each call to
 * observePlayer adds another set of subscriptions, so calling it once keeps a single copy of each.
 */
package app.elrania

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import elrania.ConsumerDispatcher
import ui.base.BaseViewModel

class GarroDexPlaybackViewModel : BaseViewModel() {
    /** Set by AiListenDetailActivity from its route extras. */
    var type: Int = 0
    var oralId: Long = 0L
    var lastTimestamp: Long = 0L
    var playingIndex: Int = 0

    @JvmField var selectedIndex: Int = 0

    @JvmField val items: io.reactivex.rxjava3.subjects.BehaviorSubject<ArrayList<GarroDexItemBean>> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(ArrayList())

    @JvmField val audioState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    @JvmField val isPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val selectedPosition = io.reactivex.rxjava3.subjects.PublishSubject.create<Int>()

    fun selectItem(position: Int) {
        // paused is cleared for the new selection, and is set again only when this item's URL
        // finishes.
        paused = false
        selectedIndex = position
        val list = items.value
        list.forEachIndexed { index, item ->
            item.customIsChoose = (index == position)
            item.customIsShowPlayHint = false
        }
        items.onNext(list)
        // position must be a valid index of the current list, or this throws
        // IndexOutOfBoundsException after the flags above have already been changed.
        val item = list[position]
        val state = PlayState()
        state.url = item.audioUrl
        // Uses the same key format as the standard audio in GarroDexItemViewModel, so both receive
        // the same player events.
        state.sourceUnique = "standardAudioState" + (item.garroDexId ?: "")
        audioState.onNext(state)
        selectedPosition.onNext(position)
        // The new state is published before playback starts, so the player's first events for this
        // key already match audioState.
        ZenraRoPlayerManager.play(state)
    }

    @JvmField var paused = false

    fun observePlayer() {
        ZenraRoPlayerManager.playStateSubject
            .subscribe {
                if (it.sourceUnique == audioState.value.sourceUnique) {
                    audioState.onNext(it)
                }
            }.also {
                compositeDisposable.add(it)
            }
        // A second subscription hands every player event, whatever its key, to ConsumerDispatcher
        // with kind 3.
        compositeDisposable.add(ZenraRoPlayerManager.playStateSubject.subscribe(ConsumerDispatcher(this, 3)))

        ZenraRoPlayerManager.finishedUrlSubject
            .subscribe {
                // Matches by URL rather than by key, so any finished source with the same URL sets
                // paused.
                if (it == audioState.value.url) {
                    paused = true
                }
            }.also {
                compositeDisposable.add(it)
            }
    }

}
