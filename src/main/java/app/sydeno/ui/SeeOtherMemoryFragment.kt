/*
 * Shows a bottom sheet listing what other users wrote about one exam, and offers a button to add
 * an entry. When the view is set up, keyword is copied into viewModel.subjectId and the first load
 * starts. The comment list and the comment count come back through the view model's streams.
 * MemoryAdapter reads the list's current value directly. The write button opens a comment dialog
 * for the same keyword.
 */
package app.sydeno.ui

import account.AppNotificationManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback4.CallbackDispatcher
import app.callback4.CallbackDispatcher2
import app.comment.CommentCellView
import app.comment.dialog.CommentDialogFragment
import app.galnovel.listeners.ResultConsumer
import app.handler.CheckAnswerMemoryCommentViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentCheckAnswerSeeOtherMemoryBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment

/**
 * Bottom sheet of the check-answer screens: the memories other users wrote for the same exam
 * (the comments under [keyword]), with a button to write one.
 */
class SeeOtherMemoryFragment : BaseBottomSheetDialogFragment<FragmentCheckAnswerSeeOtherMemoryBinding>() {

    val viewModel by viewModels<CheckAnswerMemoryCommentViewModel>()

    /** The exam the memories belong to; set before the sheet is shown. */
    @JvmField var keyword: String? = null

    override fun initData() {
        // ResultConsumer 14 reloads when a memory is written for this keyword.
        compositeDisposable.add(AppNotificationManager.commentSuccessSubject.subscribe(ResultConsumer(this, 14)))
        // Each comment-list emission goes to CallbackDispatcher2 kind 8, and each count emission
        // goes to CallbackDispatcher kind 7.
        compositeDisposable.add(viewModel.comments.subscribe(CallbackDispatcher2(this, 8)))
        compositeDisposable.add(viewModel.commentCount.subscribe(CallbackDispatcher(this, 7)))
    }

    override fun initListener() {
        binding.closeImageView.setOnClickListener { dismiss() }
        binding.writeTextView.setOnClickListener {
            val dialog = CommentDialogFragment()
            // The dialog goes on the top activity's fragment manager, not this sheet's, so that
            // activity must be a FragmentActivity or the cast throws.
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "CommentDialogFragment")
            // The dialog is given CommentType.checkAnswerMemory and this sheet's keyword, so what
            // is written lands under the same subject this sheet lists.
            dialog.setCommentParams(CommentType.checkAnswerMemory, keyword, null, null, null, null)
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = MemoryAdapter()
        // keyword is read only here, so changing it after setup does not change what the view
        // model loads.
        viewModel.subjectId = keyword
        viewModel.loadComments()
    }

    inner class MemoryAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(CommentCellView(parent.context))
        }

        /**
         * comments must already hold a value when the RecyclerView first asks for the count, or
         * the !! throws.
         */
        override fun getItemCount(): Int = viewModel.comments.value!!.size

        /**
         * Each cell shows its comment without a reply prefix and uses
         * ZanType.checkAnswerSeeOtherMemory for its like button.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as CommentCellView).vm.setComment(
                comment = viewModel.comments.value!![position],
                hasReplyPrefix = false,
                zanType = ZanType.checkAnswerSeeOtherMemory
            )
        }
    }
}
