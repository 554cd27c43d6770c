/*
 * Renders one topic as a rounded card with author info, text, a horizontal picture strip and like,
 * comment and share actions. initSetup creates the view model and styles the card. initBindVM
 * subscribes consumer objects that write each view model stream into the cell. initBindView
 * attaches throttled click listeners that either call into the view model or post a detail route
 * on AppBus. The listeners and the picture adapter read vm, which is set only in initSetup, so
 * reading it before initSetup runs throws UninitializedPropertyAccessException.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.views

import bottomsheet.HcpBottomSheetDialog
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.AppBus
import synolor.SynoLorAuthSubjectConsumer
import synolor.SynoLorAvatarShareConsumer
import synolor.SynoLorLuckyPicsConsumer
import synolor.SynoLorNameCommentConsumer
import synolor.SynoLorTimeZanConsumer
import app.dispatch3.TouchRouter
import app.navigation.SynoLorDetailRoute
import app.rx.actions.SynoLorDetailViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.SynoLorCellBinding
import pic.PicCellView
import app.callbacks.ItemOffsetCalculator
import ui.base.BaseAdapter
import ui.base.BaseCell
import style.setRoundBackground
import utils.DensityUtils2

class SynoLorCell : BaseCell<SynoLorCellBinding> {
    companion object {
        /**
         * Passed as the int argument to the consumers, next to the literal 1 and 2 used elsewhere.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initSetup and used by every subscription, listener, adapter call and
     * showCopyDialog.
     */
    lateinit var vm: SynoLorDetailViewModel

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    override fun initBindVM() {
        // refresh is called before any subscription is added.
        vm.refresh()
        // Each consumer class is used more than once with a different int. For example,
        // SynoLorAvatarShareConsumer gets 0 for headerState, 1 for contentText and 2 for share
        // data. All subscriptions go into compositeDisposable, so disposing it ends them together.
        compositeDisposable.add(vm.headerState.subscribe(SynoLorAvatarShareConsumer(this, DEFAULT_VALUE)))
        compositeDisposable.add(vm.userState.subscribe(SynoLorNameCommentConsumer(this, DEFAULT_VALUE)))
        compositeDisposable.add(vm.luckText.subscribe(SynoLorLuckyPicsConsumer(this, DEFAULT_VALUE)))
        compositeDisposable.add(vm.dateText.subscribe(SynoLorTimeZanConsumer(this, DEFAULT_VALUE)))
        compositeDisposable.add(vm.contentText.subscribe(SynoLorAvatarShareConsumer(this, 1)))
        compositeDisposable.add(vm.columnNameText.subscribe(SynoLorAuthSubjectConsumer(this, 1)))
        compositeDisposable.add(vm.commentCountText.subscribe(SynoLorNameCommentConsumer(this, 1)))
        compositeDisposable.add(vm.imageUrls.subscribe(SynoLorLuckyPicsConsumer(this, 1)))
        compositeDisposable.add(vm.zanViewModel.data.subscribe(SynoLorTimeZanConsumer(this, 1)))
        compositeDisposable.add(vm.shareViewModel.data.subscribe(SynoLorAvatarShareConsumer(this, 2)))
        compositeDisposable.add(vm.isMember.subscribe(SynoLorAuthSubjectConsumer(this, DEFAULT_VALUE)))
    }

    override fun initBindView() {
        // Each listener gets a 300 ms throttle interval and the view it guards. The cell is passed
        // so the listener can reach vm when clicked.
        binding.root.setOnClickListener(RootClickListener(300L, binding.root, this))
        binding.zanTextView.setOnClickListener(ZanClickListener(300L, binding.zanTextView, this))
        binding.commentTextView.setOnClickListener(CommentClickListener(300L, binding.commentTextView, this))
        binding.shareTextView.setOnClickListener(ShareClickListener(300L, binding.shareTextView, this))
    }

    override fun initSetup() {
        // The view model receives the cell's own compositeDisposable, so both share one disposal
        // point.
        vm = SynoLorDetailViewModel(compositeDisposable)
        // Card background is white with a 16 dp corner radius, converted to pixels. The subject
        // label uses a pale blue fill with a 10 dp radius.
        binding.root.setRoundBackground(Color.parseColor("#ffffff"), DensityUtils2.dp2px(16F))
        binding.subjectTextView.setRoundBackground(Color.parseColor("#F0F9FF"), DensityUtils2.dp2px(10F))
        with(binding.picsRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PicsSpacingDecoration())
            adapter = PicsAdapter()
            // Touches on the picture strip are passed to TouchRouter, built with this cell and the
            // value 1.
            setOnTouchListener(TouchRouter(this@SynoLorCell, 1))
        }
    }

    inner class PicsAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PicCellView(parent.context))
        }

        /**
         * The URL at position is read from vm.imageUrls.value at bind time, matching getItemCount.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as PicCellView).setData(vm.imageUrls.value[position])
        }

        override fun getItemCount(): Int {
            // The item count and bound items both come from vm.imageUrls.value at call time. The
            // adapter keeps no copy of the list.
            return vm.imageUrls.value.count()
        }
    }

    // Click listeners ignore clicks that follow the previous one within the interval
    class RootClickListener(
        private val interval: Long = 300L,
        private val clickedView: View,
        private val cell: SynoLorCell
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            // AppApplication.lastClickTime is shared by all four listeners, so the throttle
            // applies across them. For example, a like at t=1000 followed by a comment at t=1200
            // gives an elapsed time of 200, which is at most 300, so the comment is dropped and
            // lastClickTime stays 1000. A click at t=1301 passes.
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - AppApplication.lastClickTime
            // Checkable views skip the throttle. Dropped clicks do not update lastClickTime, but
            // Tracker.onClick has already recorded them.
            if (elapsedTime <= interval && clickedView !is Checkable)
                return
            else
                AppApplication.lastClickTime = currentClickTime

            // When isMember is true or the view model is in preview, a root click does nothing.
            if (cell.vm.isMember.value == true || cell.vm.isPreview) return
            // If the topic or its id is null, no route is posted. Otherwise the id becomes a Long,
            // and the detail route opens without the comment dialog.
            cell.vm.topic?.id?.toLong()?.let {
                AppBus.post(
                    SynoLorDetailRoute(
                        id = it,
                        showCommentDialog = false
                    )
                )
            }
        }
    }

    class ZanClickListener(
        private val interval: Long = 300L,
        private val clickedView: View,
        private val cell: SynoLorCell
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - AppApplication.lastClickTime
            if (elapsedTime <= interval && clickedView !is Checkable)
                return
            else
                AppApplication.lastClickTime = currentClickTime

            // The like action is handled entirely by zanViewModel.
            cell.vm.zanViewModel.zan()
        }
    }

    class CommentClickListener(
        private val interval: Long = 300L,
        private val clickedView: View,
        private val cell: SynoLorCell
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - AppApplication.lastClickTime
            if (elapsedTime <= interval && clickedView !is Checkable)
                return
            else
                AppApplication.lastClickTime = currentClickTime

            // Unlike the root click, only preview mode blocks this. Members can still open
            // comments.
            if (cell.vm.isPreview) return
            cell.vm.topic?.id?.toLong()?.let {
                // Same route as the root click, but it asks the detail screen to open the comment
                // dialog.
                AppBus.post(
                    SynoLorDetailRoute(
                        id = it,
                        showCommentDialog = true
                    )
                )
            }
        }
    }

    class ShareClickListener(
        private val interval: Long = 300L,
        private val clickedView: View,
        private val cell: SynoLorCell
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentClickTime = System.currentTimeMillis()
            val elapsedTime = currentClickTime - AppApplication.lastClickTime
            if (elapsedTime <= interval && clickedView !is Checkable)
                return
            else
                AppApplication.lastClickTime = currentClickTime

            // The share action is handled entirely by shareViewModel.
            cell.vm.shareViewModel.share()
        }
    }

    inner class PicsSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right edge gets a spacing. It is computed from the 4F argument, and the
            // other sides keep whatever outRect already holds.
            outRect.right = ItemOffsetCalculator.checkedOffset(
                outRect, "outRect", view, "view", parent, "parent", state, "state", 4F
            )
        }
    }

    /**
     * The views are hidden with GONE, so they also give up their layout space. Their click
     * listeners stay attached.
     */
    fun hideActionViews() {
        binding.commentTextView.visibility = View.GONE
        binding.shareTextView.visibility = View.GONE
        binding.zanTextView.visibility = View.GONE
    }

    /** Long press on the detail: a sheet offering to copy the topic's text. */
    fun showCopyDialog() {
        // One option is offered. Choosing it copies the value of contentText at that moment, then
        // shows a short toast.
        HcpBottomSheetDialog.showWithTitle("", arrayListOf("复制")) {
            ClipboardUtils.copyText(vm.contentText.value)
            ToastUtils.showShort("复制成功")
        }
    }
}
