/*
 * Shows one word in a bottom-sheet dialog and lets the user hear its pronunciations and add it to
 * or remove it from their word list. The companion's loadWord fetches the word info and hands it
 * to WordEntryConsumer, which creates this dialog, sets wordsInfo and shows it. initData
 * subscribes UI consumers to the view model's streams, and initView fills those streams from
 * wordsInfo, so wordsInfo must be set before initView runs. Playback is reset on pause and
 * destroy, and onDismissCallback runs when the dialog is dismissed.
 */
package practice.word.list

import android.content.DialogInterface
import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.viewModels
import ui.base.BaseBottomSheetDialogFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentWordComponentDialogBinding
import com.pelneto.yasibro.modules.practice.word.models.WordOperation
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordSyncBean
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import evdevel.ResultConsumer
import app.practice.word.OralPracticeViewModel
import app.readdetail.ResultDispatcher
import app.readdetail.UiUpdateConsumer
import style.ViewStyler
import unnamed.MessageBuilder
import app.text.StringUtils
import util.DensityUtils

class WordComponentDialog :
    BaseBottomSheetDialogFragment<FragmentWordComponentDialogBinding>() {

    /**
     * viewModels() scopes this view model to the dialog fragment, so each dialog instance gets its
     * own streams.
     */
    val viewModel: OralPracticeViewModel by viewModels()

    /**
     * Runs in onDismiss before the superclass handles the dismissal; when null, dismissal runs
     * nothing extra.
     */
    var onDismissCallback: (() -> Unit)? = null

    /**
     * Starts as an empty bean and is copied into the view model in initView, so it has to be
     * assigned before the dialog is shown.
     */
    var wordsInfo: WordsInfoBean = WordsInfoBean()

    companion object {
        /** The companion itself, as the Java consumers read it. */
        @JvmField val COMPANION: Companion = this

        // On success the callback becomes the shown dialog's dismiss callback; on a failed request
        // ExceptionConsumer handles the error and no dialog appears.
        fun loadWord(word: String, callback: (() -> Unit)?) {
            MessageBuilder.unpack(
                RetrofitClient.api
                    .getWordsInfo(word),
                "RetrofitClient.api.getWo\u2026edulersUnPackTransform())"
            ).subscribe(
                WordEntryConsumer(callback, 0),
                ExceptionConsumer()
            )
        }

    }

    override fun initData() {
        // Every subscription goes into compositeDisposable so they can all be disposed together
        // with the dialog.
        compositeDisposable.add(viewModel.finish.subscribe(WordComponentVoiceConsumer(this, 0)))
        compositeDisposable.add(viewModel.wordText.subscribe(WordComponentUsaVoiceConsumer(this, 0)))
        compositeDisposable.add(viewModel.ukPhonetic.subscribe(WordComponentTextConsumer(this, 0)))
        compositeDisposable.add(viewModel.usPhonetic.subscribe(ResultConsumer(this, 23)))
        compositeDisposable.add(viewModel.explains.subscribe(UiUpdateConsumer(this, 4)))
        compositeDisposable.add(viewModel.ukPronunciationIsPlaying.subscribe(WordComponentVoiceConsumer(this, 1)))
        compositeDisposable.add(viewModel.usPronunciationIsPlaying.subscribe(WordComponentUsaVoiceConsumer(this, 1)))
        compositeDisposable.add(viewModel.isAddedToUnControl.subscribe(WordComponentTextConsumer(this, 1)))
    }

    override fun initListener() {
        with(binding) {
            englishVoiceTextView.setOnClickListener {
                // Clicks within 300 ms of the last one are ignored, except on checkable views
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is shared across the whole app, so a tap on any other view also
                // counts. For example, a click at 1000 ms followed by one at 1250 ms differs by
                // 250, which is within 300 and is dropped; one at 1301 ms passes. A dropped click
                // does not update lastClickTime.
                if (currentTimeMillis - AppApplication.Companion.lastClickTime <= 300L) {
                    if (it !is Checkable) {
                        return@setOnClickListener
                    }
                }

                AppApplication.Companion.lastClickTime = currentTimeMillis
                // The !! throws if ukPronunciation has no value yet; initView always pushes one.
                ZenraRoPlayerManager.play(viewModel.ukPronunciation.value!!)
            }

            usaVoiceTextView.setOnClickListener a@{
                val currentTimeMillis = System.currentTimeMillis()

                // This is the same shared debounce as the UK voice view, so a tap there also
                // blocks this one for 300 ms.
                if (currentTimeMillis - AppApplication.Companion.lastClickTime <= 300L) {
                    if (it !is Checkable) {
                        return@a
                    }
                }

                AppApplication.Companion.lastClickTime = currentTimeMillis
                ZenraRoPlayerManager.play(viewModel.usPronunciation.value!!)
            }

            stateImageView.setOnClickListener b@{
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.Companion.lastClickTime <= 300L) {
                    if (it !is Checkable) {
                        return@b
                    }
                }
                AppApplication.Companion.lastClickTime = currentTimeMillis
                val wordViewModel = viewModel
                val arrayList = ArrayList<WordSyncBean>()
                // Toggles the word in or out of the user's word list
                WordSyncBean().let {
                    it.word = wordViewModel.wordsInfo.word
                    // A true flag sends a delete; false or null sends an add. The status is
                    // unControl either way.
                    if (wordViewModel.wordsInfo.userWordsFlag == true) {
                        it.status = WordStatus.unControl.value
                        it.operation = WordOperation.delete.value
                    } else {
                        it.status = WordStatus.unControl.value
                        it.operation = WordOperation.add.value
                    }
                    arrayList.add(it)
                }
                // Sends a single-entry batch, so questionNumber is 1, and ResultDispatcher
                // receives the view model to apply the response.
                MessageBuilder.unpack(
                    RetrofitClient.api
                        .batchSyncWords(
                            functional.MapBuilder.mapOf(
                                Pair("appSource", 0),
                                Pair("exerciseModule", 0),
                                Pair("questionNumber", arrayList.size),
                                Pair("wordsSyncDTOList", arrayList)
                            )
                        ),
                    "RetrofitClient.api.wordB\u2026edulersUnPackTransform())"
                ).subscribe(
                    ResultDispatcher(wordViewModel, 8),
                    ExceptionConsumer()
                )
            }
        }
    }

    override fun initView() {
        with(binding) {
            // This gives a white background with all four corners rounded by 16 dp.
            ViewStyler.setRoundBackground(
                contentConstraintLayout,
                Color.parseColor("#ffffff"),
                DensityUtils.dp2px(16.0f),
                DensityUtils.dp2px(16.0f),
                DensityUtils.dp2px(16.0f),
                DensityUtils.dp2px(16.0f)
            )
        }
        // The player state is observed before the first play below, so the playing flags follow
        // that playback.
        viewModel.observePlayerState()
        with(wordsInfo) {
            viewModel.wordsInfo = this
            // Null fields become empty strings, so a missing phonetic still shows its prefix with
            // empty brackets.
            viewModel.wordText.onNext(word ?: "")
            viewModel.ukPhonetic.onNext(
                "英[${ukPhonetic ?: ""}]"
            )
            viewModel.usPhonetic.onNext(
                "美[${usPhonetic ?: ""}]"
            )
            viewModel.ukPronunciation.onNext(PlayState().also {
                it.url = ukPronunciation
                // sourceUnique is built from a per-accent prefix and the URL, which keeps the UK
                // and US play states apart even when both URLs are equal.
                it.sourceUnique = StringUtils.concat("ukPronunciation", ukPronunciation ?: "")
            })
            viewModel.usPronunciation.onNext(PlayState().also {
                it.url = usPronunciation
                it.sourceUnique = StringUtils.concat("usPronunciation", usPronunciation ?: "")
            })
            viewModel.explains.onNext(
                (explains ?: arrayListOf()).joinToString("\n")
            )
            // A null flag is treated as not yet added, which decides whether a state tap adds or
            // deletes.
            viewModel.isAddedToUnControl.onNext(userWordsFlag ?: false)
            // The UK pronunciation plays automatically as soon as the view is set up.
            ZenraRoPlayerManager.play(viewModel.ukPronunciation.value!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting here and in onPause stops playback once the dialog stops being shown.
        ZenraRoPlayerManager.reset()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the superclass finishes the dismissal.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }

}
