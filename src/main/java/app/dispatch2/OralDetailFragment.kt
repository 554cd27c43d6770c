/*
 * Shows one oral question: its best-practice list, the user's own records in a refreshable list,
 * and the newest records. initListener subscribes handler objects, each tagged with a numeric
 * code, to streams of OralPracticeListViewModel2. initView builds the list, pushes the question
 * into currentQuestion and starts the loads. Results come back through those subscriptions.
 * QuestionAdapter reads its rows straight from viewModel.newList.value.
 */
package app.dispatch2

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.dispatch4.OralRecordCell
import com.pelneto.yasibro.databinding.FragmentOralDetailItemBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicDetailQuestionBean
import app.dispatch.ActionConsumer
import app.dispatch.CallbackDispatcher
import app.listen.ResultDispatcher2
import elrania.CallbackRouter
import app.practice.note.SwitchConsumer
import style.setCornerBackground
import app.listen2.ViewUpdateConsumer
import utils.DensityUtils2
import app.oral.OralPracticeListViewModel2

class OralDetailFragment : BaseFragment<FragmentOralDetailItemBinding>() {

    /**
     * Set by the caller before the view is built; if it is null, initView neither pushes a current
     * question nor loads the best list.
     */
    var question: OralTopicDetailQuestionBean? = null

    override fun needsLazyLoad(): Boolean {
        return true
    }

    companion object { const val DEFAULT_VALUE = 0 }

    /**
     * Scoped to this fragment through viewModels().
     */
    val viewModel: OralPracticeListViewModel2 by viewModels()

    override fun initListener() {

        // currentQuestion and newList both feed OralDetailConsumer, told apart by codes 0 and 1.
        compositeDisposable.add(
            viewModel.currentQuestion.subscribe(
                OralDetailConsumer(
                    this,
                    0
                )
            )
        )

        compositeDisposable.add(
            viewModel.myList.subscribe(
                ViewUpdateConsumer(
                    this,
                    17
                )
            )
        )

        compositeDisposable.add(
            viewModel.finishLoadMore.subscribe(
                ActionConsumer(
                    this,
                    10
                )
            )
        )

        compositeDisposable.add(viewModel.noMoreDataEvent.subscribe(ResultDispatcher2(this, 23)))

        // skip(1) drops the first value newList emits, so SwitchConsumer only reacts to later ones.
        // The subscriber below receives every value.
        compositeDisposable.add(viewModel.newList.skip(1).subscribe(SwitchConsumer(this, 12)))

        compositeDisposable.add(
            viewModel.newList.subscribe(
                OralDetailConsumer(
                    this,
                    1
                )
            )
        )


    }

    override fun initData() {

        // Pull-to-refresh and load-more are handled by objects tagged with codes 2 and 6.
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 2))

        binding.smartRefreshLayout.setOnLoadMoreListener(CallbackRouter(this, 6))

    }

    override fun initView() {

        // Two of the four corner values are 16 dp and two are 0, so only two corners are rounded.
        binding.userOralRecordTopConstraintLayout.setCornerBackground(
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16F),
            DensityUtils2.dp2px(0F),
            DensityUtils2.dp2px(16F),
            DensityUtils2.dp2px(0F)
        )

        binding.userOralRecordRecyclerView.setLayoutManager(LinearLayoutManager(context))

        // getItemCount dereferences newList.value with !!, so newList must already hold a list
        // when the RecyclerView first asks for a count, or it throws.
        binding.userOralRecordRecyclerView.adapter = QuestionAdapter()

        viewModel.observeRefresh()

        question?.let {

            viewModel.currentQuestion.onNext(it)

            val vm = binding.bestDetailMyPracticeCell.vm
            // A missing id becomes 0L, which is passed on as "0".
            vm.oralQuestionId =
                (it.oralQuestionId ?: 0L).toString()
            vm.loadBestList()

        }

        // Playback stops before any list loads start.
        ZenraRoPlayerManager.stop()

        // Both loads report back through the newList and myList subscriptions set up in
        // initListener.
        viewModel.loadNewList()

        viewModel.loadMyList()
    }

    inner class QuestionAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            // The count and the bound item both come from viewModel.newList.value, and position
            // indexes that result.
            return viewModel.newList.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {

            // Every row uses the same view type: a fresh OralRecordCell.
            val recordCell = OralRecordCell(parent.context, null)

            return BaseAdapter.ViewHolder(recordCell)

        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            val recordCell = holder.itemView as OralRecordCell

            val vm = recordCell.vm

            // Reads the item at this position from the current list, then refresh() updates the
            // cell for it.
            vm.oralPractice = viewModel.newList.value!![position]
            vm.refresh()

        }

    }

}
