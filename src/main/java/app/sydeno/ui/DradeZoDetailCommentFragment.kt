/*
 * Shows the comments of one dradeZoBean in a bottom sheet and starts commenting or "exam this"
 * from it. Callers set dradeZoBean, examKey and showExamThis before the view is built, since
 * initView copies the first two into DradeZoCommentViewModel and starts the first load. The view
 * model's comments and commentCount streams then drive the list and header, and a successful
 * comment whose id matches dataId reloads them. showExamThis picks between the exam-this button
 * with add-to-memory, or pictures with input-type switching.
 */
package app.sydeno.ui

import account.AppNotificationManager
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.CommentCellView
import app.comment.dialog.CommentDialogFragment
import app.event.handlers.WrittenMemoryState as SydeNoMemoryModel
import app.handler.DradeZoCommentViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentDradeZoDetailCommentBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryContentActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import style.bgRadiusWithoutGravity
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import utils.DensityUtils2
import utils.ScreenUtils
import utils.StatusBarUtils

/**
 * Bottom sheet listing the comments of one dradeZoBean, with a fake input bar that opens the real
 * comment dialog.
 */
class DradeZoDetailCommentFragment : BaseBottomSheetDialogFragment<FragmentDradeZoDetailCommentBinding>() {

    /**
     * Scoped to this fragment; its comments value is what CommentAdapter counts and binds.
     */
    val viewModel by viewModels<DradeZoCommentViewModel>()
    /**
     * While null, text typed in the dialog is not stored, exam this does nothing and the dialog is
     * given the id "0".
     */
    @JvmField var dradeZoBean: DradeZoBean? = null
    /**
     * Read only once, in initView; the dialog later takes viewModel.examKey instead.
     */
    var examKey = ""
    var showExamThis: Boolean = true

    // Screen height without the status bar and the navigation bar
    var contentHeight =
        ScreenUtils.getScreenHeight() - StatusBarUtils.getStatusBarHeight() - StatusBarUtils.getNavBarHeight()

    override fun getState(): Int {
        return contentHeight
    }

    override fun initData() {
        // Ids compare as strings, e.g. dataId 42 matches an event id "42".
        AppNotificationManager.commentSuccessSubject.subscribe {
            if (it.id == dradeZoBean?.dataId.toString()) {
                viewModel.loadDradeZoComments()
            }
        }.apply { compositeDisposable.add(this) }
        // The adapter reads comments.value directly, so a full redraw is all that is needed.
        viewModel.comments.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() }
            .apply { compositeDisposable.add(this) }
        viewModel.commentCount.subscribe {
            binding.numberTextView.text = "评论·${it}"
        }.apply { compositeDisposable.add(this) }
    }

    override fun initListener() {
        binding.closeImageView.setOnClickListener(
            DebouncedClickListener(300L, binding.closeImageView, this)
        )
        // Builds a new dialog on every tap and assumes the top activity is a FragmentActivity,
        // since the cast throws otherwise; each dialog option except add-to-memory is the inverse
        // of showExamThis.
        binding.fakeCommentInputView.writeCommentCallback = {
            val popupWindow =
                CommentDialogFragment()
            popupWindow.showPicList = showExamThis.not()
            popupWindow.showChangeInputButton = showExamThis.not()
            popupWindow.showAddToMemory = showExamThis
            // Each text change from the dialog is written into dradeZoBean.
            popupWindow.onInputChanged = CommentSubmitHandler(this)
            popupWindow.show(
                (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                "CommentDialogFragment"
            )
            popupWindow.setCommentParams(
                CommentType.checkAnswerDradeZo,
                (dradeZoBean?.dataId ?: 0).toString(), null, null, null, null, viewModel.examKey
            )

        }
        binding.fakeCommentInputView.examThisCallback = {
            dradeZoBean?.let {
                // Saves the record, then finishes the activities above SydeNoMemoryContentActivity
                // while keeping it open.
                SydeNoMemoryModel.submitRecord(it)
                ActivityUtils.finishToActivity(
                    SydeNoMemoryContentActivity::class.java, false
                )
            }
        }
    }

    override fun initView() {
        // White, with 16 dp rounded top corners and square bottom corners.
        binding.root.bgRadiusWithoutGravity(
            bgColor = Color.parseColor("#ffffff"),
            leftTopRadius = DensityUtils2.dp2px(16f),
            leftBottomRadius = DensityUtils2.dp2px(0f),
            rightTopRadius = DensityUtils2.dp2px(16f),
            rightBottomRadius = DensityUtils2.dp2px(0f)
        )
        // Leaves 120 dp of contentHeight for the rest of the sheet, e.g. contentHeight 2000 px at
        // density 3 gives 2000 − 360 = 1640 px.
        binding.recyclerView.layoutParams.height =
            contentHeight - DensityUtils2.dp2px(120f)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = CommentAdapter()

        if (showExamThis) {
            binding.fakeCommentInputView.binding.examThisTextView.visibility = View.VISIBLE
        } else {
            binding.fakeCommentInputView.binding.examThisTextView.visibility = View.GONE
        }

        // Runs before the load so the query uses this bean and examKey.
        viewModel.dradeZo = dradeZoBean
        viewModel.examKey = examKey
        viewModel.loadDradeZoComments()
    }

    inner class CommentAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(CommentCellView(parent.context))
        }

        override fun getItemCount(): Int {
            return viewModel.comments.value.size
        }

        /**
         * Each cell has picture input and input-type switching turned off and shows its comment
         * without a reply prefix.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).itemView as CommentCellView
            (holder.itemView as CommentCellView).canChangeInputType = false
            (holder.itemView as CommentCellView).canInputPic = false
            (holder.itemView as CommentCellView).vm.setComment(
                comment = viewModel.comments.value[position],
                hasReplyPrefix = false,
                zanType = ZanType.checkAnswerDradeZoPicComment
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
