/*
 * Shows one essay question followed by its comments. initData sets up the list, pushes the routed
 * bean into the view model and requests an exam key. The key's parameters come from
 * WrittenMemoryState when isFromPublish is set, and from the bean's list fields otherwise.
 * initObserver redraws the list whenever the view model's bean or comments emit, and it reloads
 * comments after a checkAnswerWrite comment succeeds. Pull-to-refresh and load-more go through the
 * view model, whose finish signal stops both indicators, and every subscription is held in
 * compositeDisposable.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityDradeZoWriteDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import account.AppNotificationManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.galnovel.cell.DradeZoWriteDetailCell
import app.comment.CommentCellView
import app.comment.dialog.CommentDialogFragment
import app.event.handlers.WrittenMemoryState
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder
import unnamed.StringUtils
import utils.DensityUtils2
import utils.SpanTextBuilder
import app.handler.WrittenCommentViewModel
import app.handler.ContentConsumer

@Route(path = "/app/DradeZoWriteDetailActivity")
class DradeZoWriteDetailActivity : BaseActivity<ActivityDradeZoWriteDetailBinding>() {

    companion object {
        /**
         * Fallback of 0 for a missing data id, place id or exam type.
         */
        const val NO_VALUE = 0
    }

    /**
     * When this is null, initData skips all view model setup and "exam this" does nothing.
     */
    @Autowired
    @JvmField
    var bean: DradeZoBean? = null

    /**
     * Defaults to true if the extra is absent. It picks the publish-flow behaviour: the "exam
     * this" button is shown, the dialog options change, and exam parameters are read from
     * WrittenMemoryState.
     */
    @Autowired
    @JvmField
    var isFromPublish = true

    val viewModel by viewModels<WrittenCommentViewModel>()

    override fun initObserver() {
        val commentSuccessDisposable = AppNotificationManager.commentSuccessSubject.subscribe {
            // The type filter keeps comments of other kinds from reloading this list.
            if (it.type == CommentType.checkAnswerWrite) {
                viewModel.reqPublishComments()
                viewModel.reqPublishCommentsCount()
            }
        }
        compositeDisposable.add(commentSuccessDisposable)

        val beanDisposable = viewModel.bean.subscribe {
            // A full refresh is needed because the item count depends on how many comments there
            // are.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        compositeDisposable.add(beanDisposable)

        val commentsDisposable = viewModel.comments.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        compositeDisposable.add(commentsDisposable)

        // 处理下拉刷新以及上拉加载更多
        val smartRefreshLayoutDisposable = viewModel.smartRefreshLayoutFinish.subscribe {
            // Stops both animations, whichever gesture is active.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        compositeDisposable.add(smartRefreshLayoutDisposable)
    }

    override fun initView() {
        // Refresh reloads comments from the start, while load-more asks the view model for the
        // next page.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.reqPublishComments()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.reqNextPageComments()
        }

        // From the publish flow, the dialog shows "add to memory" and hides the picture list and
        // input switch; otherwise it is the reverse.
        binding.fakeCommentInputView.writeCommentCallback = {
            val dialog = CommentDialogFragment()
            dialog.showPicList = !isFromPublish
            dialog.showChangeInputButton = !isFromPublish
            dialog.showAddToMemory = isFromPublish
            dialog.onInputChanged = DradeZoDraftTextCallback(this)

            dialog.show(supportFragmentManager, "CommentDialogFragment")
            dialog.setCommentParams(
                CommentType.checkAnswerWrite,
                viewModel.subjectId,
                null,
                null,
                null,
                null,
                viewModel.examKey
            )
        }

        binding.fakeCommentInputView.examThisCallback = {
            val dradeZoBean = bean
            if (dradeZoBean != null) {
                // Records the bean as the chosen question, then finishes the activities above
                // SydeNoMemoryContentActivity while keeping it open.
                WrittenMemoryState.submitRecord(dradeZoBean)
                // 返回到发布笔经页
                ActivityUtils.finishToActivity(SydeNoMemoryContentActivity::class.java, false)
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("作文详情")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = DetailAdapter()

        // The "exam this" action is offered only in the publish flow.
        if (isFromPublish) {
            binding.fakeCommentInputView.binding.examThisTextView.visibility = View.VISIBLE
        } else {
            binding.fakeCommentInputView.binding.examThisTextView.visibility = View.GONE
        }

        bean?.let { dradeZoBean ->
            viewModel.apply {
                this.bean.onNext(dradeZoBean)
                // A null dataId becomes "0".
                subjectId = (dradeZoBean.dataId ?: NO_VALUE).toString()

                // Each of the four exam parameters comes from the shared WrittenMemoryState in the
                // publish flow, and from the bean's list fields otherwise. A missing date becomes
                // "" and a missing place id or type becomes 0.
                val date = if (isFromPublish) {
                    WrittenMemoryState.examDate?.format2String ?: ""
                } else {
                    dradeZoBean.examDateFromList ?: ""
                }
                val schoolId = if (isFromPublish) {
                    WrittenMemoryState.examSchool?.placeId ?: NO_VALUE
                } else {
                    dradeZoBean.examPlaceIdFromList ?: NO_VALUE
                }
                val scene = if (isFromPublish) {
                    WrittenMemoryState.examScene
                } else {
                    dradeZoBean.examSceneFromList
                }
                val type = if (isFromPublish) {
                    WrittenMemoryState.examType.value
                } else {
                    dradeZoBean.examTypeFromList ?: NO_VALUE
                }

                // Inside apply, this is the view model, so ContentConsumer receives the view model
                // along with the key response.
                val disposable = MessageBuilder.transform(
                    RetrofitClient.api.getExamKey(
                        mapOf(
                            "examDate" to date,
                            "examPlaceId" to schoolId,
                            "examScene" to scene,
                            "examType" to type
                        )
                    ),
                    "RetrofitClient.api.memor\u2026edulersUnPackTransform())"
                ).subscribe(ContentConsumer(this, 0), ExceptionConsumer())
                compositeDisposable.add(disposable)
            }
        }
    }

    inner class DetailAdapter : BaseAdapter() {
        // Question cell, then the comment header and one cell per comment when there are comments
        override fun getItemCount(): Int {
            // With 0 comments there is a single row for the question and no header. With 3
            // comments there are 5 rows: the question, the header, then comments at positions 2 to
            // 4.
            return if (viewModel.comments.value.size == 0) {
                1
            } else {
                viewModel.comments.value.size + 2
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The view type equals the position up to 2, so every comment row shares type 2.
            return when (position) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                0 -> {
                    ViewHolder(DradeZoWriteDetailCell(parent.context))
                }
                1 -> {
                    ViewHolder(CommentHeaderView(parent.context))
                }
                else -> {
                    ViewHolder(CommentCellView(parent.context))
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (position) {
                0 -> {
                    val cell = holder.itemView as DradeZoWriteDetailCell
                    // This assumes viewModel.bean already holds a DradeZoBean, which initData
                    // pushes from bean.
                    val bean = viewModel.bean.value as DradeZoBean
                    cell.binding.numberTextView.visibility = View.GONE
                    val spanBuilder = SpanTextBuilder()
                    // Builds the accent-coloured count followed by the label, and a null
                    // peopleNums is passed as 0. The resulting text is set on a view hidden just
                    // above.
                    spanBuilder.foregroundColor = StringUtils.formatCount(bean.peopleNums ?: 0, spanBuilder, R.color.record_state_accent)
                    spanBuilder.commit()
                    spanBuilder.type = 0
                    spanBuilder.text = "名用户选择该题目"
                    cell.binding.numberTextView.text = spanBuilder.build()
                    cell.binding.questionTextView.text = bean.content
                }
                1 -> {
                    val cell = holder.itemView as CommentHeaderView
                    // The header shows the view model's total count, which may differ from the
                    // number of loaded comments.
                    cell.setTotalText(viewModel.totalCount.value)
                }
                else -> {
                    val cell = holder.itemView as CommentCellView
                    // Comment rows start after the question and header, so position 2 maps to
                    // comments[0].
                    cell.vm.setComment(viewModel.comments.value[position - 2], false, ZanType.checkAnswerDradeZoWriteComment)
                }
            }
        }
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds 10dp above the comment header (layout position 1) to separate it from the
            // question cell, and other rows get no offset.
            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.top = DensityUtils2.dp2px(10.0f)
            }
        }
    }
}
