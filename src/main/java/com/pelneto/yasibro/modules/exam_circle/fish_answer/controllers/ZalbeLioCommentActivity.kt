/*
 * Shows one answer with its comments below it, and lets the user refresh, load more, like, share
 * and write a comment. initData copies the routed answerId into the view model and starts the
 * first load. From then on the view model's subjects push results to the screen: answerBean
 * rebinds the header cell, comments refreshes the list, and smartRefreshLayoutFinish ends the pull
 * gestures. A comment posted successfully anywhere with type zalbeLio reloads everything through
 * the app-wide commentSuccessSubject.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.comment.CommentCellView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityZalbeLioCommentBinding
import com.pelneto.yasibro.databinding.ZalbeLioCommentCellBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import app.comment.dialog.CommentDialogFragment
import account.AppNotificationManager
import utils.StatusBarUtils
import app.subscribers.ZalbeLioCommentViewModel
import app.zalbelio.ZalbeLioCommentConsumer

/**
 * 鱼塘回答详情页
 *
 */
@Route(path = "/app/ZalbeLioCommentActivity")
class ZalbeLioCommentActivity :
    BaseActivity<ActivityZalbeLioCommentBinding>() {

    val viewModel: ZalbeLioCommentViewModel by viewModels()

    /**
     * Set by the ARouter injector from the "answerId" intent extra, and stays 0 when that extra is
     * missing; it is read in initData and by the comment dialog callback.
     */
    @JvmField
    @Autowired
    var answerId: Long = 0

    override fun initListener() {
        // Comments of any other type are ignored, so only zalbeLio comments trigger a reload here.
        AppNotificationManager.commentSuccessSubject
            .subscribe {
                if (it.type == CommentType.zalbeLio) {
                    viewModel.loadAnswerAndComments()
                }
            }
            .let { compositeDisposable.add(it) }

        viewModel.answerBean
            .subscribe {
                // answerBean is set before bindData, so the binding works on the new answer.
                binding.zalbeLioCommentCell.vm.answerBean = it
                binding.zalbeLioCommentCell.vm.bindData()
            }
            .let { compositeDisposable.add(it) }

        // Each new comment list triggers a full rebind; the adapter reads comments.value directly
        // and keeps no copy of its own.
        viewModel.comments
            .subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .let { compositeDisposable.add(it) }

        viewModel.smartRefreshLayoutFinish
            .subscribe {
                // Both finish calls run on every emission, so one signal closes whichever of
                // refresh or load-more is active.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
            .let { compositeDisposable.add(it) }

        viewModel.commentLoader.data
            .subscribe {
                // The input bar shows the zan state from commentLoader, which the zanCallback
                // below toggles.
                binding.fakeCommentInputView.setZanData(it)
            }
            .let { compositeDisposable.add(it) }

        viewModel.commentCount
            .subscribe(ZalbeLioCommentConsumer(this, 1))
            .let { compositeDisposable.add(it) }
    }

    override fun initView() {
        binding.shareImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略，可勾选的控件除外
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Uses the same app-wide 300 ms guard as other click handlers; sharing goes
                // through replyLoader.
                viewModel.replyLoader.share()
            }
        }
        // Pull-to-refresh calls the same full reload as initData, while load-more calls only
        // loadMoreComments.
        binding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            viewModel.loadAnswerAndComments()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreComments()
        }

        // The dialog is shown first and given its parameters afterward; it targets type zalbeLio
        // with answerId as text, so 42 becomes "42", and leaves the other four parameters null.
        binding.fakeCommentInputView.writeCommentCallback = {
            val dialogFragment = CommentDialogFragment()
            dialogFragment.show(supportFragmentManager, "CommentDialogFragment")
            dialogFragment.setCommentParams(
                CommentType.zalbeLio,
                answerId.toString(),
                null,
                null,
                null,
                null
            )
        }
        // Tapping the comment entry collapses the app bar.
        binding.fakeCommentInputView.commentCallback = {
            binding.appBarLayout.setExpanded(false)
        }
        binding.fakeCommentInputView.zanCallback = {
            viewModel.commentLoader.toggleZan()
        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(AppApplication.instance!!, R.color.Gray1))

        binding.baseNavigationView.setTitle("回答详情")
        binding.baseNavigationView.showBackButton()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CommentAdapter()

        // The header cell's own comment, share and zan views are hidden, since this page has its
        // own share button and input bar for those actions.
        binding.zalbeLioCommentCell.binding.let {
            it.commentTextView.visibility = View.GONE
            it.shareTextView.visibility = View.GONE
            it.zanTextView.visibility = View.GONE
        }
        binding.fakeCommentInputView.setCollectState(false)

        // answerId is stored as the view model's questionId before the first load call.
        viewModel.questionId = answerId
        viewModel.loadAnswerAndComments()
    }

    inner class CommentAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // The row count comes from the current comment list, matching the list that the
            // comments subscription last announced.
            return viewModel.comments.value.size
        }

        /**
         * Each row casts its item view back to the CommentCellView made in onCreateViewHolder and
         * binds the comment at that position with ZanType.qaAnswerComment.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CommentCellView).vm.setComment(
                viewModel.comments.value[position],
                false,
                ZanType.qaAnswerComment
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {

            return BaseAdapter.ViewHolder(
                CommentCellView(parent.context)
            )
        }
    }

    companion object {
        const val initialValue = 0
    }
}
