/*
 * Shows the wish pool screen. A sectioned list puts the user's own wishes above all wishes, and an
 * embedded edit fragment shares the screen. ARouter fills the annotated fields from the launch
 * intent. initView wires the click and refresh handlers, initData builds the list and the edit
 * fragment and starts loading, and initListener subscribes the consumers that react to the shared
 * subjects and the view model's streams. Three layout states (guide, list and edit) are tracked in
 * layoutState. Each one moves fragmentLayout with an animated ConstraintSet change and restyles
 * the status and navigation bars. Backing out with unsaved edit input asks for confirmation first.
 */
package com.pelneto.yasibro.modules.home.lorlevan.controllers

import com.jakewharton.rxbinding4.view.clicks
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityLorleVanBinding
import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanWishType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import app.callback2.CallbackDispatcher2
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router
import utils.SubjectUtils
import app.square.detail.TaggedConsumer as IndexedConsumer
import app.detail.tweet.CityListBiFunction
import app.recycler.SimpleHolderAdapter
import app.wish.LorleVanViewModel
import app.lorlevan.ui.LorleVanCellView
import account.UserSession
import style.ViewStyler
import ui.base.BaseActivity
import unnamed.UtilFunctions
import utils.DensityUtils2
import utils.StatusBarUtils
import lorlevan.LorleVanActivityConsumer
import lorlevan.LorleVanDataConsumer
import lorlevan.LorleVanEditFragment
import lorlevan.LorleVanIntroduceDialog
import lorlevan.LorleVanScrollListener
import lorlevan.cache.LorleVanSubjects as LorleVanNotification
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

@Route(path = "/app/LorleVanActivity")
class LorleVanActivity : BaseActivity<ActivityLorleVanBinding>() {
    /**
     * Assigned inside the transaction block in initData before commit, so the click handlers and
     * onBackPressed can reach it. Reading it before initData runs throws, as with any unset
     * lateinit property.
     */
    lateinit var lorleVanEditFragment: LorleVanEditFragment

    /**
     * Set from the intent extra of the same name by the Autowired injector, and handed to the edit
     * fragment as wishBean in initData.
     */
    @JvmField
    @Autowired
    var lorleVanBean: LorleVanBean? = null

    @JvmField
    @Autowired
    var isGoWish = false

    @JvmField
    @Autowired
    var isGoFulfil = false

    @JvmField
    var offset = 0f

    /**
     * Holds two WishListAdapter sections, created in initData: viewType 0 for myWishes, then
     * viewType 1 for wishes.
     */
    lateinit var adapter: SectionedRecyclerViewAdapter

    val vm: LorleVanViewModel by viewModels()

    // The view model and the constant under the names the Java consumers use
    fun getViewModel() = vm

    companion object {
        const val PLACEHOLDER_ID = 0
    }

    /**
     * Every subscription made here is added to compositeDisposable, so all of them can be disposed
     * together.
     */
    override fun initListener() {
        LorleVanNotification.unitSubject
            .subscribe(LorleVanActivityConsumer(this, 0))
            .apply { compositeDisposable.add(this) }

        LorleVanNotification.lorleVanSubject
            .subscribe(LorleVanDataConsumer(this, 1))
            .apply { compositeDisposable.add(this) }

        // skip(1L) drops the first isHasWritedWish emission, so only later values reach the
        // dispatcher.
        vm.isHasWritedWish.skip(1L).subscribe(CallbackDispatcher2(this, 4))
            .apply { compositeDisposable.add(this) }

        // combineLatest emits nothing until both myWishes and wishes have emitted at least once.
        // After that it emits the pair again whenever either list changes.
        io.reactivex.rxjava3.core.Observable.combineLatest(
            vm.myWishes,
            vm.wishes,
            CityListBiFunction.WISH_POOL_UNIT
        )
            .subscribe(IndexedConsumer(this, 15))
            .apply { compositeDisposable.add(this) }

        vm.doneWishNum.subscribe(LorleVanActivityConsumer(this, 1))
            .apply { compositeDisposable.add(this) }
    }

    override fun initView() {
        // buffer(2) groups the taps in pairs, so the consumer runs once for every second tap: on
        // the 2nd, 4th and 6th taps.
        binding.fishImageView.clicks().buffer(2).subscribe(LorleVanDataConsumer(this, 0))
            .apply { compositeDisposable.add(this) }

        val guideTextView = binding.guideTextView
        guideTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 300ms 内的重复点击不响应，Checkable 控件除外
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication and is shared by every handler here. A tap at
            // 1250 ms that follows a tap on another button at 1000 ms is ignored, because 250 is
            // not over 300.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || guideTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                LorleVanIntroduceDialog().show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
                )
            }
        }

        val writeWishTextView = binding.writeWishTextView
        writeWishTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 300ms 内的重复点击不响应，Checkable 控件除外
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || writeWishTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The layout switches to edit state before the edit fragment's status gets 1.
                showEditState()
                lorleVanEditFragment.editViewModel.status.onNext(1)
            }
        }

        val topWriteWishTextView = binding.topWriteWishTextView
        topWriteWishTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 300ms 内的重复点击不响应，Checkable 控件除外
            val currentTimeMillis = System.currentTimeMillis()
            // Same action as writeWishTextView: edit state, then status 1.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || topWriteWishTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                showEditState()
                lorleVanEditFragment.editViewModel.status.onNext(1)
            }
        }

        val upImageView = binding.upImageView
        upImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // 300ms 内的重复点击不响应，Checkable 控件除外
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || upImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // showGuideState falls through to the list state once a wish has been written.
                // Either way, the edit inputs are reset afterwards.
                showGuideState()
                // 清空编辑页的输入与选择
                val editFragment = lorleVanEditFragment
                // The edit fragment's view binding is expected to exist by now; the !! throws if
                // it does not.
                editFragment.binding!!.contentEditText.setText("")
                val editViewModel = editFragment.editViewModel
                editViewModel.__wishType.onNext(LorleVanWishType.WISH)
                editViewModel.status.onNext(0)
                SubjectUtils.clearList(editViewModel.fulfilledWishes)
                editViewModel.editContent.onNext("")
                editViewModel.spannedContent.onNext(SpannedString(""))
                SubjectUtils.clearList(editViewModel.selectedItems)
                editViewModel.currentItem = null
                val itemState = editViewModel.itemState
                // Re-emits the current itemState value so its subscribers refresh after the fields
                // above were reset.
                itemState.onNext(itemState.value)
                editViewModel.pendingItem = null
            }
        }

        binding.recyclerView.setOnTouchListener(LorleVanScrollListener(this))

        // Pull-to-refresh reloads through vm.loadData; load-more goes to the dispatcher below.
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadData() }

        binding.smartRefreshLayout.setOnLoadMoreListener(app.callback4.CallbackDispatcher2(this, 27))
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("心愿池")
        ViewStyler.setCornersBackground(
            binding.guideTextView,
            Color.parseColor("#400059F3"),
            DensityUtils2.dp2px(13.5f),
            DensityUtils2.dp2px(13.5f),
            DensityUtils2.dp2px(0.0f),
            DensityUtils2.dp2px(0.0f)
        )
        ViewStyler.setRoundBackground(
            binding.writeWishTextView,
            Color.parseColor("#d4ffffff"),
            DensityUtils2.dp2px(14.0f)
        )
        ViewStyler.setRoundBackground(
            binding.topWriteWishTextView,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Only the bottom offset of each item is set by SpaceItemDecoration.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())

        adapter = SectionedRecyclerViewAdapter()
        // Sections display in the order they are added, so own wishes come before the wish square.
        adapter.addSection(WishListAdapter(0))
        adapter.addSection(WishListAdapter(1))

        binding.recyclerView.adapter = adapter

        supportFragmentManager.beginTransaction().apply {
            // The bean is set on the fragment before it is added, and the field is assigned before
            // commit, so the fragment can be referenced right away.
            lorleVanEditFragment = LorleVanEditFragment().apply {
                wishBean = this@LorleVanActivity.lorleVanBean
            }
            add(R.id.lorleVanEditFragment, lorleVanEditFragment)
        }.commit()

        // The screen starts in the list state, so layoutState goes from -1 to 1 here.
        showWishListState()

        vm.loadData()
    }

    /**
     * Holds -1 until the first show call, then 0 for guide, 1 for wish list and 2 for edit. Each
     * show method returns early when already in its state, so repeated calls do not replay the
     * transition.
     */
    @JvmField var layoutState = -1
    fun showGuideState() {
        // A user who has written a wish never sees the guide; the list state is shown instead.
        if (vm.isHasWritedWish.value == true) {
            showWishListState()
            return
        }
        if (layoutState != 0) {
            layoutState = 0

            binding.topLinearLayout.isVisible = true
            binding.upImageView.isInvisible = true

            // Clones the current constraints and changes only fragmentLayout's top margin, to
            // 130dp in the guide state. The change is applied after beginDelayedTransition so that
            // it animates.
            ConstraintSet().apply {
                clone(binding.root)
                setMargin(
                    R.id.fragmentLayout,
                    ConstraintSet.TOP,
                    DensityUtils2.dp2px(130.0f)
                )
                androidx.transition.TransitionManager.beginDelayedTransition(binding.root, null)
                applyTo(binding.root)
            }
            // Colour 0 is fully transparent as an ARGB int. This matches the dark navigation tone
            // set below.
            StatusBarUtils.setStatusBarColor(this, 0)
            binding.baseNavigationView.setDarkTone()
            binding.baseNavigationView.setDarkUpImage()
            binding.baseNavigationView.setBottomLineViewAlpha0()
            // The edit fragment is hidden and the guide link is shown, while the top write button
            // is removed.
            binding.lorleVanEditFragment.isGone = true
            binding.topWriteWishTextView.isGone = true
            binding.guideTextView.isVisible = true
        }
    }

    fun showWishListState() {
        if (layoutState != 1) {
            layoutState = 1
            binding.topLinearLayout.isVisible = true
            binding.upImageView.isInvisible = true

            ConstraintSet().apply {
                clone(binding.root)
                // A zero top margin moves fragmentLayout back to the top of the root.
                setMargin(
                    R.id.fragmentLayout,
                    ConstraintSet.TOP,
                    0
                )
                androidx.transition.TransitionManager.beginDelayedTransition(binding.root, null)
                applyTo(binding.root)
            }
            // The list state restores the primary colour on the status bar and the light
            // navigation style.
            StatusBarUtils.setStatusBarColor(
                this,
                androidx.core.content.ContextCompat.getColor(AppApplication.instance!!, R.color.colorPrimary)
            )
            binding.baseNavigationView.setLightTone()
            binding.baseNavigationView.setLightUpImage()
            binding.baseNavigationView.setBottomLineViewAlpha1()
            binding.lorleVanEditFragment.isGone = true
            binding.topWriteWishTextView.isVisible = true
            binding.guideTextView.isGone = true
        }
    }

    fun showEditState() {
        if (layoutState != 2) {
            layoutState = 2

            // topLinearLayout becomes invisible rather than gone, so it keeps its space while
            // upImageView, the way back out of edit, appears.
            binding.topLinearLayout.isInvisible = true
            binding.upImageView.isVisible = true

            ConstraintSet().apply {
                clone(binding.root)
                // The top margin is the root height minus the navigation bar height, for example
                // 2000 - 150 = 1850 px. This relies on both views having been laid out, because
                // their heights read 0 before layout.
                setMargin(
                    R.id.fragmentLayout,
                    ConstraintSet.TOP,
                    binding.root.height - binding.baseNavigationView.height
                )
                androidx.transition.TransitionManager.beginDelayedTransition(binding.root, null)
                applyTo(binding.root)
            }
            StatusBarUtils.setStatusBarColor(this, 0)
            binding.baseNavigationView.setDarkTone()
            binding.baseNavigationView.setDarkUpImage()
            binding.baseNavigationView.setBottomLineViewAlpha0()
            binding.lorleVanEditFragment.isVisible = true
            binding.topWriteWishTextView.isGone = true
            binding.guideTextView.isVisible = true
        }
    }

    override fun onBackPressed() {
        lorleVanEditFragment.editViewModel
            .run {
                // An alert is needed when any fulfilled wishes were picked or the text holds more
                // than whitespace. Otherwise back works as normal.
                val needAlert = fulfilledWishes.value.isNotEmpty() || editContent.value.isNotBlank()
                if (needAlert) {
                    UtilFunctions.createWithName("提示").apply {
                        setMessage(SpannableStringBuilder("确认退出编辑吗？"))
                        setLeftText("退出")
                        setRightText("继续编辑")
                        cancelable = false
                        // The left button, labelled exit, performs the activity's normal back. It
                        // calls the activity's super directly, so this override is not re-entered.
                        onLeftClick = { super@LorleVanActivity.onBackPressed() }
                    }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                } else {
                    super.onBackPressed()
                }
            }
    }

    /**
     * Each instance is one section whose viewType picks its data: 0 reads vm.myWishes and 1 reads
     * vm.wishes. Headers inflate item_head_view, and item views are built in code as
     * LorleVanCellView.
     */
    inner class WishListAdapter(viewType: Int) :
        SimpleHolderAdapter(
            viewType,
            SectionParameters.builder().itemViewWillBeProvided().headerResourceId(R.layout.item_head_view).build()
        ) {
        override fun getContentItemsTotal(): Int {
            // Counts are read from each list's current value at the time they are asked for; any
            // other viewType yields no items.
            return when (viewType) {
                0 ->
                    vm.myWishes.value.size

                1 ->
                    vm.wishes.value.size
                else ->
                    0
            }
        }

        override fun getItemView(parent: ViewGroup?): View =
            LorleVanCellView(parent!!.context)

        /**
         * Every bind first resets the header to 50dp by full width, with the my-wish link
         * invisible, because holders are reused. The branches below then adjust this.
         */
        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            val backgroundFrameLayout =
                holder!!.itemView.findViewById<FrameLayout>(R.id.backgroundFrameLayout)
            val titleTextView = holder.itemView.findViewById<TextView>(R.id.titleTextView)
            val myWishTextView = holder.itemView.findViewById<TextView>(R.id.myWishTextView)
            val layoutParams = backgroundFrameLayout.layoutParams
            layoutParams.height = DensityUtils2.dp2px(50.0f)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            backgroundFrameLayout.layoutParams = layoutParams
            myWishTextView.isInvisible = true
            when (viewType) {
                0 -> {
                    titleTextView.text = "我的心愿"
                    // With no own wishes, section 0's header shrinks to 0 by 0 but keeps its
                    // title.
                    if (vm.myWishes.value.size == 0)
                    {
                        layoutParams.height = 0
                        layoutParams.width = 0
                        backgroundFrameLayout.layoutParams = layoutParams
                    }
                    myWishTextView.isVisible = true
                    myWishTextView.setOnClickListener { view ->
                        Tracker.onClick(view)
                        // 300ms 内的重复点击不响应，Checkable 控件除外
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - AppApplication.lastClickTime > 300L || myWishTextView is Checkable) {
                            AppApplication.lastClickTime = currentTimeMillis
                            // A blank token sends the user to login instead of the wish page.
                            // Login is not opened again when it is already the top activity.
                            if (UserSession.token.isBlank()) {
                                if (ActivityUtils.getTopActivity() !is LoginActivity) {
                                    Router.navigate("/app/LoginActivity")
                                }
                            } else {
                                Router.navigate("/app/MyWishActivity")
                            }
                        }
                    }
                }
                else -> {
                    // Section 1's header also depends on myWishes. When that list is empty, the
                    // header gets zero height and is gone. Otherwise it is set back to 50dp and
                    // shown again, because reused holders may carry the hidden state.
                    if (vm.myWishes.value.size == 0)
                    {
                        layoutParams.height = DensityUtils2.dp2px(0.0f)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        backgroundFrameLayout.layoutParams = layoutParams
                        holder.itemView.isGone = true
                    }
                    else
                    {
                        layoutParams.height = DensityUtils2.dp2px(50.0f)
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        backgroundFrameLayout.layoutParams = layoutParams
                        holder.itemView.isVisible = true
                    }
                    titleTextView.text = "心愿广场"
                }
            }
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
            when (viewType) {
                0 -> {
                    val itemView = holder!!.itemView as LorleVanCellView
                    // The callback looks up myWishes[position] when tapped, not at bind time. It
                    // switches to edit state and then loads that wish into the edit fragment.
                    itemView.fulfilCallback = {
                        showEditState()

                        lorleVanEditFragment.editViewModel.showWish(vm.myWishes.value[position])
                    }
                    vm.myWishes.value[position]
                        .let {
                            // Own wishes are flagged customNeedShowFulfil before they are shown;
                            // section 1 shows its wishes without setting this flag.
                            it.customNeedShowFulfil = true
                            itemView.vm.showWish(it)
                        }
                }
                1 -> {
                    val itemView = holder!!.itemView as LorleVanCellView
                    itemView.fulfilCallback = {
                        showEditState()

                        lorleVanEditFragment.editViewModel.showWish(vm.wishes.value[position])
                    }
                    vm.wishes.value[position]
                        .let {
                            itemView.vm.showWish(it)
                        }
                }
            }

        }
    }

    inner class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only outRect.bottom is assigned, from ItemOffsetCalculator with 8.0f; the other
            // sides keep the values passed in.
            outRect.bottom = ItemOffsetCalculator.calculate(
                outRect, "outRect", view, "view", parent, "parent", state, "state", 8.0f
            )          //bottom为间隔大小
        }
    }
}
