/*
 * Presents one GarroDex entry in a list cell: its selection, index, styled content and best score,
 * plus two audios, the standard one and the user's recording. Each audio keeps a PlayState subject
 * keyed by sourceUnique. bindItem subscribes to ZenraRoPlayerManager.playStateSubject and routes
 * each player event to the audio whose key matches. checkLinkState copies the playing flag,
 * progress and duration out of those states into separate subjects, and playStandardAudio starts
 * or stops the standard audio. Assigning item runs bindItem.
 */
package app.elrania

import analytics.Analytics
import android.text.SpannableStringBuilder
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import ui.base.DisposableViewModel

class GarroDexItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val isSelected = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val indexText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    /**
     * -1 stands for no score, and bindItem publishes -1 when the item or its bestScore is null.
     */
    @JvmField val bestScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(-1)
    /** Hides the best-score badge whatever the score (the badge updaters test it first). */
    @JvmField val bestScoreHidden = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    //标准的音频
    val standardVoiceAudio = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    val standardPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val standardPosition = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val standardDuration = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val standardEnabled = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    //用户的音频
    val userAudioState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(PlayState())
    val userPlaying = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    val userPosition = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val userDuration = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0L)
    val userEnabled = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    val showPlayHint = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    /**
     * Kept so that the next bind can drop this subscription, rather than adding one more for every
     * bind.
     */
    private var playStateDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    var item: GarroDexItemBean? = null
        set(value) { field = value; bindItem() }

    fun bindItem() {

        // CompositeDisposable.remove also disposes the removed subscription, so the previous
        // item's listener stops receiving events.
        playStateDisposable?.let { compositeDisposable.remove(it) }
        ZenraRoPlayerManager.playStateSubject
            .subscribe {
                // The keys are read when each event arrives. Once the new states below are
                // published, events are matched against this item's audios rather than the
                // previous item's.
                if (it.sourceUnique == standardVoiceAudio.value!!.sourceUnique) {
                    standardVoiceAudio.onNext(it)
                } else if (it.sourceUnique == userAudioState.value!!.sourceUnique) {
                    userAudioState.onNext(it)
                }
            }
            .also { playStateDisposable = it; compositeDisposable.add(it) }

        // A null item or null flag binds as unselected, and a null index binds as an empty string.
        isSelected.onNext(item?.customIsChoose ?: false)
        indexText.onNext(item?.customIndex ?: "")

        val builder = Analytics.contentSpan(item).create()

        contentText.onNext(builder)

        bestScore.onNext(item?.bestScore ?: -1)

        // A fresh PlayState replaces the previous item's state, so only the URL and key are set
        // here. The rest comes from the player's events.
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
                // With garroDexId 42, the keys are "standardAudioState42" and "scoreVoiceAudio42",
                // so the event routing above can tell the two audios apart.
                sourceUnique = "scoreVoiceAudio" + (item?.garroDexId ?: "")
            }
        )

        showPlayHint.onNext(item?.customIsShowPlayHint ?: false)
        // A selected item starts its standard audio as soon as it is bound, and this runs after
        // the new state with its URL has been published.
        if (isSelected.value == true) {
            playStandardAudio()
        }

    }

    /**
     * Polled once a second by the cell: publishes the playing flag, position and duration of the
     * standard and the user audio from their latest player states.
     */
    fun checkLinkState() {
        // The !! holds because both subjects start with a default PlayState and are only given
        // non-null states.
        standardVoiceAudio.value!!.let {
            standardPlaying.onNext(it.isPlaying)
            standardPosition.onNext(it.progress)
            standardDuration.onNext(it.duration)
        }
        userAudioState.value!!.let {
            userPlaying.onNext(it.isPlaying)
            userPosition.onNext(it.progress)
            userDuration.onNext(it.duration)
        }
    }

    fun playStandardAudio() {

        // Without a standard audio URL, the player is neither reset nor started.
        item?.audioUrl ?: return

        // Acts as a toggle: while the player is playing any source, a tap only resets it.
        // Otherwise the player is reset and this item's standard state is played.
        if (ZenraRoPlayerManager.player.isPlaying()) {
            ZenraRoPlayerManager.reset()
        } else {
            ZenraRoPlayerManager.reset()
            ZenraRoPlayerManager.play(standardVoiceAudio.value!!)
        }

    }


}
