/*
 * Shows one word in a bottom-sheet dialog, with its text, UK and US phonetics, explanations and
 * pronunciation playback, plus buttons to toggle its new-word status or delete it. initView copies
 * the fragment's wordsInfo into the view model and pushes starting values onto its streams, and
 * initData subscribes to those streams to write each value into the bound views. Every click
 * handler shares one 300 ms debounce through AppApplication.lastClickTime and sends a one-entry
 * batch sync request. A successful delete emits on viewModel.finish, which dismisses the dialog,
 * and the player is reset on pause and on destroy.
 */
package practice.word.list

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import com.pelneto.yasibro.R
import ui.base.BaseBottomSheetDialogFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentWordDialogBinding
import com.pelneto.yasibro.modules.practice.word.models.WordOperation
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordSyncBean
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.zenraro.ZenraRoPlayerManager
import app.zenraro.ZenraRoPlayerManagerPlayState as PlayState
import style.setRoundBackground
import style.setStroke
import app.practice.word.WordPracticeViewModel

class WordDialogFragment : BaseBottomSheetDialogFragment<FragmentWordDialogBinding>() {

    companion object {
        /**
         * As a PublishSubject it keeps no value, so a Unit emitted here reaches only subscribers
         * already attached at that moment.
         */
        @JvmField val instanceSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
        /** No dialog; the Java consumers read the companion's statics through these. */
        @JvmField val COMPANION: WordDialogFragment? = null
        @JvmField val NONE: WordDialogFragment? = null
        @JvmField val INSTANCE: WordDialogFragment? = null
    }

    /**
     * Read only in initView, so the caller must assign it before the view is built; if it does
     * not, the empty default bean is shown, and later changes are not pushed to the view model.
     */
    var wordsInfo: WordsInfoBean = WordsInfoBean()

    /**
     * Scoped to this fragment, so the view model and its streams live only as long as this dialog
     * does.
     */
    val viewModel by viewModels<WordPracticeViewModel>()

    override fun initData() {
        compositeDisposable.add(viewModel.finish.subscribe {
            dismiss()
        })

        compositeDisposable.add(viewModel.wordText.subscribe {
            binding.wordTextView.text = it
        })

        compositeDisposable.add(viewModel.ukPhonetic.subscribe {
            binding.englishVoiceTextView.text = it
        })

        compositeDisposable.add(viewModel.usPhonetic.subscribe {
            binding.usaVoiceTextView.text = it
        })

        compositeDisposable.add(viewModel.explains.subscribe {
            binding.explainsTextView.text = it
        })

        // Only unControl gets the "移出新词" label; every other status gets "加入新词".
        compositeDisposable.add(viewModel.status.subscribe {
            if (it == WordStatus.unControl) {
                binding.changeTextView.text = "移出新词"
            } else {
                binding.changeTextView.text = "加入新词"
            }
        })

        // Exactly one of the two speaker images is visible at a time: image 1 while the UK sound
        // plays, image 2 while it is idle.
        compositeDisposable.add(viewModel.ukPronunciationIsPlaying.subscribe {
            if (it) {
                binding.speakerImageView1.visibility = View.VISIBLE
                binding.speakerImageView2.visibility = View.GONE
            } else {
                binding.speakerImageView1.visibility = View.GONE
                binding.speakerImageView2.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(viewModel.ukPronunciationIsPlaying.subscribe(WordDialogEnglishVoiceConsumer(this, 1)))

        compositeDisposable.add(viewModel.usPronunciationIsPlaying.subscribe {
            if (it) {
                binding.speakerImageView3.visibility = View.VISIBLE
                binding.speakerImageView4.visibility = View.GONE
            } else {
                binding.speakerImageView3.visibility = View.GONE
                binding.speakerImageView4.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(viewModel.usPronunciationIsPlaying.subscribe(WordDialogUsaVoiceConsumer(this, 1)))
    }

    override fun initListener() {
        binding.changeTextView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is app-wide and shared by all four buttons, so any guarded click
            // within 300 ms of the last accepted one is dropped. For example, a click at 1000 ms
            // is accepted, one at 1200 ms is dropped (200 ≤ 300), and one at 1350 ms is accepted.
            // Checkable views skip the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val list = arrayListOf<WordSyncBean>()
                val bean = WordSyncBean()
                bean.word = viewModel.wordsInfo.word
                // Requests the opposite status. Any status other than unControl, null included,
                // asks for unControl, and unControl asks for control. The operation is add in both
                // cases.
                if (viewModel.wordsInfo.status != WordStatus.unControl.value) {
                    bean.status = WordStatus.unControl.value
                } else {
                    bean.status = WordStatus.control.value
                }
                bean.operation = WordOperation.add.value
                list.add(bean)
                // The body always carries one entry, so questionNumber is 1, and appSource and
                // exerciseModule are fixed at 0. MultiActionConsumer gets the bean and view model
                // to handle success, and errors go to ExceptionConsumer.
                RetrofitClient.api.batchSyncWords(
                    mapOf(
                        "appSource" to 0,
                        "exerciseModule" to 0,
                        "questionNumber" to list.size,
                        "wordsSyncDTOList" to list
                    )
                ).compose(RxSchedulers.schedulersUnPackTransform())
                    .subscribe(app.relation.MultiActionConsumer(bean, viewModel, 4), ExceptionConsumer())
            }
        }

        binding.clearImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val list = arrayListOf<WordSyncBean>()
                val bean = WordSyncBean()
                bean.word = viewModel.wordsInfo.word
                // A delete sends only the word and the operation; the bean's status is left unset.
                bean.operation = WordOperation.delete.value
                list.add(bean)
                RetrofitClient.api.batchSyncWords(
                    mapOf(
                        "appSource" to 0,
                        "exerciseModule" to 0,
                        "questionNumber" to list.size,
                        "wordsSyncDTOList" to list
                    )
                ).compose(RxSchedulers.schedulersUnPackTransform())
                    .subscribe({
                        viewModel.finish.onNext(Unit)
                    }, ExceptionConsumer())
            }
        }

        binding.englishVoiceTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Plays the PlayState that initView last pushed to ukPronunciation.
                ZenraRoPlayerManager.play(viewModel.ukPronunciation.value)
            }
        }

        binding.usaVoiceTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                ZenraRoPlayerManager.play(viewModel.usPronunciation.value)
            }
        }
    }

    override fun initView() {
        // Gives the content a white background with all four corners rounded by 16 dp, converted
        // to pixels.
        binding.contentConstraintLayout.setRoundBackground(
            Color.parseColor("#ffffff"), radiusTopLeft = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), radiusTopRight = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f),
            radiusBottomLeft = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f), radiusBottomRight = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)
        )

        binding.changeTextView.setStroke(
            com.blankj.utilcode.util.ColorUtils.getColor(R.color.dialog_cancel_gray), com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
        )

        viewModel.observePlayerState()
        viewModel.wordsInfo = wordsInfo
        // A null word is shown as an empty string.
        viewModel.wordText.onNext(wordsInfo.word ?: "")
        // A null phonetic still shows its label, so null gives "英[]" and "ə" gives "英[ə]".
        viewModel.ukPhonetic.onNext("英[" + (wordsInfo.ukPhonetic ?: "") + "]")
        viewModel.usPhonetic.onNext("美[" + (wordsInfo.usPhonetic ?: "") + "]")
        viewModel.ukPronunciation.onNext(PlayState().apply {
            url = wordsInfo.ukPronunciation
            // The prefix keeps the two accents' keys distinct even when they share a URL. For
            // example, "a.mp3" gives "ukPronunciationa.mp3" here and "usPronunciationa.mp3" below,
            // and a null URL gives just the prefix.
            sourceUnique = "ukPronunciation${wordsInfo.ukPronunciation ?: ""}"
        })
        viewModel.usPronunciation.onNext(PlayState().apply {
            url = wordsInfo.usPronunciation
            sourceUnique = "usPronunciation${wordsInfo.usPronunciation ?: ""}"
        })
        // A null list becomes an empty string, and ["n. x", "v. y"] becomes "n. x" and "v. y" on
        // separate lines.
        val explains = wordsInfo.explains ?: arrayListOf()
        viewModel.explains.onNext(explains.joinToString("\n"))

        // A null or unknown status is shown as control, so the button reads "加入新词".
        if (wordsInfo.status != WordStatus.unControl.value) {
            viewModel.status.onNext(WordStatus.control)
        } else {
            viewModel.status.onNext(WordStatus.unControl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player manager is shared across screens, so it is reset here as well as in onPause.
        ZenraRoPlayerManager.reset()
    }

    override fun onPause() {
        super.onPause()
        // Resets the player each time the dialog leaves the foreground, even when it is not
        // destroyed.
        ZenraRoPlayerManager.reset()
    }
}
