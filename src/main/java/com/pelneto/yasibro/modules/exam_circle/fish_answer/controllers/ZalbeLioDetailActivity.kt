/*
 * Shows one question with its pictures and a paginated list of answers, reached through the route
 * "/app/ZalbeLioDetailActivity" with the question id as an extra. initData sets up both
 * RecyclerViews, hands the id to the view model and starts the first load. initListener subscribes
 * views to the view model's streams. The adapters keep no data of their own and read the view
 * model's current values on each bind. Pull-to-refresh and load-more call into the view model, and
 * its finish signal ends both indicators.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityZalbeLioDetailBinding
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell
import account.AppNotificationManager
import account.UserSession as RouterManager
import app.navigation.ZalbeLioReplyNavigator
import pic.PicCellView
import res.DrawableUtils
import style.ViewStyler
import share2.ShareType
import util.DensityUtils
import app.subscribers.FishQuestionAnswerListViewModel

@Route(path = "/app/ZalbeLioDetailActivity")
class ZalbeLioDetailActivity : BaseActivity<ActivityZalbeLioDetailBinding>() {
    /**
     * Filled from the route extra "id"; stays 0 (INITIAL_VALUE) when the caller passes none.
     */
    @Autowired(name = "id")
    @JvmField
    var questionId: Long = INITIAL_VALUE.toLong()

    val viewModel: FishQuestionAnswerListViewModel by viewModels<FishQuestionAnswerListViewModel>()

    /**
     * Every subscription goes into compositeDisposable. The image and answer streams only trigger
     * notifyDataSetChanged, and the adapters then pull the new lists from the view model's value
     * fields.
     */
    override fun initListener() {
        // An outside refresh event starts the pull-to-refresh animation, which runs the refresh
        // listener set in initView and reloads the answers.
        AppNotificationManager.zalbeLioRefresh.subscribe {
            binding.smartRefreshLayout.autoRefresh()
        }.let(compositeDisposable::add)
        viewModel.userInfo.subscribe { binding.userAvatarView.setData(it) }.let(compositeDisposable::add)
        viewModel.userDetail.subscribe { binding.userNameView.setData(it) }.let(compositeDisposable::add)
        viewModel.title.subscribe {
            binding.questionTextView.setText(it, null)
        }.let(compositeDisposable::add)
        viewModel.content.subscribe { binding.countTextView.text = it }.let(compositeDisposable::add)
        viewModel.imageUrls.subscribe {
            binding.questionPicsRecyclerView.adapter?.notifyDataSetChanged()
        }.let(compositeDisposable::add)
        viewModel.answerList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let(compositeDisposable::add)
        // Both finish calls run on each signal, so one event ends either a refresh or a load-more.
        viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let(compositeDisposable::add)
    }

    override fun initView() {
        binding.run {
            // Returning true consumes the long press on the question header.
            topConstraintLayout.setOnLongClickListener { true }
            shareImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                // Ignore clicks within 300 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                // AppApplication.lastClickTime is shared by both buttons here, so they throttle
                // each other. A share tap at 1000 ms followed by a reply tap at 1200 ms gives 200,
                // which is not above 300, so the reply is dropped.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Sharing only happens once the question bean is present; before that a tap
                    // just updates the click time.
                    if (viewModel.questionBean != null) {
                        DrawableUtils.share(
                            viewModel.title.value,
                            viewModel.content.value,
                            null,
                            null,
                            ShareType.zalbeLioQuestion,
                            viewModel.questionId.toString()
                        )
                    }
                }
            }
            smartRefreshLayout.setOnRefreshListener {
                viewModel.loadAnswers()
            }
            smartRefreshLayout.setOnLoadMoreListener {
                viewModel.loadMoreAnswers()
            }
            submitTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                // Ignore clicks within 300 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // The question content falls back to an empty string while the bean is null,
                    // so the reply screen can still open before loading finishes.
                    RouterManager.navigate(
                        ZalbeLioReplyNavigator(
                            viewModel.questionId,
                            viewModel.questionBean?.questionContent.orEmpty(),
                        )
                    )
                }
            }
        }
    }

    override fun initData() {
        // White background with two of the four corner arguments at 24 dp and the others at 0.
        ViewStyler.setRoundBackground(
            binding.topConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(24f),
            DensityUtils.dp2px(0f),
            DensityUtils.dp2px(24f)
        )
        binding.questionPicsRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ZalbeLioDetailActivity, LinearLayoutManager.HORIZONTAL, false)
            // Adds 4 dp to the right of every picture, including the last one.
            addItemDecoration(PicItemDecoration())
            adapter = QuestionPicAdapter()
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ZalbeLioDetailActivity)
            addItemDecoration(AnswerItemDecoration())
            adapter = AnswerAdapter()
        }

        // The question text folds to 3 lines, with the given expand and collapse labels in blue.
        binding.questionTextView.run {
            foldLine = 3
            foldSize = 12
            setEllipsize("...")
            unfoldText = "展开"
            foldText = "收起"
            foldColor = Color.parseColor("#0096FF")
        }
        // The id is assigned before loadAnswers so the view model loads with the routed id.
        viewModel.questionId = questionId
        viewModel.loadAnswers()
    }

    /**
     * The count and the items come straight from viewModel.imageUrls.value; the imageUrls
     * subscription in initListener triggers the refresh.
     */
    inner class QuestionPicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.imageUrls.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PicCellView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val view = holder.itemView as PicCellView
            view.setData(viewModel.imageUrls.value[position])
        }
    }

    inner class PicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.right = DensityUtils.dp2px(4f)
        }
    }

    inner class AnswerAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.answerList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(ZalbeLioCommentCell(parent.context))
        }

        /**
         * A recycled cell has its view-model fields replaced with this position's answer and
         * isLoading reset to false, then rebinds.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val view = holder.itemView as ZalbeLioCommentCell
            val bean = viewModel.answerList.value[position]
            view.vm.run {
                answerBean = bean
                isLoading = false
                bindData()
            }
        }
    }

    /**
     * Puts 10 dp between answers with no trailing space.
     */
    inner class AnswerItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtils.dp2px(10f)
            // No bottom offset after the last item
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }

    /**
     * INITIAL_VALUE also serves as the default question id.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }
}
