/*
 * Shows one exam memory, with a paged comment list below it, and keeps the screen in step with
 * PaperMemoryDetailViewModel's reactive streams. initData passes the routed memoryId to the view
 * model and calls loadDetail. initListener subscribes to the title, memory, comment,
 * comment-count, collect and like streams, so each emission updates the navigation bar, the list
 * or the fake input bar. User actions (share, refresh, load more, collect, like, write comment) go
 * back to the view model, and an app-wide comment-success event reloads the comments. The adapter
 * and the comment dialog both check the memory's examType to choose comment and like kinds.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import android.graphics.Color
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback4.PaperMemoryDetailViewModel
import app.comment.CommentCellView
import app.comment.dialog.CommentDialogFragment
import app.galnovel.listeners.PaperMemoryDetailDataObserver
import app.navigation.SameCityMemoryRoute
import account.AppNotificationManager
import account.UserSession
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityPaperMemoryDetailBinding
import com.pelneto.yasibro.databinding.SameCityMemoryCellBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import ui.base.BaseActivity
import ui.base.BaseAdapter
import util.DensityUtils
import utils.StatusBarUtils

/**
 * The router injector sets memoryId from the "id" extra and shouldShowCommentDialog from
 * "showCommentDialog", and a missing extra leaves the field at its default.
 */
@Route(path = "/app/PaperMemoryDetailActivity")
class PaperMemoryDetailActivity : BaseActivity<ActivityPaperMemoryDetailBinding>() {
    /**
     * Stays 0 when the intent has no "id" extra. initData copies it into the view model, and
     * openCommentDialog sends it as the comment target id.
     */
    @JvmField
    @Autowired
    var memoryId = 0L

    @JvmField
    @Autowired
    var shouldShowCommentDialog = false

    val viewModel by viewModels<PaperMemoryDetailViewModel>()

    /**
     * Each subscription is added to compositeDisposable so they can all be disposed together.
     */
    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.commentSuccessSubject.subscribe {
                viewModel.loadComments()
            }
        )
        compositeDisposable.add(
            viewModel.text.subscribe { binding.baseNavigationView.setTitle(it) }
        )
        // memoryBean has two subscribers, because the adapter reads examType from the memory when
        // it binds comments, so a new memory also has to redraw the list.
        compositeDisposable.add(viewModel.memoryBean.subscribe(PaperMemoryDetailDataObserver(this, 0)))
        compositeDisposable.add(
            viewModel.memoryBean.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        compositeDisposable.add(
            viewModel.comments.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )
        // One signal ends both the refresh and the load-more animation, whichever of them was
        // running.
        compositeDisposable.add(
            viewModel.smartRefreshLayoutFinish.subscribe {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }
        )
        compositeDisposable.add(
            viewModel.collectVM.data.subscribe {
                binding.fakeCommentInputView.setCollectData(it)
            }
        )
        compositeDisposable.add(
            viewModel.shareVM.data.subscribe {
                binding.fakeCommentInputView.setZanData(it)
            }
        )
        compositeDisposable.add(viewModel.commentCount.subscribe(PaperMemoryDetailDataObserver(this, 1)))
    }

    override fun initView() {
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view skips the check. Otherwise a click counts only if more than 300 ms
            // have passed since the last accepted click anywhere in the app, because lastClickTime
            // is held on AppApplication; for example, clicks at 1000 and 1200 ms share only once.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.paperVM.share()
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadComments() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMoreComments() }
        val sameCityMemoryCell = binding.sameCityMemoryCell
        sameCityMemoryCell.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || sameCityMemoryCell is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Expects the memory to be loaded already. A memory with no examDate does nothing,
                // and otherwise the same-city route is handed to UserSession.requireLogin.
                viewModel.memoryBean.value!!.examDate?.let {
                    UserSession.requireLogin(SameCityMemoryRoute(it))
                }
            }
        }
        // Tapping the comment icon only collapses the app bar, while the write callback opens the
        // dialog.
        binding.fakeCommentInputView.writeCommentCallback = { openCommentDialog() }
        binding.fakeCommentInputView.collectCallback = { viewModel.collectVM.collect() }
        binding.fakeCommentInputView.commentCallback = { binding.appBarLayout.setExpanded(false) }
        binding.fakeCommentInputView.zanCallback = { viewModel.shareVM.zan() }
    }

    override fun initData() {
        StatusBarUtils.setColor(this, ContextCompat.getColor(AppApplication.instance!!, R.color.status_bar_page))
        binding.baseNavigationView.setDefaultStyle()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = PaperCommentAdapter()

        // These sizes are given in dp and converted to pixels for the avatar row.
        binding.sameCityMemoryCell.binding.avatarHorizontalView.apply {
            size = DensityUtils.dp2px(44f)
            borderWith = DensityUtils.dp2px(2f)
            borderColor = Color.parseColor("#F5F6FA")
            corner = DensityUtils.dp2px(16f)
            margin = DensityUtils.dp2px(32f)
        }

        // The id is set first, so it is in place when loadDetail is called.
        viewModel.memoryId = memoryId
        viewModel.loadDetail()
    }

    /**
     * Does nothing while the loaded memory is flagged isNull. examType 0 selects paper-memory
     * comments and any other value selects computer-memory comments, with the id sent as text, so
     * 42 becomes "42". The dialog is shown before its parameters are set.
     */
    fun openCommentDialog() {
        if (!viewModel.memoryBean.value!!.isNull) {
            val f = CommentDialogFragment()
            f.show(supportFragmentManager, "CommentDialogFragment")
            f.setCommentParams(
                if (viewModel.memoryBean.value!!.examType == 0) {
                    CommentType.paperMemory
                } else {
                    CommentType.computerMemory
                },
                memoryId.toString(),
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * The item count and the rows are read from the current value of the comments stream, so the
     * list changes only through the notifyDataSetChanged calls in initListener, and binding relies
     * on both the comments and memoryBean streams already holding a value.
     */
    inner class PaperCommentAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.comments.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(CommentCellView(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val v = holder.itemView as CommentCellView
            // examType 0 gives the writing-memory like type and any other value gives the pc-exam
            // like type.
            if (viewModel.memoryBean.value!!.examType == 0) {
                v.vm.setComment(
                    viewModel.comments.value!![position], false,
                    ZanType.writingMemoryComment
                )
            } else {
                v.vm.setComment(
                    viewModel.comments.value!![position], false,
                    ZanType.pcExamMemoryComment
                )
            }
        }
    }


    companion object {
        const val ZERO = 0
    }
}
