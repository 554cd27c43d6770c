/*
 * Shows a paged list of questions from PracticeErrorQuestionListViewModel in a RecyclerView inside
 * a refresh layout. Each new timeType from the activity view model is copied into the list view
 * model and restarts the list from page 0. Pull-to-refresh also restarts the list, and load-more
 * raises curPage and loads again. Every emission of questions stops both spinners and redraws the
 * whole adapter, which reads the subject's current value directly. Rows marked customIsTimeType
 * become plain text headers, and all other rows are ErrorQuestionCell views.
 */
package app.practice.error

import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.practice.error2.PracticeErrorCountViewModel
import app.practice.error2.PracticeErrorQuestionListViewModel
import com.pelneto.yasibro.databinding.FragmentErrorQuestionBinding
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import utils.DensityUtils2
import practice.error.cell.ErrorQuestionCell
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ErrorQuestionFragment: BaseFragment<FragmentErrorQuestionBinding>() {
    private val activityViewModel by activityViewModels<PracticeErrorCountViewModel>()
    val viewModel by viewModels<PracticeErrorQuestionListViewModel>()
    /**
     * isCollected and valueType must be set before initView runs, because that is the only place
     * they are copied into the view model.
     */
    var isCollected: Boolean? = null
    var valueType: PracticeValueType = PracticeValueType.none

    override fun initListener() {
        compositeDisposable.addAll(
            activityViewModel.timeType.subscribe {
                // The list asks for the period chosen on the screen.
                viewModel.timeType = it
                refresh()
            },
            viewModel.questions.subscribe{
                binding.smartRefreshLayout.finishLoadMore()
                binding.smartRefreshLayout.finishRefresh()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            },
            viewModel.finishEvents.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            },
            viewModel.errorEvents.subscribe {
                // An error marks load-more as having no more data, so the spinner stops without
                // another page being requested.
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        )
    }

    private fun refresh() {
        // The page goes back to 0 and the list is emptied before loading, so old rows are never
        // shown mixed with the new first page.
        viewModel.curPage = 0
        viewModel.questions.onNext(arrayListOf())
        viewModel.loadQuestions()
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is raised before the load, so from page 0 the next request is for page 1.
            viewModel.curPage++
            viewModel.loadQuestions()
        }
    }

    override fun initView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = ErrorQuestionAdapter()
        viewModel.valueType = valueType
        isCollected?.let {
            // Only true sets ifCollected to 1. False or null leaves the view model's default
            // unchanged.
            if (it) {
                viewModel.ifCollected = 1
            }
        }
        // This is the first load. Later loads come from the timeType stream, refresh and
        // load-more.
        viewModel.loadQuestions()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    companion object {
        const val VIEW_TYPE_NONE: Int = 0
        private const val VIEW_TYPE_TIME: Int = 100
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the bottom offset is set, giving 9dp below every row, including the last.
            outRect.bottom = DensityUtils2.dp2px(9f)
        }
    }

    inner class ErrorQuestionAdapter : BaseAdapter() {
        override fun getItemViewType(position: Int): Int {
            val question = viewModel.questions.value!![position]
            // A row is a header only when customIsTimeType is exactly true. Null or false makes it
            // a question row.
            if (question.customIsTimeType == true) {
                return VIEW_TYPE_TIME
            }
            return VIEW_TYPE_NONE
        }

        override fun getItemCount(): Int {
            return viewModel.questions.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val viewHolder: ViewHolder
            when (viewType) {
                VIEW_TYPE_TIME -> {
                    val textView = TextView(parent.context)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    textView.setPadding(DensityUtils2.dp2px(20f), DensityUtils2.dp2px(5f), 0 , DensityUtils2.dp2px(5f))
                    textView.setTextColor(Color.parseColor("#333643"))
                    viewHolder = ViewHolder(textView)
                }
                VIEW_TYPE_NONE -> {
                    viewHolder = ViewHolder(ErrorQuestionCell(parent.context))
                }
                else -> {
                    // Any other view type gets a blank View, which onBindViewHolder leaves
                    // untouched.
                    viewHolder = ViewHolder(View(parent.context))
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val viewHolder: ViewHolder = holder
            val question = viewModel.questions.value!![position]
            when (getItemViewType(position)) {
                VIEW_TYPE_NONE -> {
                    (viewHolder.itemView as ErrorQuestionCell).vm.question = viewModel.questions.value!![position].apply {
                        customIsCollectType = isCollected
                    }
                    (viewHolder.itemView as ErrorQuestionCell).vm.bindData()
                }
                VIEW_TYPE_TIME -> {
                    (viewHolder.itemView as TextView).text = question.customTimeString
                }
            }
        }
    }
}
