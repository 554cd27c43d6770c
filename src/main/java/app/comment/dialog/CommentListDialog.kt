/*
 * Bottom sheet that lists comments on one subject and hosts a bar for writing a comment and
 * toggling zan. Callers set the public fields before the view is built. initView copies them into
 * the view model and starts a refresh, initData routes the view model's streams into the views,
 * and initListener sends refresh, load-more, write and zan actions back to the view model.
 */
package app.comment.dialog

import account.AppNotificationManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.comment.CommentCellView
import app.comment.viewmodel.CommentListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentCommentListDialogBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import utils.DensityUtils2
import io.reactivex.rxjava3.kotlin.addTo
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment

class CommentListDialog : BaseBottomSheetDialogFragment<FragmentCommentListDialogBinding>() {

    val viewModel: CommentListViewModel by viewModels()
    var isLiked = false
    var zanCount = 0
    var zanTargetId: String? = null
    var commentType: CommentType = CommentType.none
    var subjectId: String = ""
    var zanType: ZanType = ZanType.none
    var itemZanType: ZanType = ZanType.none
    /**
     * Converted from 524 dp to pixels once, when the dialog object is created, and handed out by
     * getState.
     */
    var peekHeight = DensityUtils2.dp2px(524.0f)

    companion object {
        const val DEFAULT_COUNT = 0
    }

    override fun getState(): Int {
        return peekHeight
    }

    override fun initData() {
        // Any commentChanged event reloads the list; every subscription here is added to
        // compositeDisposable so it is disposed together with the dialog's other subscriptions.
        AppNotificationManager.commentChanged.subscribe {
            viewModel.refresh()
        }.addTo(compositeDisposable)
        // One signal ends both the refresh and the load-more indicator, since the handler ignores
        // the emitted value and cannot tell which one was running.
        viewModel.smartRefreshLayoutFinish.subscribe {
            binding!!.smartRefreshLayout.finishRefresh()
            binding!!.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)
        // skip(1) drops the first emission, so the list's starting value never hides the
        // RecyclerView; visibility only follows later loads, e.g. a reload that returns zero
        // comments hides it.
        viewModel.commentList.skip(1).subscribe {
            if (it.isEmpty()) {
                binding!!.recyclerView.visibility = View.GONE
            } else {
                binding!!.recyclerView.visibility = View.VISIBLE
            }
        }.addTo(compositeDisposable)
        viewModel.commentList.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        viewModel.commentCount.subscribe {
            binding!!.fakeCommentInputView.setCommentData(it)
        }.addTo(compositeDisposable)
        viewModel.zanViewModel.data.subscribe {
            binding!!.fakeCommentInputView.setZanData(it)
        }.addTo(compositeDisposable)
    }

    override fun initListener() {
        binding!!.smartRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding!!.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
        // Opens the write dialog on the top activity's fragment manager, passing only the comment
        // type and subject; the other five parameters go in as null.
        binding!!.fakeCommentInputView.writeCommentCallback = {
            val dialog = CommentDialogFragment()
            dialog.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                "CommentDialogFragment"
            )
            dialog.setCommentParams(commentType, subjectId, null, null, null, null, null)
        }
        binding!!.fakeCommentInputView.zanCallback = {
            viewModel.zanViewModel.toggleZan()
        }
    }

    override fun initView() {
        // rounded top corners only
        ViewStyler.setCornerBackground(
            binding!!.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f),
            DensityUtils2.dp2px(0.0f),
            DensityUtils2.dp2px(16.0f),
            DensityUtils2.dp2px(0.0f)
        )
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = CommentAdapter()
        binding!!.fakeCommentInputView.setCollectState(false)
        val vm = viewModel
        // A recreated sheet has default fields; the retained view model already holds the values.
        if (subjectId.isNotEmpty()) {
            vm.commentType = commentType
            vm.subjectId = subjectId
            vm.zanViewModel.updateZanState(zanType, subjectId, isLiked, zanCount, zanTargetId)
            // This subscription is tied to the view model's disposable, not the dialog's, so
            // vm.zanCount keeps following the zan count for as long as the view model lives.
            vm.zanViewModel.data.subscribe {
                vm.zanCount = it.count
            }.addTo(vm.compositeDisposable)
        }
        // Runs on every view creation, including the recreated case where the copy above is
        // skipped.
        vm.refresh()
    }

    /**
     * Inner so it reads the dialog's viewModel and itemZanType; it keeps no list of its own and
     * requires commentList to hold a value whenever the RecyclerView asks for items.
     */
    inner class CommentAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return viewModel.commentList.value!!.size
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CommentCellView).vm.setComment(
                viewModel.commentList.value!![position],
                false,
                itemZanType
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CommentCellView(parent.context))
        }
    }
}
