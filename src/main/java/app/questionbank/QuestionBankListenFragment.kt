/*
 * Shows the sections of a listening paper in a vertical list with pull-to-refresh, driven by
 * ListenPaperViewModel. initView sets up the RecyclerView and starts the first loadPaper, and
 * initData makes a refresh gesture reload the paper. initListener subscribes to the view model's
 * sections stream to redraw the list, and to its finish signal to stop the refresh indicators. The
 * adapter keeps no copy of the data and reads the current sections value on every count and bind.
 * Both subscriptions go into the base class's compositeDisposable.
 */
package app.questionbank

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import com.pelneto.yasibro.databinding.FragmentQuestionBankListenBinding
import practice.listen.ListenPaperViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class QuestionBankListenFragment :
    BaseFragment<FragmentQuestionBankListenBinding>() {

    private val vm by viewModels<ListenPaperViewModel>()

    override fun initListener() {

        // A full notifyDataSetChanged is needed because the adapter holds no list to compare
        // against; each new emission replaces what getItemCount and onBindViewHolder read.
        compositeDisposable.add(
            vm.sections.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        // Both finish calls run on every signal, so whichever indicator is showing, refresh or
        // load-more, is stopped.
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
            layoutManager = LinearLayoutManager(this@QuestionBankListenFragment.context)
            addItemDecoration(ItemOffsetDecoration())
            adapter = QuestionAdapter()
        }
        vm.run {
            loadPaper()
        }

    }

    /**
     * Every row uses the same cell type and ignores viewType; binding passes the section at that
     * position to the cell's own view model.
     */
    inner class QuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.sections.value.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as BaseAdapter.ViewHolder).itemView as ListenQuestionCell).vm
                .bindSection(vm.sections.value!![position])
        }

    }

    /**
     * Gives each row 20dp of top space, but 15dp for the first row, and adds 20dp of bottom space
     * under the last row; for example, a list with one item gets 15dp above and 20dp below it.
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
        const val DEFAULT_MODE = 0
    }
}
