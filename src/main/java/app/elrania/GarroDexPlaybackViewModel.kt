package app.elrania

import app.zenraro.ZenraRoPlayerManager
import app.zenraro.PlayState
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.BaseViewModel

class AiQuestionPlaybackViewModel : BaseViewModel() {
    var lastTimestamp: Long = 0L
    var playingIndex: Int = 0

    var selectedIndex: Int = 0

    val items: jo.a_2<ArrayList<GarroDexItemBean>> = jo.a_2(ArrayList())

    val audioState = jo.a_2(PlayState())
    val isPlaying = jo.a_2.b(false)
    val selectedPosition = jo.b_2<Int>()

    /**
     * Clears paused, marks only position as chosen and starts that item's audio immediately.
     * position must be inside items, or list[position] throws.
     */
    fun selectItem(position: Int) {
        paused = false
        selectedIndex = position
        val list = items.c()
        list.forEachIndexed { index, item ->
            item.customIsChoose = (index == position)
            item.customIsShowPlayHint = false
        }
        items.onNext(list)
        val item = list[position]
        val state = PlayState()
        state.url = item.audioUrl
        // Uses the same key format as the standard audio in GarroDexItemViewModel, so both receive
        // the same player events.
        state.sourceUnique = "standardAudioState" + (item.garroDexId ?: "")
        audioState.onNext(state)
        selectedPosition.onNext(position)
        ZenraRoPlayerManager.play(state)
    }

    var paused = false

    /**
     * State events are kept only for the current audioState. A finish event matched by URL sets
     * paused.
     */
    fun observePlayer() {
        ZenraRoPlayerManager.playStateSubject
            .subscribe {
                if (it.sourceUnique == audioState.c().sourceUnique) {
                    audioState.onNext(it)
                }
            }.also {
                compositeDisposable.b(it)
            }

        ZenraRoPlayerManager.playFinishSubject
            .subscribe {
                if (it == audioState.c().url) {
                    paused = true
                }
            }.also {
                compositeDisposable.b(it)
            }
    }

}
