/*
 * Shows the sections of a reading paper with the same list, refresh and binding scheme as the
 * listening fragment, driven by ReadPaperViewModel instead. initView attaches the layout manager,
 * the spacing decoration and the adapter, then calls loadPaper once. A refresh gesture calls
 * loadPaper again. initListener redraws the list on each sections emission and ends both refresh
 * and load-more on the finish signal. The rows are still ListenQuestionCell views, each bound to
 * one section.
 */
package app.questionbank

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import com.pelneto.yasibro.databinding.FragmentQuestionBankReadBinding
import practice.listen.ReadPaperViewModel
import utils.DensityUtils2

class QuestionBankReadFragment :
    ui.base.BaseFragment<FragmentQuestionBankReadBinding>() {

    private val vm by viewModels<ReadPaperViewModel>()

    override fun initListener() {

        // The adapter reads vm.sections.value directly, so a full redraw is the only way new data
        // reaches the rows.
        compositeDisposable.add(
            vm.sections.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        // Ending both refresh and load-more on each signal means one signal covers whichever
        // indicator was started.
        compositeDisposable.add(
            vm.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        )
    }


    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.loadPaper()
        }
    }

    override fun initView() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@QuestionBankReadFragment.context)
            addItemDecoration(ItemOffsetDecoration())
            adapter = QuestionAdapter()
        }
        vm.run {
            loadPaper()
        }

    }

    /**
     * getItemCount and onBindViewHolder both index into the current sections value, so the
     * position is always checked against the latest list.
     */
    inner class QuestionAdapter : ui.base.BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.sections.value.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ui.base.BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as ui.base.BaseAdapter.ViewHolder).itemView as ListenQuestionCell).vm
                .bindSection(vm.sections.value!![position])
        }

    }

    /**
     * The top gap is 20dp for each row and 15dp for the first row, and the last row also gets 20dp
     * at the bottom; for three rows that gives 15, 20 and 20 on top and 20 below the third.
     */
    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.top = DensityUtils2.dp2px(20f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(15f)
            }
            if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {
                outRect.bottom = DensityUtils2.dp2px(20f)
            }
        }
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
