/*
 * Shows a scrolling list of VelviViaBean entries, with an optional advert slotted in, plus buttons
 * that lead to publishing, login, location choice and high-frequency screens. initListener
 * subscribes observers to app-wide subjects and view-model streams and keeps every subscription in
 * compositeDisposable. initView builds the RecyclerView and then asks the view model for its
 * initial config, while initData wires the click, refresh and scroll handlers. The adapter reads
 * vm.advert and vm.memoryList directly on each call, so its count, view types and bindings always
 * follow the view model's current values. The click handlers share one debounce timestamp held on
 * AppApplication.
 */
package app.galnovel.listeners

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback4.AdvertListViewModel
import app.common.AppUtils
import app.config.SystemPrefs
import utils.DensityUtils2
import app.dispatch2.CallbackDispatcher
import app.dispatch3.AdvertCell
import app.dispatch9.DispatchConsumer
import style.applyBackground
import style.applyRoundedBackground
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentVelviViaBinding
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.views.VelviViaCell
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.models.AdvertBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import app.callbacks.SwitchCallback

class VelviViaFragment : BaseFragment<FragmentVelviViaBinding>() {

    /**
     * Scoped to this fragment through the viewModels delegate and created on first access.
     */
    val vm by viewModels<AdvertListViewModel>()

    /**
     * Each observer class is attached to two streams, once with defaultIndex (0) and once with 1,
     * so the index is what tells those two uses apart. Changing the index on one subscription
     * changes which handling that stream gets.
     */
    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.updateSubject.subscribe(
                RefreshConsumer(
                    this, defaultIndex
                )
            )
        )
        compositeDisposable.add(
            AppNotificationManager.schoolSelectedSubject.subscribe(
                VelviViaSchoolObserver(
                    this,
                    defaultIndex
                )
            )
        )
        compositeDisposable.add(
            vm.locationName.subscribe(
                VelviViaPublishObserver(
                    this,
                    defaultIndex
                )
            )
        )
        compositeDisposable.add(
            vm.advert.subscribe(VelviViaAdvertObserver(this, defaultIndex))
        )
        // Same pattern as the other subscriptions: the consumer gets this fragment and a fixed
        // code, here 23.
        compositeDisposable.add(vm.memoryList.subscribe(DispatchConsumer(this, 23)))
        compositeDisposable.add(
            vm.smartRefreshLayoutFinish.subscribe(
                RefreshConsumer(
                    this,
                    1
                )
            )
        )
        compositeDisposable.add(
            vm.showPublishHint.subscribe(
                VelviViaSchoolObserver(
                    this,
                    1
                )
            )
        )
        compositeDisposable.add(vm.isRefreshing.subscribe(VelviViaPublishObserver(this, 1)))
        compositeDisposable.add(vm.loadViewState.subscribe(VelviViaAdvertObserver(this, 1)))
    }

    override fun initData() {
        val publishImageView = binding.publishImageView
        // AppApplication.lastClickTime is shared by every debounced handler here, so a click on
        // any of them blocks the others too. For example, a click at t=1000 followed by one at
        // t=1250 gives a gap of 250, which is not over 300, so the second is dropped; a click at
        // t=1301 would pass.
        publishImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || publishImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The hint is hidden before the login check, so it goes away whether or not the
                // user is logged in.
                binding.publishHintImageView.visibility = View.GONE
                // A blank token is treated as logged out. The top-activity check keeps a second
                // login screen from being opened on top of one already showing.
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/PublishVelviViaActivity")
                }
                // Sent on every accepted click, whether it led to login or to publishing.
                UmengAnalytics.reportClickMainFunction2("发口语回忆")
            }
        }

        val animatePublishImageView = binding.animatePublishImageView
        // Behaves like the publish button, except that it leaves the hint view as it is.
        animatePublishImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || animatePublishImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/PublishVelviViaActivity")
                }
                UmengAnalytics.reportClickMainFunction2("发口语回忆")
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 11))
        // When the load view asks to retry, the view model's loadData runs again.
        binding.loadView.setReloadCallback {
            vm.loadData()
        }
        // Pull-to-refresh and load-more are handled by dispatcher objects keyed 11 and 14, each
        // holding this fragment.
        binding.smartRefreshLayout.setOnLoadMoreListener(SwitchCallback(this, 14))
        val welneRaLinearLayout = binding.welneRaLinearLayout
        welneRaLinearLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || welneRaLinearLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction2("全部考场")
                // A blank stored location name is passed as a null chosenLocation, so the chooser
                // never gets an empty string. Otherwise it gets the stored name.
                if (SystemPrefs.getVelviViaChooseLocationName().isBlank()) {
                    ARouter.getInstance().build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.all)
                        .withSerializable("from", ChooseWelneRaFrom.velviViaList)
                        .withString("chosenLocation", null)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/app/ChooseWelneRaActivity")
                        .withSerializable("examType", ChooseWelneRaExamType.all)
                        .withSerializable("from", ChooseWelneRaFrom.velviViaList)
                        .withString("chosenLocation", SystemPrefs.getVelviViaChooseLocationName())
                        .navigation()
                }
            }
        }
        val frequencyLinearLayout = binding.frequencyLinearLayout
        frequencyLinearLayout.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || frequencyLinearLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction2("高频考题")
                // High-frequency questions are open only to users with a token; other users are
                // sent to login under the same top-activity check.
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/HighFrequencyActivity")
                }
            }
        }
        val publishHintImageView = binding.publishHintImageView
        publishHintImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Tapping the hint only hides it, but it still counts toward the shared debounce.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || publishHintImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                binding.publishHintImageView.visibility = View.GONE
            }
        }
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                // Only the start of a finger drag is caught: the scroll is stopped and login is
                // requested. This check uses isLoggedIn() rather than the token test the click
                // handlers use.
                if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING && !UserSession.isLoggedIn()) {
                    recyclerView.stopScroll()
                    UserSession.requireLogin(null)
                }
            }
        })
    }

    override fun initView() {
        // Rounded white background with a 12 dp radius, converted to pixels for the view.
        binding.welneRaLinearLayout.applyRoundedBackground(radius = DensityUtils2.dp2px(12f), color = Color.parseColor("#ffffff"))
        binding.smartRefreshLayout.applyBackground(
            AppUtils.getColorCompat(R.color.white_68),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f)
        )
        binding.frequencyLinearLayout.applyRoundedBackground(radius = DensityUtils2.dp2px(12f), color = Color.parseColor("#ffffff"))
        // The layout manager, the spacing decoration and the adapter are all set before
        // loadInitialConfig is called.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = VelviViaAdapter()
        vm.loadInitialConfig()
    }

    /**
     * Returning true lets the base fragment defer loading until it chooses to.
     */
    override fun needsLazyLoad(): Boolean {
        return true
    }

    /** Maps a LoadState's ordinal to the case VelviViaAdvertObserver runs: 1 loading, 2 success, 3 failure. */
    object LoadStateSwitchMap {
        @JvmField
        val `$SwitchMap$loadstate$LoadState`: IntArray =
            IntArray(loadstate.LoadState.values().size).also {
                it[loadstate.LoadState.loading.ordinal] = 1
                it[loadstate.LoadState.success.ordinal] = 2
                it[loadstate.LoadState.failure.ordinal] = 3
            }
    }

    companion object {
        /**
         * Passed as the observers' index argument in initListener, beside the literal 1.
         */
        const val defaultIndex: Int = 0
        private const val ITEM_VIEW_TYPE_VelviVia: Int = 0
        private const val ITEM_VIEW_TYPE_ADVERT: Int = 1
    }

    // When an advert is present it is shown at position 1, or alone if the list is empty
    inner class VelviViaAdapter : BaseAdapter() {
        /**
         * Adds one row for the advert when one is present. For example, 5 entries plus an advert
         * give 6 rows, and an empty list with an advert gives 1.
         */
        override fun getItemCount(): Int {
            return if(vm.advert.value.isNull()) {
                vm.memoryList.value.size
            } else {
                vm.memoryList.value.size + 1
            }
        }

        /**
         * With an advert and a non-empty list, position 1 is the advert and every other position
         * is an entry. With 5 entries, positions 0 and 2 to 5 are entries. With an advert and no
         * entries, the only row is the advert.
         */
        override fun getItemViewType(position: Int): Int {
            return if (vm.advert.value.isNull()) {
                ITEM_VIEW_TYPE_VelviVia
            } else if (vm.memoryList.value.size != 0) {
                if (position == 0) {
                    ITEM_VIEW_TYPE_VelviVia
                } else if (position == 1) {
                    ITEM_VIEW_TYPE_ADVERT
                } else {
                    ITEM_VIEW_TYPE_VelviVia
                }
            } else {
                ITEM_VIEW_TYPE_ADVERT
            }
        }

        /**
         * The casts rely on getItemViewType having chosen the matching cell class, so both methods
         * must change together. Positions after the advert read index position - 1; for example,
         * position 3 binds entry 2, while position 0 binds entry 0 directly.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (vm.advert.value.isNull()) {
                (holder.itemView as VelviViaCell).vm.setBean(vm.memoryList.value[position] as VelviViaBean)
            } else if (vm.memoryList.value.size != 0) {
                if(position == 0) {
                    (holder.itemView as VelviViaCell).vm.setBean(vm.memoryList.value[position] as VelviViaBean)
                } else if(position == 1) {
                    (holder.itemView as AdvertCell).closeCallback = { vm.closeAdvert() }
                    (holder.itemView as AdvertCell).setData(vm.advert.value as AdvertBean)
                } else {
                    (holder.itemView as VelviViaCell).vm.setBean(vm.memoryList.value[position - 1] as VelviViaBean)
                }
            } else {
                (holder.itemView as AdvertCell).closeCallback = { vm.closeAdvert() }
                (holder.itemView as AdvertCell).setData(vm.advert.value as AdvertBean)
            }

        }

        /**
         * Builds cells in code from the parent's context rather than inflating a layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Any view type other than ITEM_VIEW_TYPE_VelviVia gets an advert cell.
            return if(viewType == ITEM_VIEW_TYPE_VelviVia) {
                ViewHolder(VelviViaCell(parent.context))
            } else {
                ViewHolder(AdvertCell(parent.context))
            }
        }
    }

    /**
     * Gives each row a bottom gap worked out from 8f by ItemOffsetCalculator, and removes that gap
     * from the last row.
     */
    class SpacingItemDecoration : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: androidx.recyclerview.widget.RecyclerView,
            state: androidx.recyclerview.widget.RecyclerView.State
        ) {
            outRect.bottom = ItemOffsetCalculator.calculate(
                outRect,
                "outRect",
                view,
                "view",
                parent,
                "parent",
                state,
                "state",
                8f
            )
            // The last row is at itemCount - 1; with 6 rows, that is position 5, and its bottom
            // offset is set to 0.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }
}
