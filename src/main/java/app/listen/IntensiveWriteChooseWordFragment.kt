/*
 * Runs the choose-word dictation exercise: the upper list shows the sentence's tokens with each
 * answer slot drawn blank, and the lower list offers candidate words to tap in order. The
 * translation, the candidate list and the see-answer button's visibility come from the shared
 * ListenDetailIntensiveViewModel subjects and are copied into this page's WordSplitViewModel. The
 * subscriptions in initListener turn each WordSplitViewModel emission into a view update or a full
 * adapter redraw. Taps on a candidate go to WordClickListener, which edits the view model lists in
 * place and re-emits them so both adapters redraw. The loading subject acts as the show-answer
 * toggle that reveals every blank at once.
 */
package app.listen

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import app.audioplayer.ListenDetailIntensiveViewModel
import app.practice.listen.WordSplitViewModel
import com.pelneto.yasibro.databinding.FragmentIntensiveWriteChooseWordBinding
import style.setCornersBackground
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import ui.base.BaseAdapter
import ui.base.BaseFragment
import util.DensityUtils

class IntensiveWriteChooseWordFragment : BaseFragment<FragmentIntensiveWriteChooseWordBinding>() {

    companion object {
        const val initMarker = 0
        const val DEFAULT_MODE = 0
    }

    val viewModel by viewModels<WordSplitViewModel>()

    /**
     * The see-answer button flips loading, and WordAdapter treats true as showing every hidden
     * word, so each tap toggles between all answers and only the guessed ones; loading must
     * already hold a value because it is read with !!.
     */
    override fun initData() {
        val seeAnswerTextView = binding.seeAnswerTextView
        seeAnswerTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || seeAnswerTextView is Checkable) {
                // lastClickTime is app-wide, so this tap also blocks any other debounced control:
                // a tap at 1000 ms drops every such tap until after 1300 ms.
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.loading.onNext(!viewModel.loading.value!!)
            }
        }
    }

    override fun initView() {
        // The flexbox layout wraps chips onto new lines like running text; the decorations supply
        // the gaps between them.
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.addItemDecoration(WordItemDecoration())
        binding.recyclerView.adapter = WordAdapter()

        binding.chooseRecyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.chooseRecyclerView.addItemDecoration(ChooseWordItemDecoration())
        binding.chooseRecyclerView.adapter = ChooseWordAdapter()

        // Light blue fill with two 16 dp rounded corners and two square ones.
        binding.seeAnswerTextView.setCornersBackground(
            Color.parseColor("#F1FAFF"),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(16f),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(0f),
        )

        // Feed the shared listen detail data into this page's view model
        compositeDisposable.add(ListenDetailIntensiveViewModel.detail.subscribe {
            // A null translation is shown as empty text, so the previous sentence's translation
            // does not linger.
            viewModel.searchText.onNext(it.translateDetail ?: "")
        })
        compositeDisposable.add(ListenDetailIntensiveViewModel.wordListSubject.subscribe {
            // A new ArrayList is made so that removeAt in WordClickListener shortens only this
            // page's list, not the shared subject's; the word objects are still shared, so
            // chooseError flags set here reach every holder.
            val chooseList = ArrayList(it)
            viewModel.splitWords.onNext(chooseList)
        })
        compositeDisposable.add(ListenDetailIntensiveViewModel.originalShowSubject.subscribe {
            viewModel.visible.onNext(it)
        })
    }

    override fun initListener() {
        // The list subjects only trigger full redraws; the adapters read the current value
        // themselves, which lets WordClickListener mutate a list and re-emit the same instance.
        compositeDisposable.add(viewModel.words.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.splitWords.subscribe {
            binding.chooseRecyclerView.adapter?.notifyDataSetChanged()
        })

        // A loading change redraws the sentence list because the bind step picks each slot's text
        // transparency from this flag.
        compositeDisposable.add(viewModel.loading.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.visible.subscribe { binding.seeAnswerTextView.isVisible = it })

        compositeDisposable.add(viewModel.searchText.subscribe {
            binding.translateTextView.text = it
        })
    }

    /**
     * Renders viewModel.words, reading the subject's current value on each call, so the list must
     * be set before the RecyclerView lays out or the !! throws.
     */
    private inner class WordAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.words.value!!.size

        override fun getItemViewType(position: Int): Int {
            val word = viewModel.words.value!![position]
            // Type 0 is an answer slot (isWord true); everything else, including a null isWord, is
            // type 1 and shows as plain text.
            return if (word.isWord == true) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                // Slots get horizontal padding and a gray border so they read as boxes; plain
                // items get only vertical padding so punctuation sits close to its neighbours.
                0 -> {
                    TextView(parent.context).also { view ->
                        view.textSize = 14f
                        view.setPadding(
                            DensityUtils.dp2px(16f),
                            DensityUtils.dp2px(6f),
                            DensityUtils.dp2px(16f),
                            DensityUtils.dp2px(6f)
                        )
                        view.setBackgroundResource(R.drawable.gray_stroke_f2_bg)
                        // Hidden words start transparent
                        view.setTextColor(Color.parseColor("#00333643"))
                    }.let { BaseAdapter.ViewHolder(it) }
                }
                else -> {
                    TextView(parent.context).also { textView ->
                        textView.setPadding(
                            DensityUtils.dp2px(0f),
                            DensityUtils.dp2px(6f),
                            DensityUtils.dp2px(0f),
                            DensityUtils.dp2px(6f)
                        )
                        textView.textSize = 14f
                        textView.setTextColor(Color.parseColor("#333643"))
                    }.let { BaseAdapter.ViewHolder(it) }
                }
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val word = viewModel.words.value!![position]

            if (getItemViewType(position) == 0) {
                val itemView = holder.itemView as TextView
                // The real word is set even while hidden, so each blank keeps its answer's width
                // and revealing it does not reflow the line.
                itemView.text = word.text

                // Example: a slot with isShow null while loading is false gets alpha 00 and stays
                // invisible; once guessed (isShow true), or while loading is true, it uses the
                // opaque #333643.
                if (word.isShow != true && viewModel.loading.value != true) {
                    itemView.setTextColor(Color.parseColor("#00333643"))
                } else {
                    itemView.setTextColor(Color.parseColor("#333643"))
                }
            } else {
                (holder.itemView as TextView).text = word.text
            }
        }

    }

    /**
     * Lists the candidates left in splitWords; a tap passes the chip's position to
     * WordClickListener.
     */
    private inner class ChooseWordAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.splitWords.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return TextView(parent.context).also { view ->
                view.textSize = 14f
                view.setPadding(
                    DensityUtils.dp2px(16f),
                    DensityUtils.dp2px(6f),
                    DensityUtils.dp2px(16f),
                    DensityUtils.dp2px(6f)
                )
                view.setBackgroundResource(R.drawable.blue_stroke_f2_bg)
                view.setTextColor(Color.parseColor("#333643"))
            }.let { BaseAdapter.ViewHolder(it) }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean = viewModel.splitWords.value!![position]
            val itemView = holder.itemView as TextView
            itemView.text = bean.text
            // Both branches set background and colour, so a recycled view that last held an error
            // chip returns to the normal look.
            if (bean.chooseError == true) {
                itemView.setBackgroundResource(R.drawable.pink_stroke_f5_bg)
                itemView.setTextColor(Color.parseColor("#EE6A5B"))
            } else {
                itemView.setBackgroundResource(R.drawable.blue_stroke_f2_bg)
                itemView.setTextColor(Color.parseColor("#333643"))
            }

            // position is captured at bind time and stays valid because every removal re-emits
            // splitWords, whose subscription calls notifyDataSetChanged and rebinds all chips with
            // fresh positions.
            itemView.setOnClickListener(WordClickListener(delayMillis = 300L, clickedView = itemView, fragment = this@IntensiveWriteChooseWordFragment, position = position))
        }
    }

    /**
     * Leaves 8 dp after each chip and 12 dp below it, spacing chips in a row and between wrapped
     * rows.
     */
    private inner class WordItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = DensityUtils.dp2px(8f)
            outRect.bottom = DensityUtils.dp2px(12f)
        }
    }

    /**
     * Same spacing as WordItemDecoration, applied to the candidate list.
     */
    private inner class ChooseWordItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = DensityUtils.dp2px(8f)
            outRect.bottom = DensityUtils.dp2px(12f)
        }
    }
}
