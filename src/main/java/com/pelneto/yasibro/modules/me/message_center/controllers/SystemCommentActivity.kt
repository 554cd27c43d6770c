/*
 * Shows one comment with its replies and a fake input bar for replying to it. initData copies the
 * ARouter route parameters into the view model and then calls loadComments. Refresh, load-more and
 * app-wide comment-success notifications reload through the same view model. The top comment
 * (commentSubject) and the reply list (commentListSubject) each trigger a full redraw. The adapter
 * puts the top comment at row 0 and shifts the replies down by one.
 */
package com.pelneto.yasibro.modules.me.message_center.controllers

import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import account.AppNotificationManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivitySystemCommentBinding
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import app.comment.CommentCellView
import app.comment.CommentDetailCell
import app.comment.dialog.CommentDialogFragment
import app.message.viewmodel.CommentViewModel

@Route(path = "/app/SystemCommentActivity")
class SystemCommentActivity : BaseActivity<ActivitySystemCommentBinding>() {
    companion object {
        const val defaultCode = 0
        const val DEFAULT_INDEX = 0
    }

    val vm: CommentViewModel by viewModels()

    fun getViewModel() = vm

    @Autowired
    @JvmField
    var commentType: Int = DEFAULT_INDEX

    @Autowired
    @JvmField
    var subjectId: String = ""

    @Autowired
    @JvmField
    var firstCommentId: String = ""

    @Autowired
    @JvmField
    var zanType: ZanType = ZanType.none

    override fun initListener() {
        // A successful comment anywhere in the app reloads this thread, so a reply just sent from
        // the dialog shows up here.
        AppNotificationManager.commentSuccessSubject.subscribe {
            vm.loadComments()
        }.let {
            compositeDisposable.add(it)
        }

        vm.commentSubject.subscribe {
            // A change to either subject changes the row count, so both redraw the whole list
            // rather than single rows.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let {
            compositeDisposable.add(it)
        }

        vm.commentListSubject.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.let {
            compositeDisposable.add(it)
        }

        vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let {
            compositeDisposable.add(it)
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadComments() }
        binding.smartRefreshLayout.setOnLoadMoreListener { vm.loadMore() }

        // Replying opens the comment dialog aimed at the top comment
        binding.fakeCommentInputView.writeCommentCallback = {
            if (!vm.commentSubject.value.isNull()) {
                // This is reached only once the top comment has loaded, so a tap before that does
                // nothing.
                val bean = vm.commentSubject.value
                val dialog = CommentDialogFragment()
                dialog.show(supportFragmentManager, "CommentDialogFragment")
                // The top comment's userCommentId fills both id arguments, and its fromUserId and
                // fromUserName fill the user arguments. Every reply from this bar therefore
                // targets the top comment.
                dialog.setCommentParams(
                    CommentType.fromValue(commentType),
                    subjectId,
                    bean.userCommentId,
                    bean.userCommentId,
                    bean.fromUserId,
                    bean.fromUserName
                )
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("详情")

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(CommentAdapter())

        // These route values reach the view model before the first loadComments call below.
        vm.commentId = subjectId
        vm.subCommentId = firstCommentId
        vm.pageIndex = commentType

        vm.loadComments()

        binding.fakeCommentInputView.reset()
        binding.fakeCommentInputView.setHintText("回复消息")
    }

    inner class CommentAdapter : BaseAdapter() {
        // The top comment always occupies the first row
        override fun getItemCount(): Int {
            // Until the top comment has loaded there are no rows.
            if (vm.commentSubject.value.isNull()) return 0
            // Example: three loaded replies give 1 + 3 = 4 rows, and no replies give only the
            // top-comment row.
            return if (vm.commentListSubject.value.count() == 0) {
                1
            } else {
                1 + vm.commentListSubject.value.count()
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Row 0 is type 0 (the detail cell). Every other row is type 2, which
            // onCreateViewHolder maps to CommentCellView like any non-zero type.
            when(position) {
                0 -> {
                    return 0
                }

                else -> {
                    return 2
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                return ViewHolder(CommentDetailCell(parent.context))
            } else {
                return ViewHolder(CommentCellView(parent.context))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BaseAdapter.ViewHolder

            when(position) {
                0 -> {
                    val cell = holder.itemView as CommentDetailCell
                    // The fields are set before bindComment, so the cell binds this comment with
                    // the route's zanType and visible off.
                    cell.vm.comment = vm.commentSubject.value as CommentBean
                    cell.vm.zanType = zanType
                    cell.vm.visible = false
                    cell.vm.bindComment()
                }

                else -> {
                    val cell = holder.itemView as CommentCellView
                    // Replies are offset by one for the top row: row 1 binds reply 0, and row 4
                    // binds reply 3.
                    cell.vm.setComment(vm.commentListSubject.value.get(position - 1), true, zanType)
                }
            }

        }
    }

}
