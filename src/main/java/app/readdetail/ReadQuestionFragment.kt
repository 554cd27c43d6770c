/*
 * Shows a reading paper's question-type tabs, practiced count, correct rate and a list of question
 * cells, all driven by streams on ReadQuestionTypeViewModel. initView styles the views, sets up
 * the list and requests the paper's topic list for the view model. initListener pushes each
 * stream's new values into the matching view. Pull-to-refresh, tab changes and every resume after
 * the first reload questions through the view model. The view model then emits
 * smartRefreshLayoutFinish to stop the refresh indicators.
 */
package app.readdetail

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentReadQuestionBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.listen2.ListenQuestionCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import practice3.ReadQuestionTypeViewModel
import loading.LoadingDialog as LoadingHud
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseFragment
import com.blankj.utilcode.util.SizeUtils

class ReadQuestionFragment : BaseFragment<FragmentReadQuestionBinding>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val viewModel: ReadQuestionTypeViewModel by viewModels()
    /**
     * Stays false until the first onResume, so only later resumes reload the questions.
     */
    private var hasResumed = false

    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initData() {
        // Pull-to-refresh passes false here, while a tab change passes true.
        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener { viewModel.loadQuestionTypeQuestions(false) })

        // The new index is published before loading so that the load sees the chosen tab; any
        // running refresh animation is stopped first.
        binding.tabLayout.tabIndexChange = { index ->
            viewModel.selectedIndex.onNext(index)
            binding.smartRefreshLayout.finishRefresh()
            viewModel.loadQuestionTypeQuestions(true)
        }

        // Clicks on the introduction text are throttled by a 300 ms window that is shared app-wide
        // through AppApplication.lastClickTime.
        binding.introduceTextView.setOnClickListener(
            ReadQuestionFragment.DebouncedClickListener(
                300L,
                binding.introduceTextView,
                this
            )
        )
    }

    override fun initListener() {
        compositeDisposable.add(
            viewModel.tabs.subscribe { binding.tabLayout.setBeansData(it) }
        )
        compositeDisposable.add(
            viewModel.practicedCount.subscribe { binding.practicedTextView.text = it }
        )
        compositeDisposable.add(
            viewModel.correctRate.subscribe { binding.correctRateTextView.text = it }
        )
        // The adapter reads questions.value directly, so a full notify is enough to show the new
        // list.
        compositeDisposable.add(
            viewModel.questions.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() }
        )
        compositeDisposable.add(
            viewModel.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        )
    }

    override fun initView() {
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.apply {
            textSize = 14.0f
            selectTextSize = 14.0f
            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")
            // Alpha 00 makes unselected tabs transparent.
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")
            textPaddingLeftRight = SizeUtils.dp2px(10.0f)
            textPaddingTopBottom = SizeUtils.dp2px(4.0f)
        }

        ViewStyler.setRoundBackground(
            binding.numbersConstraintLayout,
            Color.parseColor("#ffffff"),
            SizeUtils.dp2px(12.0f)
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReadQuestionFragment.context)
            addItemDecoration(SpacingDecoration())
            adapter = QuestionAdapter()
        }

        // Fetches the topic list for the view model's paperId and part. The HUD shows on subscribe
        // and is dismissed in doFinally, so it also closes on error or disposal. The disposable
        // lives in the view model's composite, not the fragment's.
        val vm = viewModel
        val paperId: Int = vm.paperId.value
        val part: String = vm.part.value
        vm.compositeDisposable.add(
            RetrofitClient.api.getPaperTopicList(paperId, part)
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doOnSubscribe { LoadingHud.show() }
                .doFinally { LoadingHud.dismiss() }
                .subscribe({ vm.setPaperTopic(it) }, ExceptionConsumer())
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag.
        if (hasResumed) {
            viewModel.loadQuestionTypeQuestions(false)
        } else {
            hasResumed = true
        }
    }

    inner class QuestionAdapter : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as BaseAdapter.ViewHolder
            val cell = holder.itemView as ListenQuestionCell
            // Binds the question at this position from the live list, so positions match
            // getItemCount.
            cell.vm.bindSection(viewModel.questions.value[position])
        }

        override fun getItemCount(): Int {
            return viewModel.questions.value.size
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // First item gets a 15dp top gap, others 20dp, and the last item also gets a 20dp
            // bottom gap. With three items: 15 top; 20 top; 20 top and 20 bottom. A single item
            // gets 15 top and 20 bottom.
            outRect.top = SizeUtils.dp2px(20.0f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = SizeUtils.dp2px(15.0f)
            }
            // Relies on the adapter set in initView.
            if (parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1) {
                outRect.bottom = SizeUtils.dp2px(20.0f)
            }
        }
    }

    // Ignores clicks that follow the previous click within the interval, unless the view is checkable.
    private class DebouncedClickListener(
        private val interval: Long,
        private val targetView: View,
        private val fragment: ReadQuestionFragment
    ) : View.OnClickListener {

        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTime = System.currentTimeMillis()
            // Example with a 300 ms interval: a last click at 1000 and a new one at 1200 gives
            // 200, so it is ignored. A click at 1301 passes and becomes the new lastClickTime.
            if (currentTime - AppApplication.lastClickTime > interval || targetView is Checkable) {
                AppApplication.lastClickTime = currentTime
                val vm = fragment.viewModel
                // Loads the "passageSubjectDesc" dictionary and hands it to showIntroduce, with no
                // loading HUD. Errors go to ExceptionConsumer.
                vm.compositeDisposable.add(
                    RetrofitClient.api.getDictList("passageSubjectDesc")
                        .compose(RxSchedulers.schedulersUnPackTransform())
                        .subscribe({ vm.showIntroduce(it) }, ExceptionConsumer())
                )
            }
        }
    }
}
