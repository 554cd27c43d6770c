/*
 * Shows a pull-to-refresh list of exam memory posts backed by PaperMemoryListViewModel, with
 * buttons that start a new memory post. initListener subscribes dispatcher objects to the view
 * model's streams and to AppNotificationManager.syncSubject, adding each subscription to
 * compositeDisposable. initView sets up the list and starts the first vm.getData(). initData wires
 * the click, refresh, reload and scroll handlers. The adapter reads vm.papers.value on every
 * count, type and bind call, so that value must already hold the rows being laid out.
 */
package app.galnovel.listeners

import unnamed.UtilFunctions
import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import elrania.CallbackDispatcher
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.dialog.ActionDispatcher
import app.dispatch9.DispatchConsumer as IndexedConsumer
import app.callbacks2.DispatchConsumer
import app.event.handlers.WrittenMemoryState
import app.dispatch3.PaperMemoryCellView
import app.dispatch3.PaperMemoryUserCell
import app.callback4.CallbackDispatcher2
import app.callback4.PaperMemoryListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentPaperMemoryBinding
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import ui.base.BaseAdapter
import ui.base.BaseFragment
import ui.dimens.dpF
import res.getColorCompat
import style.setRoundedBackground
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router

class PaperMemoryFragment: BaseFragment<FragmentPaperMemoryBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /** Maps a LoadState's ordinal to the case PaperMemoryLoadObserver runs: 1 loading, 2 success, 3 failure. */
    object ExamTypeSwitchMap {
        /**
         * The array has one slot per LoadState value, so any ordinal is a valid index. Slots not
         * set here stay 0, which matches none of the three cases.
         */
        @JvmField
        val `$SwitchMap$loadstate$LoadState`: IntArray =
            IntArray(loadstate.LoadState.values().size).also {
                it[loadstate.LoadState.loading.ordinal] = 1
                it[loadstate.LoadState.success.ordinal] = 2
                it[loadstate.LoadState.failure.ordinal] = 3
            }
    }

    /**
     * The viewModels delegate scopes the view model to this fragment and creates it on first
     * access, so every vm read in this class uses the same instance.
     */
    val vm by viewModels<PaperMemoryListViewModel>()
    fun getViewModel() = vm

    /**
     * initView copies this into vm before the first load, and the publish button reads it at click
     * time. A change therefore has to happen before initView to affect the list this fragment
     * requests.
     */
    var examType = ExamType.pager

    /**
     * Two PaperMemoryLoadObserver instances are created with different indexes, one for the global
     * sync subject and one for loadViewState. Every subscription goes into compositeDisposable so
     * it is released together with the others.
     */
    override fun initListener() {
        AppNotificationManager.syncSubject
            .subscribe(PaperMemoryLoadObserver(this, 0))
            .let { compositeDisposable.add(it) }
        vm.papers
            .subscribe(ResultConsumer(this, 1))
            .let { compositeDisposable.add(it) }
        vm.smartRefreshFinish
            .subscribe(DispatchConsumer(this,25))
            .let { compositeDisposable.add(it) }
        vm.isLoading
            .subscribe(IndexedConsumer(this,25))
            .let { compositeDisposable.add(it) }
        vm.keyword
            .subscribe(ActionDispatcher(this,24))
            .let { compositeDisposable.add(it) }
        vm.loadViewState
            .subscribe(PaperMemoryLoadObserver(this, 1))
            .let { compositeDisposable.add(it) }
    }

    override fun initData() {

        // 底部查看答案的点击
        binding.checkAnswerLinearLayout.setOnClickListener { checkAnswerLinearLayout ->
            Tracker.onClick(checkAnswerLinearLayout)
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce shared across the app through AppApplication.lastClickTime. For example, a
            // tap at 1000 ms after an accepted tap at 800 ms is ignored because 200 ≤ 300.
            // Checkable views skip the check, and the timestamp only moves when a tap is accepted.
            if ((currentTimeMillis - AppApplication.lastClickTime) > 300
                || checkAnswerLinearLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // 获取加载的提示信息，type 为 2 时才处理
                val mainTipsBean = vm.tips
                // Navigation only happens when the tips have type 2. The analytics report below
                // runs for every accepted tap, even when tips are null.
                if (mainTipsBean != null && mainTipsBean.type == 2) {
                    // 重置发布信息数据
                    WrittenMemoryState.reset()
                    WrittenMemoryState.examType = ExamType.pager
                    val oralsExamDate = mainTipsBean.examDate
                    // With no exam date in the tips, examDate keeps whatever value reset() gave
                    // it.
                    if (oralsExamDate != null) {
                        val model = ChooseExamDateBean()
                        model.format2String = oralsExamDate
                        WrittenMemoryState.examDate = model
                    }
                    if (UserSession.token.isBlank()) { // 如果用户没有登录，直接跳转登录界面
                        // The check skips navigation when the login screen is already on top, so
                        // repeated taps don't stack login pages.
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                    } else {
                        // 跳转到发布笔试回忆页面
                        Router.navigate("/app/SydeNoMemoryActivity")
                    }
                }
                UmengAnalytics.reportClickMainFunction2(
                    "纸考回忆对答案")
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher2(this, 12))
        binding.smartRefreshLayout.setOnLoadMoreListener(CallbackDispatcher(this, 14))
        // 设置加载错误点击重新加载回调
        binding.loadView.setReloadCallback { vm.getData() }
        binding.publishImageView.setOnClickListener { publishImageView ->
            Tracker.onClick(publishImageView)
            val currentTimeMillis = System.currentTimeMillis()
            if ((currentTimeMillis - AppApplication.lastClickTime) > 300
                || publishImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                WrittenMemoryState.reset()
                // Unlike the answer-check button, this carries the fragment's own examType into
                // the draft state.
                WrittenMemoryState.examType = this.examType
                if (UserSession.token.isBlank()) { // 如果用户没有登录，直接跳转登录界面
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    // 跳转到发布笔试回忆页面
                    Router.navigate("/app/SydeNoMemoryActivity")
                }
                // Only pager and computer are reported; any other type sends no analytics event.
                if (examType == ExamType.pager) {
                    UmengAnalytics.reportClickMainFunction2(
                        "发纸考回忆"
                    )
                } else if (examType == ExamType.computer) {
                    UmengAnalytics.reportClickMainFunction2(
                        "发机考回忆"
                    )
                }
            }
        }

        // 列表拖动时，判断用户是否登录，未登录则停止滚动并要求登录
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING  -> {
                        // Only the start of a drag is checked. A logged-in user returns at once;
                        // otherwise the scroll is stopped and the login prompt is requested.
                        if (UserSession.isUserLoggedIn()) return
                        recyclerView.stopScroll() // 停止滚动
                        UserSession.requireLogin(null)
                    }
                    else                                -> {

                    }
                }
            }
        })

    }

    override fun needsLazyLoad(): Boolean = true

    override fun initView() {
        val backgroundColor = getColorCompat(R.color.bg_list_view)
        binding.smartRefreshLayout.setRoundedBackground(
            backgroundColor,
            16f.dpF, 0f.dpF, 16f.dpF, 0f.dpF)
        val linearLayoutManager = LinearLayoutManager(
            this.context,
        )
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.addItemDecoration(ItemSpaceDecoration())

        binding.recyclerView.adapter = PaperMemoryAdapter()

        // This must run before getData so the first request uses this fragment's exam type.
        vm.examType = this.examType
        vm.getData() // 请求数据

    }

    inner class PaperMemoryAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.papers.value.size
        }

        /**
         * ifOldFlag false or null gives type 1 (user cell), and only an explicit true gives type
         * 0. For example, null maps to 1.
         */
        override fun getItemViewType(position: Int): Int {
            val paperBean  = vm.papers.value[position]
            return if (paperBean.ifOldFlag != true) {
                1
            } else {
                0
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast requires every element of papers to be a PaperMemoryBean; any other element
            // type throws here.
            val paperBean  = vm.papers.value[position] as PaperMemoryBean
            // The type is re-derived from the same position, so each cast below matches the view
            // that onCreateViewHolder built for that type.
            when(getItemViewType(position)) {
                1 -> {
                    val userCell = holder.itemView as PaperMemoryUserCell
                    userCell.vm.setMemoryBean(paperBean, false)
                }
                0 -> {

                    val cellView = holder.itemView as PaperMemoryCellView
                    cellView.vm.setData(paperBean, false)
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when(viewType) {
                1 -> {
                    ViewHolder(PaperMemoryUserCell(parent.context))
                }
                0 -> {
                    val createCellHolder = ViewHolder(PaperMemoryCellView(parent.context))
                    createCellHolder
                }

                else -> {
                    // getItemViewType yields only 0 or 1, so this adapter never reaches this empty
                    // fallback view.
                    ViewHolder(View(parent.context))
                }
            }
        }

    }

    inner class ItemSpaceDecoration: RecyclerView.ItemDecoration() {

        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item first gets the bottom offset that ItemOffsetCalculator computes from 8f.
            rect.bottom = ItemOffsetCalculator.calculate(rect, view, parent, state, 8f)
            // 最后一个item设置为0dp
            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {
                rect.bottom = 0
            }
        }

    }
}
