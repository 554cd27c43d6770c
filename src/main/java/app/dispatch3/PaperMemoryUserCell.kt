/*
 * Shows one user's paper-memory entry as a card. initSetup creates its PaperMemoryViewModel,
 * styles the views and attaches two nested lists. initBindVM subscribes small consumer objects to
 * the view model's streams so that each new value updates the card. initBindView forwards taps to
 * the view model, an image preview or a route. vm is lateinit and is assigned only in initSetup,
 * so initSetup must run before binding, before any tap handler fires and before either adapter is
 * asked for data.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import account.UserSession
import app.callback4.PaperMemoryViewModel
import app.comment.CommentLongClickListener
import app.comment.DetailLongClickListener
import app.text.StringUtils
import bottomsheet.HcpBottomSheetDialog2
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding
import com.pelneto.yasibro.modules.component.bottom_sheet.HCPBottomSheetDialog2Bean
import com.pelneto.yasibro.modules.component.report.models.ReportType
import app.preview.ImagePreviewManager
import report2.ReportDialog
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseCell
import utils.ArrayUtils
import utils.DensityUtils2
import com.zalrerex.utils.ListUtils

class PaperMemoryUserCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<PaperMemoryUserCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Reading this before initSetup assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var vm: PaperMemoryViewModel

    @JvmField var reportEnabled = false

    /**
     * Every subscription goes into compositeDisposable, so all of them end together with the
     * cell's other disposables. The consumer class and number differ for each stream: no
     * class-and-number pair repeats among the 23 subscriptions. A stream's handling therefore
     * depends on both the class and the number.
     */
    override fun initBindVM() {
        vm.refreshState()
        compositeDisposable.add(vm.isBusy.subscribe(PaperUserTextConsumer(this, 0)))
        compositeDisposable.add(vm.isOffice.subscribe(PaperUserTaskConsumer(this, 2)))
        compositeDisposable.add(vm.isTop.subscribe(PaperUserTextConsumer(this, 3)))
        compositeDisposable.add(vm.isPaperExam.subscribe(PaperUserTaskConsumer(this, 3)))
        compositeDisposable.add(vm.userInfoState.subscribe(PaperUserListConsumer(this, 3)))
        compositeDisposable.add(vm.userDetailState.subscribe(PaperCellTaskBinder(this, 3)))
        compositeDisposable.add(vm.createDate.subscribe(PaperCellInfoBinder(this, 3)))
        compositeDisposable.add(vm.luckyValue.subscribe(PaperUserTextConsumer(this, 4)))
        compositeDisposable.add(vm.sectionList.subscribe(PaperUserTaskConsumer(this, 4)))
        compositeDisposable.add(vm.passageList.subscribe(PaperUserListConsumer(this, 4)))
        compositeDisposable.add(vm.hasContent.subscribe(PaperUserTaskConsumer(this, 0)))
        compositeDisposable.add(vm.task1HasContent.subscribe(PaperUserListConsumer(this, 0)))
        compositeDisposable.add(vm.task2HasContent.subscribe(PaperCellTaskBinder(this, 0)))
        compositeDisposable.add(vm.task1PicUrl.subscribe(PaperCellInfoBinder(this, 0)))
        compositeDisposable.add(vm.task1Content.subscribe(PaperUserTextConsumer(this, 1)))
        compositeDisposable.add(vm.task2Code.subscribe(PaperUserTaskConsumer(this, 1)))
        compositeDisposable.add(vm.task2Question.subscribe(PaperUserListConsumer(this, 1)))
        compositeDisposable.add(vm.task2Content.subscribe(PaperCellTaskBinder(this, 1)))
        compositeDisposable.add(vm.examPlace.subscribe(PaperCellInfoBinder(this, 1)))
        compositeDisposable.add(vm.examDate.subscribe(PaperUserTextConsumer(this, 2)))
        compositeDisposable.add(vm.commentCount.subscribe(PaperUserListConsumer(this, 2)))
        compositeDisposable.add(vm.zanVM.data.subscribe(PaperCellTaskBinder(this, 2)))
        compositeDisposable.add(vm.shareVM.data.subscribe(PaperCellInfoBinder(this, 2)))
    }

    /**
     * Every handler reads and writes the one global AppApplication.lastClickTime. A tap on one
     * view can therefore block a tap on another view of this card, or anywhere else that uses the
     * same timestamp.
     */
    override fun initBindView() {
        // Clicks within 300 ms of the previous click are ignored, except on checkable views
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Example: an accepted tap at t=1000 stores 1000. A tap at t=1200 gives 200, which is
            // not above 300, so it is dropped and the timestamp stays 1000. A tap at t=1350 gives
            // 350 and is accepted.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.recordPaperView()
            }
        }

        binding.shareTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.shareTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.shareVM.share()
            }
        }

        binding.commentTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The route opens only while vm.isDataSet is false and the bean has a memoryId. If
                // either the bean or its id is null, the tap does nothing.
                if (!vm.isDataSet) {
                    vm.memoryBean?.memoryId?.let {
                        unnamed.RouteLauncher.openWrittenMemory(it.toLong(), true, UserSession)
                    }
                }
            }
        }

        binding.zanTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.zanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.zanVM.toggleZan()
            }
        }

        binding.task1ImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.task1ImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Since pic is checked with isBlank and no safe call, this value is a non-null
                // string. An empty or whitespace-only URL opens no preview.
                val pic = vm.task1PicUrl.value
                if (!pic.isBlank()) {
                    // The preview manager is a shared instance, so context and images are set
                    // again on every tap before show. The image list holds just this one URL.
                    ImagePreviewManager.getInstance().let {
                        it.context = context
                        it.images = ArrayUtils.toList(pic)
                        it.show()
                    }
                }
            }
        }

        binding.task2RefTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.task2RefTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The reference text and the question text both lead to this same view-model call.
                vm.shareToDradeZo()
            }
        }

        binding.task2QuestionTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.task2QuestionTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.shareToDradeZo()
            }
        }
    }

    override fun initSetup() {
        // The view model receives the cell's own compositeDisposable, so its internal
        // subscriptions are disposed together with the cell's.
        vm = PaperMemoryViewModel(compositeDisposable)

        ViewStyler.roundRect(binding.root, Color.parseColor("#ffffff"), DensityUtils2.dp(16f))
        ViewStyler.roundRectInsets(
            binding.collectTypeTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp(0f),
            DensityUtils2.dp(8f),
            DensityUtils2.dp(0f),
            DensityUtils2.dp(8f)
        )
        ViewStyler.roundRect(binding.task2QuestionTextView, Color.parseColor("#F0F9FF"), DensityUtils2.dp(16f))
        ViewStyler.roundRect(binding.topTextView, Color.parseColor("#FFEFF5"), DensityUtils2.dp(7f))

        // The default LinearLayoutManager lays items out vertically. Each list gets its own
        // manager and adapter.
        binding.listenRecyclerView.layoutManager = LinearLayoutManager(binding.listenRecyclerView.context)
        binding.listenRecyclerView.adapter = SectionAdapter()
        binding.readRecyclerView.layoutManager = LinearLayoutManager(binding.readRecyclerView.context)
        binding.readRecyclerView.adapter = PassageAdapter()
    }

    /**
     * The count and items are read from sectionList's current value on every call, not from a
     * copy. The rows therefore reflect whatever the stream holds when the RecyclerView asks.
     */
    inner class SectionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.sectionList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PaperMemoryUserItemCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder wraps only PaperMemoryUserItemCell views.
            val item = holder.itemView as PaperMemoryUserItemCell
            item.vm.partDetail = vm.sectionList.value[position]
            // Each row also gets the parent's memory bean alongside its own part detail.
            item.vm.paperMemory = vm.memoryBean

            // Listeners are set again on every bind, so a recycled row drops its previous
            // handlers. Each handler receives this outer cell rather than the row.
            item.rootView.setOnClickListener(ThrottledInitClick(this@PaperMemoryUserCell))
            item.rootView.setOnLongClickListener(CommentLongClickListener(this@PaperMemoryUserCell, 2))
        }
    }

    /**
     * This adapter mirrors SectionAdapter but reads passageList. Its taps go to
     * PaperMemoryRetryClickListener, which receives 300 and the row view, and its long presses go
     * to DetailLongClickListener with 3.
     */
    inner class PassageAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.passageList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(PaperMemoryUserItemCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = holder.itemView as PaperMemoryUserItemCell
            item.vm.partDetail = vm.passageList.value[position]
            item.vm.paperMemory = vm.memoryBean

            item.rootView.setOnClickListener(PaperMemoryRetryClickListener(300, item.rootView, this@PaperMemoryUserCell))
            item.rootView.setOnLongClickListener(DetailLongClickListener(this@PaperMemoryUserCell, 3))
        }
    }

    /**
     * Shows a one-entry bottom sheet, and the callback opens the report dialog. An examType of
     * exactly 0 reports as paperMemory. Any other value, or a null bean, reports as
     * computerMemeory.
     */
    fun showReportDialog() {
        if (!reportEnabled) return

        val dataSet = ListUtils.toArrayList(
            HCPBottomSheetDialog2Bean("举报", R.drawable.report_img)
        )

        // The callback does not check which entry was picked; with a single entry there is only
        // one outcome. The id passed on is memoryId.toString(), which in Kotlin becomes the text
        // "null" when the bean or its id is null.
        HcpBottomSheetDialog2.show(dataSet) {
            ReportDialog.show(
                if (vm.memoryBean?.examType == 0) ReportType.paperMemory else ReportType.computerMemeory,
                vm.memoryBean?.memoryId.toString(),
                null
            )
        }
    }
}
