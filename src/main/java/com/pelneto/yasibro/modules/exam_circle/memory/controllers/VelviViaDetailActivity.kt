/*
 * Shows one speaking-memory record and its comments, identified by the id ARouter injects from the
 * launching intent. initData hands that id to the view model and starts the load. initListener
 * subscribes this activity's consumers to the comment-success notification and to the view model's
 * streams. initView routes share, refresh, load-more, writing, collecting and zan actions from the
 * views to the view model. CommentAdapter keeps no list of its own and reads vm.comments.value
 * whenever it counts or binds.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.controllers

import account.AppNotificationManager
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import app.callbacks2.DispatchConsumer
import app.comment.CommentCellView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityVelviViaDetailBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import app.dispatch9.DispatchConsumer as IndexedConsumer
import app.comment.dialog.CommentDialogFragment
import elrania.CallbackDispatcher
import app.galnovel.listeners.MemoryDetailConsumer
import app.galnovel.listeners.MemoryDetailUpdater
import app.galnovel.listeners.ReportLongClickListener
import app.galnovel.listeners.ResultConsumer
import app.dispatch2.CallbackDispatcher as LoadMoreDispatcher
import utils.StatusBarUtils
import app.callback4.VelviViaCommentViewModel

@Route(path = "/app/VelviViaDetailActivity")
class VelviViaDetailActivity : BaseActivity<ActivityVelviViaDetailBinding>() {
    companion object {
        const val DEFAULT_POSITION=0
    }
    /**
     * The generated injector writes this from the "id" extra. It stays 0 when the extra is
     * missing, and that 0 is then handed to the view model.
     */
    @JvmField
    @Autowired
    var id:Long = 0

    /**
     * The view model is created lazily on first access and scoped to this activity.
     */
    val vm: VelviViaCommentViewModel by viewModels()



    override fun initListener() {
        // Every subscription is held in compositeDisposable, so all of them can be released as a
        // group.
        compositeDisposable.add(AppNotificationManager.commentSuccessSubject.subscribe(MemoryDetailConsumer(this, 0)))
        compositeDisposable.add(vm.detail.subscribe(MemoryDetailUpdater(this, 0)))
        compositeDisposable.add(vm.comments.subscribe(ResultConsumer(this, 0)))
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe(DispatchConsumer(this, 24)))
        compositeDisposable.add(vm.commentCore.data.subscribe(IndexedConsumer(this, 22)))
        compositeDisposable.add(vm.replyCore.data.subscribe(MemoryDetailConsumer(this, 1)))
        compositeDisposable.add(vm.commentCount.subscribe(MemoryDetailUpdater(this, 1)))
    }

    override fun initView() {
        binding.velviViaCell.binding.root.setOnLongClickListener(ReportLongClickListener(this, 0))

        binding.apply {
            shareImageView.setOnClickListener {
                // Ignore repeated taps within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // Example: with lastClickTime at 1000, a tap at 1200 gives 200, which is not above
                // 300, so nothing happens. A tap at 1400 gives 400, so it shares and sets
                // lastClickTime to 1400. lastClickTime lives on AppApplication, so taps elsewhere
                // that set it also count. A Checkable view passes every tap.
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.likeCore.share()
                }
            }
            smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this@VelviViaDetailActivity, 13))
            smartRefreshLayout.setOnLoadMoreListener(LoadMoreDispatcher(this@VelviViaDetailActivity, 10))
            fakeCommentInputView.writeCommentCallback = {
                CommentDialogFragment().also {
                    it.show(supportFragmentManager, "CommentDialogFragment")
                    // The comment is filed under CommentType.velviVia with this record's id as a
                    // string, and the last four parameters are passed as null.
                    it.setCommentParams(CommentType.velviVia, id.toString(), null, null, null, null)
                }
            }
            fakeCommentInputView.collectCallback = {
                vm.commentCore.collect()
            }
            fakeCommentInputView.commentCallback = {
                appBarLayout.setExpanded(false)
            }
            fakeCommentInputView.zanCallback = {
                vm.replyCore.toggleZan()
            }
        }
    }

    override fun initData() {
        // Throws if AppApplication.instance is null at this point.
        StatusBarUtils.setColor(this, ContextCompat.getColor(AppApplication.instance!!, R.color.gray))
        binding.baseNavigationView.setTitle("口语回忆详情")
        binding.baseNavigationView.applyDefaultStyle()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = CommentAdapter()
        vm.apply {
            // The id must be set before loading, because the load uses velviViaId.
            velviViaId = this@VelviViaDetailActivity.id
            loadDetailAndComments()
        }
    }


    inner class CommentAdapter : BaseAdapter(){
        /**
         * The count and the items both come from vm.comments.value on each call, so the adapter
         * always sees the current list. The position in onBindViewHolder must be below that list's
         * size.
         */
        override fun getItemCount(): Int = vm.comments.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            BaseAdapter.ViewHolder(CommentCellView(parent.context))
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as BaseAdapter.ViewHolder).itemView as CommentCellView).vm.setComment(vm.comments.value[position], false, ZanType.speakingMemoryComment)
        }
    }
}
