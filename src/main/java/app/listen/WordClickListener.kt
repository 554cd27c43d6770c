/*
 * Judges a tap on one candidate chip against the next blank in the sentence, then re-emits both
 * lists so the fragment redraws.
 */
package app.listen

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication

class WordClickListener(
    delayMillis: Long,
    private val clickedView: View,
    private val fragment: IntensiveWriteChooseWordFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            val viewModel = fragment.viewModel

            val splitWord = viewModel.splitWords.value!![position]
            // The previously wrong chip loses its red state before the new tap is judged, so at
            // most one chip shows an error.
            viewModel.selectedWord?.chooseError = false

            // Only the first hidden word is compared with the chosen one
            var flag = false
            for (word in viewModel.words.value!!) {
                if (flag) break

                if (word.isWord == true && word.isShow != true) {
                    // Example: with hidden words am then here and candidates [here, am], tapping
                    // position 0 compares here with am and turns it red; tapping position 1
                    // reveals am and removes that chip, leaving [here].
                    if (word.text != splitWord.text) {
                        splitWord.chooseError = true
                        viewModel.selectedWord = splitWord
                    } else {
                        word.isShow = true
                        viewModel.splitWords.value!!.removeAt(position)
                    }
                    flag = true
                }
            }

            // Re-emitting the same instances fires the fragment's subscriptions, which redraw both
            // adapters.
            viewModel.words.onNext(viewModel.words.value)
            viewModel.splitWords.onNext(viewModel.splitWords.value)
        }
    }
}
