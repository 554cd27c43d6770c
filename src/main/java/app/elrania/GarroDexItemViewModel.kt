package app.elrania

import analytics.Analytics
import android.text.SpannableStringBuilder
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.PlayState
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.DisposableViewModel

class GarroDexItemViewModel(compositeDisposable: mn.a_2) : DisposableViewModel(compositeDisposable) {

    val isSelected = jo.a_2.b(false)
    val indexText = jo.a_2("")

    val contentText = jo.a_2(SpannableStringBuilder())
    val bestScore = jo.a_2.b(-1)

    //标准的音频
    val standardVoiceAudio = jo.a_2(PlayState())
    val standardPlaying = jo.a_2.b(false)
    val standardPosition = jo.a_2.b(0L)
    val standardDuration = jo.a_2.b(0L)
    val standardEnabled = jo.a_2.b(true)

    //用户的音频
    val userAudioState = jo.a_2(PlayState())
    val userPlaying = jo.a_2.b(false)
    val userPosition = jo.a_2.b(0L)
    val userDuration = jo.a_2.b(0L)
    val userEnabled = jo.a_2.b(true)

    val showPlayHint = jo.a_2.b(false)

    var item: GarroDexItemBean? = null

    fun bindItem() {

        // This compares against whichever sourceUnique is current when an event arrives. The
        // states set below therefore decide which events match, and events for other sources are
        // ignored.
        ZenraRoPlayerManager.playStateSubject
            .subscribe {
                if (it.sourceUnique == standardVoiceAudio.c().sourceUnique) {
                    standardVoiceAudio.onNext(it)
                } else if (it.sourceUnique == userAudioState.c().sourceUnique) {
                    userAudioState.onNext(it)
                }
            }
            .also { compositeDisposable.b(it) }

        isSelected.onNext(item?.customIsChoose ?: false)
        indexText.onNext(item?.customIndex ?: "")

        val builder = Analytics.contentSpan(item).create()

        contentText.onNext(builder)

        bestScore.onNext(item?.bestScore ?: -1)

        standardVoiceAudio.onNext(
            PlayState().apply {
                url = item?.audioUrl
                // The standard and user prefixes differ, so the two audios of one garroDexId never
                // share a key. A null garroDexId leaves just the prefix.
                sourceUnique = "standardAudioState" + (item?.garroDexId ?: "")
            }
        )
        userAudioState.onNext(
            PlayState().apply {
                url = item?.audioUrlUser
                sourceUnique = "scoreVoiceAudio" + (item?.garroDexId ?: "")
            }
        )

        showPlayHint.onNext(item?.customIsShowPlayHint ?: false)
        // Binding a selected item starts its standard audio right away.
        if (isSelected.c() == true) {
            playStandardAudio()
        }

    }

    fun playStandardAudio() {

        // Without a standard audio URL nothing happens, and any current playback continues.
        item?.audioUrl ?: return

        // This works as a toggle. If anything is playing, even another source, it is stopped.
        // Otherwise the player is reset and this item's standard audio starts.
        if (ZenraRoPlayerManager.player.isPlaying()) {
            ZenraRoPlayerManager.reset()
        } else {
            ZenraRoPlayerManager.reset()
            ZenraRoPlayerManager.play(standardVoiceAudio.c())
        }

    }


}
