/*
 * Shows one of two word lists, picked by status, in a RecyclerView where section headers and word
 * rows share one adapter. The adapter reads the current list from the activity-scoped
 * WordListViewModel on every call. Each emission of that list updates a count label in the parent
 * WordMasterVocabularyFragment and triggers a full notifyDataSetChanged. The sort type shows the
 * letter sidebar, and a sidebar touch scrolls to the matching header. status must be set before
 * initListener runs, since the subscriptions are chosen from it once.
 */
package practice.word.list

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppUtils
import app.practice.word.PlaceholderViewModel
import app.practice.word.WordListViewModel
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentWordMainItemBinding
import com.pelneto.yasibro.modules.practice.word.models.WordBean
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.word.models.WordSortType as SortType
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2
import word.WordMainItemView

@Suppress("DEPRECATION")
class WordMainFragment : BaseFragment<FragmentWordMainItemBinding>() {

    companion object {
        /**
         * View type for word rows; headers use 100, and onCreateViewHolder tests the literal 0, so
         * the two must stay equal.
         */
        const val VIEW_TYPE_ITEM = 0
    }

    /**
     * Scoped to this fragment by viewModels(), unlike wordViewModel, which activityViewModels()
     * shares with the host activity and its other fragments.
     */
    private val activityViewModel: PlaceholderViewModel by viewModels()
    /**
     * Chooses which list the adapter reads and which subject initListener subscribes to; changing
     * it after initListener has run leaves those subscriptions on the old list.
     */
    var status = WordStatus.unControl
    val wordViewModel: WordListViewModel by activityViewModels()

    /**
     * Reads the live list for status on every call instead of holding a copy, so rows match the
     * subject's latest value; the !! calls assume each subject already holds a value and throw
     * otherwise.
     */
    inner class WordMainAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            if (status == WordStatus.control) {
                return wordViewModel.controlList.value!!.size
            }
            if (status == WordStatus.unControl) {
                return wordViewModel.unControlList.value!!.size
            }
            return 0
        }

        override fun getItemViewType(position: Int): Int {
            val currentList: ArrayList<WordBean> = when(status) {
                WordStatus.control -> wordViewModel.controlList.value!!
                WordStatus.unControl -> wordViewModel.unControlList.value!!
            }
            val wordBean = currentList[position]
            // Rows flagged customIsSortType are section headers and get view type 100; a false or
            // null flag counts as a word row.
            if (wordBean.customIsSortType == true) {
                return 100
            }
            return VIEW_TYPE_ITEM
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val currentList: ArrayList<WordBean> = when(status) {
                WordStatus.control -> wordViewModel.controlList.value!!
                WordStatus.unControl -> wordViewModel.unControlList.value!!
            }

            val wordBean = currentList[position]

            // The casts below rely on onCreateViewHolder building a TextView for type 100 and a
            // WordMainItemView for type 0.
            if (getItemViewType(position) == 100) {
                (holder.itemView as TextView).text = wordBean.customSortString
            } else {
                val itemView = holder.itemView as WordMainItemView
                itemView.vm.currentWord = wordBean
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // getItemViewType returns only 0 or 100, so the fall-through below builds the header
            // TextView.
            if (viewType == 0) {
                return ViewHolder(WordMainItemView(parent.context))
            }
            val itemView = TextView(parent.context)
            itemView.textSize = 12f
            itemView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // 16dp left and 15dp top padding, none on the right or bottom.
            itemView.setPadding(DensityUtils2.dp2px(16f),
                DensityUtils2.dp2px(15f), 0, DensityUtils2.dp2px(0f))
            itemView.setTextColor(Color.parseColor("#8E95A3"))
            return ViewHolder(itemView)
        }
    }

    override fun initListener() {
        if (status == WordStatus.control) {
            // The lambda receives the whole emitted list despite its name; the label shows its
            // size followed by span3007, and nothing happens when the parent is not a
            // WordMasterVocabularyFragment.
            compositeDisposable.add(wordViewModel.controlList.subscribe { size
                ->
                (parentFragment as? WordMasterVocabularyFragment)?.let {
                    it.binding.rejectCountLabel.text = "${size.size}${com.blankj.utilcode.util.StringUtils.getString(
                        R.string.span3007
                    )}"
                }
            })
            // A second subscription to the same subject redraws every row on each emission,
            // because the adapter re-reads the list rather than diffing it.
            compositeDisposable.add(wordViewModel.controlList.subscribe {
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            })
        } else if (status == WordStatus.unControl) {
            // Same pattern for the unControl list, writing to allCountLabel with span3456.
            compositeDisposable.add(wordViewModel.unControlList.subscribe { size
                ->
                (parentFragment as? WordMasterVocabularyFragment)?.let {
                    it.binding.allCountLabel.text = "${size.size}${com.blankj.utilcode.util.StringUtils.getString(
                        R.string.span3456
                    )}"
                }
            })
            compositeDisposable.add(wordViewModel.unControlList.subscribe {
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            })
        }

        // The letter sidebar is shown only for letter sorting.
        compositeDisposable.add(wordViewModel.sortType.subscribe { sortType ->
            when(sortType!!) {
                // A null emission makes sortType!! throw.
                SortType.letter -> binding.sidebar.visibility = View.VISIBLE
                SortType.time -> binding.sidebar.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        binding.sidebar.setOnTouchingLetterChangedListener { s ->
            if (wordViewModel.isSortLetterString(s)) {
                // The position comes from the view model for the letter s; in the control list it
                // is shifted by one while isScrolling holds true, and isScrolling must already
                // have a value or the !! throws.
                var position = wordViewModel.getCurrentListSortPosition(s)
                if (status == WordStatus.control) {
                    if (activityViewModel.isScrolling.value!!) {
                        position++
                    }
                }
                // Only positions before the last row scroll: with 20 rows, position 18 passes (18
                // < 19) but 19 is skipped. Each accepted touch installs a fresh
                // ScaleSellerLayoutManager in place of the current one before setTargetPosition is
                // called.
                if (position < binding.recyclerView.adapter!!.itemCount - 1) {
                    val scaleSellerLayoutManager = ScaleSellerLayoutManager(requireContext())
                    binding.recyclerView.layoutManager = scaleSellerLayoutManager
                    scaleSellerLayoutManager.setTargetPosition(position)
                }
            }
        }
    }

    override fun initView() {
        // Starts with a plain LinearLayoutManager; sidebar jumps later swap it out.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = WordMainAdapter()

        // Gives the sidebar's center text a shaped orange_01 background, then passes that view to
        // the sidebar through setTextView.
        ViewStyler.setShapeBackground(binding.sideBarCenterTextView,
            AppUtils.getColorCompat(R.color.orange_01), DensityUtils2.dp2px(29f))
        binding.sidebar.setTextView(binding.sideBarCenterTextView)
    }

    override fun needsLazyLoad(): Boolean = true
}
