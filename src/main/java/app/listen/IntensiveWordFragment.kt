/*
 * Shows a listening passage as a wrapping grid of word chips whose text can be hidden or revealed,
 * along with a translation and a show-all toggle. Data comes from the shared
 * ListenDetailIntensiveViewModel streams, which initView forwards into this fragment's
 * WordSplitStateViewModel. initListener then reacts to those subjects by refreshing the list, the
 * toggle label, the original-text group and the translation. WordAdapter reads the current word
 * list straight from the view model on every count and bind, so words must hold a value before the
 * list is laid out. Each word's visibility lives in its own isShow flag, while isSeeAnswer
 * overrides it for all words at once.
 */
package app.listen

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.ListenDetailIntensiveViewModel
import app.practice.listen.WordSplitStateViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteShowWordBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class IntensiveWordFragment : BaseFragment<FragmentIntensiveWriteShowWordBinding>() {

    /**
     * Fragment-scoped, so each instance of this fragment gets its own word and toggle state,
     * filled by the forwarding in initView.
     */
    val viewModel: WordSplitStateViewModel by viewModels()

    override fun initListener() {
        // Any new word list redraws every chip, because the adapter keeps no copy of the list to
        // compare against.
        compositeDisposable.add(viewModel.words.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Switching the show-all flag flips the button label between its two texts and rebinds
        // every chip, because onBindViewHolder reads isSeeAnswer to choose each chip's color.
        compositeDisposable.add(viewModel.isSeeAnswer.subscribe {
            val seeAnswer = it
            if (seeAnswer) {
                binding.seeAnswerTextView.text = "隐藏原文"
            } else {
                binding.seeAnswerTextView.text = "查看原文"
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.isOriginalShow.subscribe {
            // GONE rather than INVISIBLE, so the group takes no space while the original text is
            // switched off.
            binding.mainGroup.visibility = if (it) View.VISIBLE else View.GONE
        })

        compositeDisposable.add(viewModel.translateText.subscribe {
            binding.translateTextView.text = it
        })
    }

    override fun initView() {
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.addItemDecoration(WordSpacingDecoration())
        binding.recyclerView.adapter = WordAdapter()

        ViewStyler.setCornerBackground(
            binding.seeAnswerTextView,
            "#F1FAFF".toColorInt(),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(0f)
        )

        // Forward the shared intensive-listening state into this fragment's view model
        val vm = viewModel
        // These subscriptions belong to the fragment's disposable, like the ones in initListener,
        // so they follow the view's lifetime.
        compositeDisposable.add(ListenDetailIntensiveViewModel.detail.subscribe {
            // A missing translation is shown as an empty string, so the previous translation does
            // not stay on screen.
            vm.translateText.onNext(it.translateDetail ?: "")
        })
        compositeDisposable.add(ListenDetailIntensiveViewModel.words.subscribe {
            vm.words.onNext(it)
        })
        compositeDisposable.add(ListenDetailIntensiveViewModel.isOriginalShow.subscribe {
            vm.isOriginalShow.onNext(it)
        })
    }

    override fun initData() {
        val seeAnswerTextView = binding.seeAnswerTextView
        seeAnswerTextView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // With the last recorded click at 1000 ms, a click at 1250 ms is dropped (250 is not
            // above 300) and one at 1301 ms passes. The timestamp is shared app-wide through
            // AppApplication, so a recent click on any other debounced view also blocks this one.
            val isClickAllowed =
                currentTimeMillis - AppApplication.Companion.lastClickTime > 300L || seeAnswerTextView is Checkable
            if (!isClickAllowed) return@setOnClickListener

            AppApplication.Companion.lastClickTime = currentTimeMillis
            // Inverts the show-all flag; the subscription in initListener then relabels the button
            // and rebinds the list.
            viewModel.isSeeAnswer.onNext(!viewModel.isSeeAnswer.value)
        }
    }

    /**
     * Gives every item 8dp on its right and 12dp below it, which spaces the chips within a row and
     * separates wrapped rows in the flexbox layout.
     */
    private inner class WordSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = DensityUtils2.dp2px(8f)
            outRect.bottom = DensityUtils2.dp2px(12f)
        }
    }

    private inner class WordAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.words.value!!.size
        }

        override fun getItemViewType(position: Int): Int {
            val word = viewModel.words.value!![position]
            // Type 0 is a tappable word chip. Type 1 is any item whose isWord is not true (false
            // or null), drawn as plain text.
            return if (word.isWord == true) {
                0
            } else {
                1
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val holder = if (viewType == 0) {
                val textView = TextView(parent.context)
                textView.textSize = 14f
                textView.setPadding(
                    DensityUtils2.dp2px(16f),
                    DensityUtils2.dp2px(6f),
                    DensityUtils2.dp2px(16f),
                    DensityUtils2.dp2px(6f)
                )
                textView.setBackgroundResource(R.drawable.shape_f7gray_r4)
                // Word chips start with fully transparent text (alpha 00 in the ARGB string), so
                // the gray background shows where a word is without revealing it; binding later
                // sets the real color.
                textView.setTextColor("#00333643".toColorInt())
                BaseAdapter.ViewHolder(textView)
            } else {
                // Non-word items have no horizontal padding and keep the opaque color, because
                // binding never recolors type 1.
                val textView = TextView(parent.context)
                textView.textSize = 14f
                textView.setPadding(
                    DensityUtils2.dp2px(0f),
                    DensityUtils2.dp2px(6f),
                    DensityUtils2.dp2px(0f),
                    DensityUtils2.dp2px(6f)
                )
                textView.setTextColor("#333643".toColorInt())
                BaseAdapter.ViewHolder(textView)
            }
            return holder
        }

        /**
         * Handles a tap on one word chip, using the same shared-timestamp debounce as the show-all
         * button with the interval passed in.
         */
        private inner class WordToggleClickListener(
            private val debounceInterval: Long,
            private val textView: TextView,
            private val position: Int
        ) : View.OnClickListener {

            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.Companion.lastClickTime > debounceInterval || textView is Checkable) {
                    AppApplication.Companion.lastClickTime = currentTimeMillis
                    onValidClick()
                }
            }

            private fun onValidClick() {
                val item = viewModel.words.value!!.getOrNull(position)
                if (item?.isWord == true) {
                    // Flips the item's own isShow in place in the list, so the choice survives
                    // rebinding; a null flag counts as hidden and becomes true.
                    item.isShow = !(item.isShow == true)
                    val isShow = item.isShow == true
                    // Only the tapped view is recolored; the adapter is not notified.
                    textView.setTextColor(if (isShow) "#333643".toColorInt() else "#00333643".toColorInt())
                    textView.text = viewModel.words.value!!.getOrNull(position)?.text
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val word = viewModel.words.value!![position]

            if (getItemViewType(position) == 0) {
                val textView = holder.itemView as TextView
                textView.text = word.text

                // A word is hidden only when neither its own flag nor the show-all flag is true.
                // For example, isShow null with isSeeAnswer false hides it. Turning show-all off
                // again restores each word's own choice, because show-all never touches isShow.
                val shouldHide = word.isShow != true && viewModel.isSeeAnswer.value != true
                textView.setTextColor(if (shouldHide) "#00333643".toColorInt() else "#333643".toColorInt())

                // A new listener is set on every bind so that it captures the current position and
                // view of a recycled holder.
                textView.setOnClickListener(WordToggleClickListener(300L, textView, this@IntensiveWordFragment, position))
            } else {
                (holder.itemView as TextView).text = word.text
            }
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val initMarker = 0
    }
}
