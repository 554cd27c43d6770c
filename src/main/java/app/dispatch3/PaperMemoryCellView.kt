/*
 * Builds a rounded card cell on PaperMemoryOfficeCellBinding with three horizontal picture strips,
 * consumers subscribed to the view model's streams, and throttled open, comment, share and collect
 * clicks. initSetup creates the view model and sets up each strip's layout manager, spacing,
 * adapter and touch listener. initBindVM then loads the data and subscribes, and initBindView
 * attaches the click listeners. The adapters and click listeners read vm when they run, so vm must
 * be set by initSetup before any of them is used. Every throttled listener shares
 * AppApplication.lastClickTime, so a click accepted by one also blocks the others briefly.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback4.PaperMemoryItemViewModel
import app.comment.dialog.MultiTouchListener
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding
import account.UmengAnalytics
import account.UserSession
import utils.DensityUtils2
import style.setBackStyle
import ui.base.BaseAdapter
import ui.base.BaseCell
import unnamed.RouteLauncher
import unnamed.itemCountPlus

class PaperMemoryCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCell<PaperMemoryOfficeCellBinding>(context, attrs, defStyle) {

    /**
     * Assigned only in initSetup; reading it earlier throws UninitializedPropertyAccessException,
     * and the adapters, click listeners and ReportPaperMemoryFunction all read it.
     */
    lateinit var vm: PaperMemoryItemViewModel
    var initialized = false

    override fun initSetup() {
        // The view model gets the same compositeDisposable that collects every subscription made
        // in initBindVM.
        vm = PaperMemoryItemViewModel(compositeDisposable)

        binding.root.setBackStyle(color = Color.parseColor("#ffffff"), radius = DensityUtils2.dp2px(16f))
        binding.collectTypeTextView.setBackStyle(Color.parseColor("#F5F6FA"), DensityUtils2.dp2px(0f), DensityUtils2.dp2px(8f), DensityUtils2.dp2px(0f), DensityUtils2.dp2px(8f))
        binding.topTextView.setBackStyle(color = Color.parseColor("#FFEFF5"), radius = DensityUtils2.dp2px(7f))

        // All three strips scroll horizontally with the same spacing rule, but each has its own
        // adapter and a different touch listener built with this cell.
        binding.listenPicsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.addItemDecoration(SpacingItemDecoration())
            this.adapter = ListenPicsAdapter()
            this.setOnTouchListener(MultiTouchListener(this@PaperMemoryCellView, 2))
        }
        binding.readPicsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.addItemDecoration(SpacingItemDecoration())
            this.adapter = ReadPicsAdapter()
            this.setOnTouchListener(PaperOfficeCellTouchListener(this@PaperMemoryCellView))
        }
        binding.writePicsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.addItemDecoration(SpacingItemDecoration())
            this.adapter = WritePicsAdapter()
            this.setOnTouchListener(TouchRouter(this@PaperMemoryCellView, 0))
        }
    }

    override fun initBindVM() {
        // Runs before any subscription below is made.
        vm.initData()

        // Each stream is paired with a consumer class and an integer, and the same class recurs
        // with different integers, so keep both together when editing a line; each Disposable goes
        // into compositeDisposable.
        vm.isLoadingState.subscribe(PaperOfficeNameConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.userInfo.subscribe(PaperOfficeValueConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.userInfoEx.subscribe(PaperOfficeNameConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.createDate.subscribe(PaperOfficeTextConsumer(this, 2)).also { compositeDisposable.add(it) }

        vm.isOffice.subscribe(PaperOfficeCollectConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.isTop.subscribe(PaperOfficePicsConsumer(this, 2)).also { compositeDisposable.add(it) }

        vm.auralPart.subscribe(PaperOfficeValueConsumer(this, 2)).also { compositeDisposable.add(it) }
        vm.readPart.subscribe(PaperOfficeNameConsumer(this, 3)).also { compositeDisposable.add(it) }
        vm.writePart.subscribe(PaperOfficeTextConsumer(this, 3)).also { compositeDisposable.add(it) }
        vm.examPlace.subscribe(PaperOfficeCollectConsumer(this, 3)).also { compositeDisposable.add(it) }
        vm.examDate.subscribe(PaperOfficeTextConsumer(this, 0)).also { compositeDisposable.add(it) }

        vm.auralImages.subscribe(PaperOfficeCollectConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.readImages.subscribe(PaperOfficePicsConsumer(this, 0)).also { compositeDisposable.add(it) }
        vm.writeImages.subscribe(PaperOfficeValueConsumer(this, 0)).also { compositeDisposable.add(it) }

        vm.extras.subscribe(PaperOfficeNameConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.commentText.subscribe(PaperOfficeTextConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.collectVM.data.subscribe(PaperOfficeCollectConsumer(this, 1)).also { compositeDisposable.add(it) }
        vm.shareVM.data.subscribe(PaperOfficePicsConsumer(this, 1)).also { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        // Each listener keeps this cell and reads vm at click time, not when it is attached.
        binding.root.setOnClickListener(ThrottledMemoryClick(this))
        binding.shareTextView.setOnClickListener(ThrottledShareClick(this))
        binding.commentTextView.setOnClickListener(ThrottledCommentClick(this))
        binding.collectTextView.setOnClickListener(ThrottledCollectClick(this))
    }

    /**
     * Example for a strip of three pictures: position 0 gets a 16 dp left offset, positions 1 and
     * 2 get 5 dp, and the position equal to parent.itemCountPlus(-1) also gets 16 dp on the right;
     * the others keep a right offset of 0 because RecyclerView zeroes the rect before each
     * decoration.
     */
    inner class SpacingItemDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view with no layout position (RecyclerView.NO_POSITION, -1) falls to the 5 dp
            // branch.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = DensityUtils2.dp2px(16f)
            } else {
                outRect.left = DensityUtils2.dp2px(5f)
            }
            if (parent.getChildLayoutPosition(view) ==  parent.itemCountPlus(-1)) {
                outRect.right = DensityUtils2.dp2px(16f)
            }
        }
    }

    inner class ListenPicsAdapter: BaseAdapter() {
        /**
         * Count and bind both read vm.auralImages.value at call time; each entry is cast to String,
         * so a non-String entry throws ClassCastException on bind.
         */
        override fun getItemCount(): Int = vm.auralImages.value.count()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(MemoryPicCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The position is used directly as an index, so the list must not shrink between the
            // count and this bind.
            val url = vm.auralImages.value[position] as String
            (holder.itemView as MemoryPicCell).setData(url)
        }
    }

    inner class ReadPicsAdapter: BaseAdapter() {
        /**
         * Same rules as the aural strip, reading vm.readImages.value.
         */
        override fun getItemCount(): Int = vm.readImages.value.count()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(MemoryPicCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val url = vm.readImages.value[position] as String
            (holder.itemView as MemoryPicCell).setData(url)
        }
    }

    inner class WritePicsAdapter: BaseAdapter() {
        /**
         * Same rules as the aural strip, reading vm.writeImages.value.
         */
        override fun getItemCount(): Int = vm.writeImages.value.count()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(MemoryPicCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val url = vm.writeImages.value[position] as String
            (holder.itemView as MemoryPicCell).setData(url)
        }
    }

    // Clicks within 300 ms of the previous one are ignored unless the view is Checkable
    class ThrottledCollectClick(private val cell: PaperMemoryCellView): View.OnClickListener {
        /**
         * Tracker.onClick runs before the time check, so every tap is reported even when it is
         * dropped. Example: a tap at 1000 ms is accepted, one at 1250 ms is ignored, one at 1301
         * ms is accepted; a gap of exactly 300 ms is ignored.
         */
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currTime = System.currentTimeMillis()
            if (currTime - AppApplication.lastClickTime > 300L || v is Checkable) {
                // Updated only on accepted clicks, so a dropped tap does not extend the wait;
                // being application-wide, it also throttles the other listeners that read it.
                AppApplication.lastClickTime = currTime
                cell.vm.collectVM.collect()
            }
        }
    }
    /**
     * Opens the detail screen with true as the second argument, where ThrottledMemoryClick passes
     * false; does nothing while vm.showDetail is true or memoryBean or its memoryId is null.
     */
    class ThrottledCommentClick(private val cell: PaperMemoryCellView): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currTime = System.currentTimeMillis()
            if (currTime - AppApplication.lastClickTime > 300L || v is Checkable) {
                AppApplication.lastClickTime = currTime
                val vm = cell.vm
                if (!vm.showDetail) {
                    val memoryId = vm.memoryBean?.memoryId
                    if (memoryId != null) {
                        RouteLauncher.openDetail(memoryId.toLong(), true, UserSession)
                    }
                }
            }
        }
    }
    /**
     * Calls shareVM.share under the same throttle, with no check on showDetail or memoryBean.
     */
    class ThrottledShareClick(private val cell: PaperMemoryCellView): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currTime = System.currentTimeMillis()
            if (currTime - AppApplication.lastClickTime > 300L || v is Checkable) {
                AppApplication.lastClickTime = currTime
                cell.vm.shareVM.share()
            }
        }
    }
    /**
     * Same guards as ThrottledCommentClick, but it logs an analytics event with a fixed label and
     * the id as text before opening the detail with false.
     */
    class ThrottledMemoryClick(private val cell: PaperMemoryCellView): View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currTime = System.currentTimeMillis()
            if (currTime - AppApplication.lastClickTime > 300L || v is Checkable) {
                AppApplication.lastClickTime = currTime
                val vm = cell.vm
                if (!vm.showDetail) {
                    val memoryId = vm.memoryBean?.memoryId
                    if (memoryId != null) {
                        // Converted once, so the report and the route use the same value.
                        val id = memoryId.toLong()
                        UmengAnalytics.reportClickMemoriesListItem("纸考回忆", id.toString())
                        RouteLauncher.openDetail(id, false, UserSession)
                    }
                }
            }
        }
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
