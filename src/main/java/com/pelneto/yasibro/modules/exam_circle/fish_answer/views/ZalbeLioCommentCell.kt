/*
 * Renders one answer comment as a rounded white card whose views are filled by consumers
 * subscribed to streams on a ZalbeLioDetailViewModel. initSetup builds the view model and the
 * horizontal picture strip. initBindVM asks the view model to bind data, then wires each stream to
 * a consumer built with this cell and an integer argument. initBindView attaches the click
 * handlers. The picture adapter reads vm.imageUrls directly and keeps no list of its own, and all
 * three click handlers share the app-wide AppApplication.lastClickTime, so a recent click anywhere
 * that uses it can suppress one here.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.DetailLongClickListener
import app.comment.dialog.MultiTouchListener
import utils.dp
import app.galnovel.zalbelio.ZalbeLioCommentAvatarConsumer
import app.galnovel.zalbelio.ZalbeLioCommentPicsConsumer
import app.galnovel.zalbelio.ZalbeLioCommentTimeConsumer
import app.galnovel.zalbelio.ZalbeLioCommentTopTagConsumer
import app.galnovel.zalbelio.ZalbeLioCommentZanConsumer
import app.navigation.ZalbeLioCommentNavigator
import style.setRoundBackground
import app.subscribers.ZalbeLioDetailViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ZalbeLioCommentCellBinding
import account.UserSession
import pic.PicCellView
import ui.base.BaseAdapter
import ui.base.BaseCell

class ZalbeLioCommentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : BaseCell<ZalbeLioCommentCellBinding>(context, attrs, defStyleRes) {

    /**
     * Assigned only in initSetup; because it is lateinit, reading it from initBindVM, a click
     * handler or the adapter before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var vm: ZalbeLioDetailViewModel

    override fun initBindVM() {
        vm.bindData()

        // Every disposable goes into compositeDisposable, the same container passed to the view
        // model's constructor in initSetup, so clearing it ends these subscriptions together with
        // whatever the view model put there.
        compositeDisposable.add(vm.userInfo.subscribe(ZalbeLioCommentAvatarConsumer(this, 0)))
        compositeDisposable.add(vm.userDetail.subscribe(ZalbeLioCommentPicsConsumer(this, 0)))
        compositeDisposable.add(vm.luckyGrass.subscribe(ZalbeLioCommentZanConsumer(this, 0)))
        compositeDisposable.add(vm.createDate.subscribe(ZalbeLioCommentTimeConsumer(this, 0)))

        // The same consumer classes appear again with different integer arguments, each paired
        // with a different stream.
        compositeDisposable.add(vm.content.subscribe(ZalbeLioCommentAvatarConsumer(this, 1)))
        compositeDisposable.add(vm.commentCount.subscribe(ZalbeLioCommentTopTagConsumer(this, 1)))
        compositeDisposable.add(vm.imageUrls.subscribe(ZalbeLioCommentPicsConsumer(this, 1)))

        compositeDisposable.add(vm.zanViewModel.data.subscribe(ZalbeLioCommentZanConsumer(this, 1)))
        compositeDisposable.add(vm.shareViewModel.data.subscribe(ZalbeLioCommentTimeConsumer(this, 1)))
        compositeDisposable.add(vm.isHighQuality.subscribe(ZalbeLioCommentAvatarConsumer(this, 2)))
        compositeDisposable.add(vm.isTop.subscribe(ZalbeLioCommentTopTagConsumer(this, 0)))
    }

    override fun initBindView() = binding.run {
        root.setOnLongClickListener(DetailLongClickListener(this@ZalbeLioCommentCell, 2))

        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                // Ignore repeated clicks within 300 ms, unless the view is checkable
                var checkView = if (root is Checkable) root as Checkable else null
                var curClickTime = System.currentTimeMillis()
                // Worked example: a tap at 10,000 ms after one recorded at 9,800 ms gives a gap of
                // 200, not above 300, so it is dropped and lastClickTime stays 9,800; a tap at
                // 10,150 then passes.
                if (curClickTime - AppApplication.lastClickTime > 300 || checkView != null) {
                    // The timestamp is stored before the isLoading check, so a tap that is ignored
                    // because of loading still starts a new 300 ms window.
                    AppApplication.lastClickTime = curClickTime

                    if (vm.isLoading) return
                    // Nothing happens if answerBean or its id is null; otherwise the id is
                    // converted with toLong and passed to UserSession.requireLogin inside a
                    // ZalbeLioCommentNavigator.
                    vm.answerBean?.id?.toLong()?.let {
                        UserSession.requireLogin(ZalbeLioCommentNavigator(it))
                    }
                }
            }
        })

        zanTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                var checkView = if (zanTextView is Checkable) zanTextView as Checkable else null
                var curClickTime = System.currentTimeMillis()
                if (curClickTime - AppApplication.lastClickTime > 300 || checkView != null) {
                    AppApplication.lastClickTime = curClickTime

                    // The handler does not update zanTextView itself; zanViewModel.data is
                    // consumed by the subscription made in initBindVM.
                    vm.zanViewModel.toggle()
                }
            }
        })

        shareTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                var checkView = if (shareTextView is Checkable) shareTextView as Checkable else null
                var curClickTime = System.currentTimeMillis()
                if (curClickTime - AppApplication.lastClickTime > 300 || checkView != null) {
                    AppApplication.lastClickTime = curClickTime

                    vm.shareViewModel.share()
                }
            }
        })
    }

    override fun initSetup() {
        // This must run before initBindVM and before any click, because both read vm; the cell's
        // own compositeDisposable is handed to the view model.
        vm = ZalbeLioDetailViewModel(compositeDisposable)

        // The 16 dp corner radius is converted to pixels by the dp extension.
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), 16.0f.dp)

        binding.picsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ZalbeLioCommentCell.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(PicsSpacingDecoration())
            adapter = PicsAdapter()
            setOnTouchListener(MultiTouchListener(this@ZalbeLioCommentCell, 1))
        }
    }

    inner class PicsAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the current list on every call. The adapter keeps no copy, so the count and
            // the bound items both come from vm.imageUrls.
            return vm.imageUrls.value.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates PicCellView items, and
         * position indexes the same list whose size getItemCount returned.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as PicCellView).setData(vm.imageUrls.value[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PicCellView(parent.context))
        }
    }

    inner class PicsSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the right offset is set, so every picture, the last one included, is followed
            // by 4 dp of space.
            outRect.right = 4.0f.dp
        }
    }

}
