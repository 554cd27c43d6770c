/*
 * Shows one topic post and its comment list, and lets the user refresh, page, share and comment.
 * Launch extras fill topicId. initData binds the list and hands topicId to SynoLorViewModel before
 * the first load. initListener subscribes to the view model's streams, so changes to the post,
 * comments, page and refresh state update the screen, and every subscription goes into
 * compositeDisposable. A successful comment reported through AppNotificationManager triggers a
 * reload when its type is synoLor.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import io.reactivex.rxjava3.kotlin.addTo as add
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import account.AppNotificationManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.comment.dialog.CommentDialogFragment
import app.comment.CommentCellView
import compat.ColorCompat
import utils.StatusBarUtils
import app.rx.actions.SynoLorViewModel
import app.dispatch.CallbackDispatcher
import app.galnovel.synolor.SynoLorCommentConsumer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivitySynoLorDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType

@Route(path = "/app/SynoLorDetailActivity")
class SynoLorDetailActivity : BaseActivity<ActivitySynoLorDetailBinding>() {
    @Autowired(name = "id")
    @JvmField
    var topicId = 0L

    @JvmField
    @Autowired
    var showCommentDialog = false

    /**
     * Binds comment cells straight from viewModel.comments.value. The list keeps no copy of its
     * own and stays correct only because each comments emission calls notifyDataSetChanged.
     */
    inner class CommentAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(CommentCellView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as CommentCellView).vm.setComment(viewModel.comments.value[position], false, ZanType.speacialTopicComment)
        }

        override fun getItemCount(): Int {
            return viewModel.comments.value.size
        }

    }

    override fun initListener() {
        AppNotificationManager.commentSuccessSubject
            .subscribe {
                if (it.type == CommentType.synoLor) {
                    viewModel.loadData()
                }
            }.add(compositeDisposable)

        viewModel.synoLor
            .subscribe { t ->
                t?.let {
                    CallbackDispatcher(this, 19).accept(it)
                }
            }.add(compositeDisposable)
        viewModel.comments
            .subscribe {
                // The adapter is set in initData, and the safe call means an emission before that
                // does nothing. Each emission redraws the whole list.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }.add(compositeDisposable)

        viewModel.smartRefreshLayoutFinish.subscribe {
            // Both calls run on every signal, so this one stream ends whichever of pull-to-refresh
            // or load-more is active.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.add(compositeDisposable)

        viewModel.commentListVm.data.subscribe {
            binding.fakeCommentInputView.setZanData(it)
        }.add(compositeDisposable)

        viewModel.curPage.subscribe(SynoLorCommentConsumer(this, 1)).add(compositeDisposable)
    }

    override fun initView() {

        binding.synoLorCell.binding.root.setOnLongClickListener {
            binding.synoLorCell.showCopyDialog()
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
        val shareImageView = binding.shareImageView
        shareImageView.setOnClickListener {
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared through AppApplication, so a recent click on any view that
            // uses it blocks this one. For example, with last 1000 and now 1250 the click is
            // ignored, and ignored clicks do not move the timestamp. Checkable views always pass.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.synoLorListVm.share()
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.loadData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

        binding.fakeCommentInputView.writeCommentCallback = { openCommentDialog() }
        binding.fakeCommentInputView.zanCallback = { viewModel.commentListVm.clickZan() }
        binding.fakeCommentInputView.commentCallback = { binding.appBarLayout.setExpanded(false) }
    }


    val viewModel: SynoLorViewModel by viewModels()

    override fun initData() {
        StatusBarUtils.setStatusBarColor(
            this,
            ColorCompat.getColor(
                AppApplication.instance!!,
                R.color.colorWhite
            )
        )
        binding.baseNavigationView.setTitle("动态详情")
        binding.baseNavigationView.hideRightView()
        binding.synoLorCell.hideActionViews()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CommentAdapter()
        binding.fakeCommentInputView.setCollectState(false)

        // subjectId is set before loadData is called, so the first load gets the topic id from the
        // launch extras.
        viewModel.run {
            subjectId = topicId
            loadData()
        }


    }


    fun openCommentDialog() {
        // The dialog gets type synoLor and topicId as a string, and the four trailing arguments
        // stay null.
        CommentDialogFragment().run {
            show(this@SynoLorDetailActivity.supportFragmentManager, "CommentDialogFragment")
            setCommentParams(
                CommentType.synoLor,
                topicId.toString(),
                null,
                null,
                null,
                null
            )
        }
    }



    companion object {
        const val DEFAULT_FLAG = 0
    }
}
