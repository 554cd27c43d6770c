/*
 * Shows the topics of one paper part as tabs and the questions of the selected topic as a
 * refreshable list, backed by ReadTopicViewModel. initView fetches the topic list once behind a
 * loading dialog and hands it to ResultDispatcher; the tab bar is then filled from topicCards.
 * Switching tabs records the index and reloads questions, and so do pull-to-refresh and every
 * resume after the first. The list redraws whenever questionSections emits, and
 * smartRefreshLayoutFinish stops the refresh spinner.
 */
package app.readdetail

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentReadTopicBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.api.AppApiWork
import app.net.ExceptionConsumer
import loading.LoadingDialog as LoadingHud
import app.net.RxSchedulers
import utils.DensityUtils2
import practice3.ReadTopicViewModel
import app.listen2.ListenQuestionCell

class ReadTopicFragment : BaseFragment<FragmentReadTopicBinding>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * This lets onResume skip its first call, while initView's topic request covers the initial
     * load.
     */
    var firstResumeDone = false
    val viewModel by viewModels<ReadTopicViewModel>()

    override fun needsLazyLoad(): Boolean = true

    override fun initView() {
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.let {
            it.textSize = 14f
            it.selectTextSize = 14f
            it.selectBackColor = Color.parseColor("#0096FF")
            it.selectTextColor = Color.parseColor("#ffffff")
            it.unSelectBackColor = Color.parseColor("#00ffffff")
            it.unSelectTextColor = Color.parseColor("#8E95A3")
            it.textPaddingLeftRight = DensityUtils2.dp2px(10f)
            it.textPaddingTopBottom = DensityUtils2.dp2px(4f)
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(context)
            it.addItemDecoration(QuestionItemDecoration())
            it.adapter = QuestionAdapter()
        }

        // Load the topic tabs of the current paper part
        val vm = viewModel
        // paperId and part are read once, so the request uses the values the view model holds when
        // the view is created.
        val paperId = vm.paperId.value
        val part: String = vm.part.value
        // The dialog shows on subscribe, and doFinally dismisses it whether the call succeeds,
        // fails or is disposed.
        val disposable = AppApiWork.api.getPaperTopicList(paperId, part)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doOnSubscribe { LoadingHud.show() }
            .doFinally { LoadingHud.dismiss() }
            .subscribe(ResultDispatcher(vm, 4), ExceptionConsumer())
        // The subscription lives in the view model's compositeDisposable, not in the fragment's.
        vm.compositeDisposable.add(disposable)
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.loadTopicQuestions(false)
        })
        // A tab switch stops any running refresh, then loads with true, while pull-to-refresh and
        // resume pass false.
        binding.tabLayout.tabIndexChange = {
            viewModel.selectedIndex.onNext(it)
            binding.smartRefreshLayout.finishRefresh()
            viewModel.loadTopicQuestions(true)
        }
    }

    override fun initListener() {
        compositeDisposable.add(
            viewModel.topicCards.subscribe {
                binding.tabLayout.setBeansData(it)
            }
        )
        compositeDisposable.add(
            viewModel.questionSections.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            viewModel.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // The first resume only sets the flag, and each later resume reloads the current topic's
        // questions.
        if (firstResumeDone) {
            viewModel.loadTopicQuestions(false)
        } else {
            firstResumeDone = true
        }
    }

    inner class QuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // questionSections must hold a value before the list first lays out, and each row
            // binds one section.
            return viewModel.questionSections.value!!.count()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.let {
                (it.itemView as ListenQuestionCell).vm.bindSection(viewModel.questionSections.value!![position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListenQuestionCell(parent.context))
        }
    }

    inner class QuestionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets 20 dp above, except the first, which gets 15 dp. The last row also
            // gets 20 dp below. With three rows the top gaps are 15, 20 and 20, plus 20 under the
            // third.
            outRect.top = DensityUtils2.dp2px(20f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(15f)
            }
            if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {
                outRect.bottom = DensityUtils2.dp2px(20f)
            }
        }
    }
}
