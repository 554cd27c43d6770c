/*
 * Shows one main comment and its replies in a single list driven by CommentDetailViewModel. The
 * routed fields are filled from the intent, then initData hands them to the view model and starts
 * the first load. The initListener subscriptions redraw the whole list whenever the main comment
 * or the replies change, and reload after a global comment-success event. Rows are laid out as the
 * main comment at 0, a total-count header at 1, and replies from 2 on. The input bar opens a reply
 * dialog only after the main comment has loaded.
 */
package com.pelneto.yasibro.modules.comment.controllers

import account.AppNotificationManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityCommentDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.comment.CommentCellView
import app.comment.CommentDetailCell
import app.comment.dialog.CommentDialogFragment
import utils.DensityUtils2
import app.comment.viewmodel.CommentDetailViewModel

/**
 * 评论详情
 *
 */
@Route(path = "/app/CommentDetailActivity")
class CommentDetailActivity :
    BaseActivity<ActivityCommentDetailBinding>() {

    // 评论类型
    @JvmField
    @Autowired
    var commentType = 0

    // 主题Id
    @JvmField
    @Autowired
    var subjectId = ""

    // 主评论Id
    @JvmField
    @Autowired
    var firstCommentId = ""

    // 点赞类型
    @JvmField
    @Autowired
    var zanType = ZanType.none

    // 是否可跳转
    @JvmField
    @Autowired
    var canGoSubject = false

    /**
     * ViewModel
     */
    val viewModel by viewModels<CommentDetailViewModel>()

    /**
     * 初始化监听事件
     */
    override fun initListener() {

        // 全局通知
        compositeDisposable.add(
            AppNotificationManager.commentSuccessSubject
                .subscribe { viewModel.loadComments() })

        // 主评论数据
        compositeDisposable.add(
            viewModel.commentInfo
                .subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() })

        // 加载评论成功的结果
        compositeDisposable.add(
            viewModel.subComments
                .subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() })

        // 结束刷新和加载更多
        compositeDisposable.add(
            viewModel.errorEvents
                .subscribe {
                    // Only error events stop both the pull-to-refresh and load-more indicators
                    // here.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                })

    }

    /**
     * 设置刷新和评论输入的回调
     */
    override fun initView() {

        // 刷新操作
        binding.smartRefreshLayout.setOnRefreshListener(
            OnRefreshListener { viewModel.loadComments() })
        // Pull-up asks the view model for the next batch rather than reloading from the start.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreComments()
        }

        // 假评论的控制框
        binding.fakeCommentInputView.writeCommentCallback = {

            // 主评论存在时才弹出回复框
            if (!viewModel.commentInfo.value.isNull()) {
                // The null check above guarantees beanLocal is set before its fields are read.
                val beanLocal = viewModel.commentInfo.value

                // 评论弹窗框
                val commentDialogFragment = CommentDialogFragment()
                // The dialog is shown first and receives its reply target right after, addressed
                // to the main comment's author.
                commentDialogFragment.show(
                    supportFragmentManager,
                    "CommentDialogFragment"
                )

                // 评论参数的设置
                commentDialogFragment.setCommentParams(
                    CommentType.fromValue(commentType),
                    subjectId,
                    beanLocal.userCommentId,
                    beanLocal.userCommentId,
                    beanLocal.fromUserId,
                    beanLocal.fromUserName
                )
            }
        }
    }

    /**
     * 初始化页面数据
     */
    override fun initData() {

        // 设置标题信息
        binding.baseNavigationView.setTitle("讨论区")

        // 设置相关初始化数据
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)

        // 间距设置
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration()
        )

        // 设置适配器
        binding.recyclerView.adapter =
            CommentListAdapter()

        // 数据加载
        viewModel.subjectId = subjectId
        // These are assigned before loadComments so the first load uses the routed values.
        viewModel.commentId = firstCommentId
        viewModel.page = commentType
        viewModel.loadComments()
        binding.fakeCommentInputView.hideActions()
    }

    /**
     * 间距设置
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {

            // Only the count header row at position 1 gets an 8dp top gap; every other row keeps
            // zero offsets.
            if (parent.getChildLayoutPosition(view) == DEFAULT_INDEX + 1) {
                // 评论总数头部上方留出间距
                outRect.top = DensityUtils2.dp2px(8f)
            }
        }
    }

    /**
     * 评论列表的适配器
     */
    inner class CommentListAdapter : BaseAdapter() {

        /**
         * The view type equals the row kind: 0 for the main comment, 1 for the count header and 2
         * for any reply. onCreateViewHolder matches on these same values.
         */
        override fun getItemViewType(position: Int): Int {

            var type = 0
            when (position) {
                DEFAULT_INDEX -> type = 0
                DEFAULT_INDEX + 1 -> type = 1
                else -> type = 2
            }

            return type
        }

        override fun getItemCount(): Int {
            // With no replies only the main comment row shows and the header is hidden; with 3
            // replies the count is 3 + 2 = 5.
            return if (viewModel.subComments.value.size == 0) {

                // 没数据的状况下也只显示1个评论的内容
                1
            } else {
                // 需要额外添加两项(主评论和评论总数)
                viewModel.subComments.value.size + 2
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {

            return when (viewType) {
                // Because DEFAULT_INDEX is 0, the position constants double as the view type
                // values from getItemViewType.
                DEFAULT_INDEX -> BaseAdapter.ViewHolder(
                    CommentDetailCell(
                        parent.context
                    )
                )

                DEFAULT_INDEX + 1 -> BaseAdapter.ViewHolder(CommentHeaderView(parent.context))
                else -> BaseAdapter.ViewHolder(
                    CommentCellView(
                        parent.context
                    )
                )
            }
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {

            // 布局
            val itemView = holder.itemView

            when (position) {

                // 主评论
                DEFAULT_INDEX -> {

                    // The cast holds because position 0 always gets view type 0, which builds a
                    // CommentDetailCell.
                    val itemCell = itemView as CommentDetailCell
                    itemCell.vm.setComment(
                        viewModel.commentInfo.value as CommentBean,
                        zanType,
                        canGoSubject
                    )
                }

                DEFAULT_INDEX + 1 -> {

                    // 评论的总数目
                    val v = itemView as CommentHeaderView
                    // The header shows the total from commentCount, which can differ from the
                    // number of loaded replies.
                    v.setTotalText(viewModel.commentCount.value, "讨论")
                }

                else -> {

                    // 评论的内容主体
                    val itemCell = itemView as CommentCellView
                    // Replies start at position 2, so position 2 maps to index 0, and the last
                    // position, size + 1, maps to index size - 1.
                    itemCell.vm.setComment(
                        viewModel.subComments.value[position - 2],
                        true,
                        zanType
                    )
                }
            }
        }
    }

    companion object {
        /**
         * This is the main comment's row index; the header and reply rows are counted from it.
         */
        const val DEFAULT_INDEX = 0
    }
}
