/*
 * Runs the home tab: a lazily loaded fragment whose RecyclerView lists modules held by
 * HomeViewModel, above a header with user-level, target-score and days-left views. initView sets
 * up the list and starts the first load. initListener turns Rx streams from the view model and
 * from app-wide subjects into view updates and reloads. initData attaches the scroll,
 * pull-to-refresh and click handlers. The adapter keeps no data of its own and reads
 * vm.moduels.value on every call, so each emission of the modules or announcements stream ends in
 * a full notifyDataSetChanged.
 */
package app.home.tab

import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.Router
import app.callbacks.SwitchRunnable
import app.grade.vm.HomeViewModel
import app.grade.vm.UpdateExamDateAction
import app.grade.vm.UpdateGradeTargetsAction
import app.reward.LevelRequests
import app.targetscore.TargetScoreDialog
import app.usergrade2.UpgradeDialogFragment
import unnamed.HomeMainBean
import unnamed.HomeMainPracticeBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentHomeTabBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import datepicker.DatePickerBottomDialog
import home.live.AdvertCell
import home.live.BannerCell
import home.live.HomeLiveCellView
import home.live.HotAdvertCell
import home.live.HotspotCell
import home.live.LiveRoomCell
import home.live.PracticeCellView
import home.live.LorleVanCell
import style.setCornerBackground
import utils.AppHandler
import density.dp2px
import ui.base.BaseAdapter
import ui.base.BaseFragment

class HomeTabFragment : BaseFragment<FragmentHomeTabBinding>() {

    /**
     * Scoped to this fragment through viewModels, so the adapter, the header click handlers and
     * every subscription below share one instance.
     */
    val vm by viewModels<HomeViewModel>()

    override fun needsLazyLoad(): Boolean {
        return true
    }

    /**
     * Every subscription goes into compositeDisposable so the whole set can be disposed together
     * rather than tracked one by one.
     */
    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.countSubject.subscribe {
                vm.loadData()
                binding.lessonLiveAlertView.vm.loadData()
            }
        )

        compositeDisposable.add(
            AppNotificationManager.cancelSubject.subscribe {
                // Cancel events and level changes refresh only the level info, not the module
                // list.
                vm.getUserCurrentLevelInfo()
            }
        )

        compositeDisposable.add(
            LevelRequests.levelChangeSubject.subscribe {
                vm.getUserCurrentLevelInfo()
            }
        )

        compositeDisposable.add(
            vm.loadViewState.subscribe {
                binding.loadView.setState(it)
            }
        )

        compositeDisposable.add(
            vm.moduels.subscribe {
                // A full notify is the only update path; no per-position diff is computed.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )

        // The hot topics arrive apart from the modules; their row reads vm.announcements.value.
        compositeDisposable.add(
            vm.announcements.subscribe {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        )

        compositeDisposable.add(
            vm.smartRefreshLayoutFinish.subscribe {
                // Stops the pull-to-refresh spinner that the refresh listener in initData started.
                binding.smartRefreshLayout.finishRefresh()
            }
        )
        // Level and target-score emissions go to separate consumer classes that receive this
        // fragment.
        compositeDisposable.add(vm.userCurrentLevelBean.subscribe(HomeTabUserLevelConsumer(this, 1)))
        compositeDisposable.add(vm.targetScore.subscribe(HomeTabScoreConsumer(this, 1)))

        compositeDisposable.add(
            vm.leftDays.subscribe {
                binding.leftDaysTextView.text = it
            }
        )
    }

    override fun initData() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fades the header backdrop in over the first 100 px of scroll: an offset of 40
                // gives alpha 0.4, and any offset past 100, e.g. 250, is capped so alpha stays
                // 1.0.
                val y = recyclerView.computeVerticalScrollOffset().toFloat()
                val restAlpha = if (y > 100f) {
                    100f
                } else {
                    y
                } / 100f
                binding.colorBackView.alpha = restAlpha
            }
        })
        // Pull-to-refresh reloads only the home modules; the reload callback below also reloads
        // lessonLiveAlertView.
        binding.smartRefreshLayout.setOnRefreshListener { vm.loadData() }
        binding.loadView.setReloadCallback {
            vm.loadData()
            binding.lessonLiveAlertView.vm.loadData()
        }
        binding.userLevelImageView.setOnClickListener {
            // The debounce timestamp lives on AppApplication and is shared by all header views, so
            // a tap on one view within 300 ms of a tap on another is ignored too; Checkable views
            // skip the check.
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction3("小锦鲤等级")
                // A blank token means no signed-in user, so the user is sent to login first, and a
                // second LoginActivity is not pushed if one is already on top.
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/UserGradeActivity")
                }
            }
        }
        binding.userLevel1LottieAnimationView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("新手礼包图标")
                // Opens the upgrade dialog with whatever level bean the view model holds at tap
                // time.
                UpgradeDialogFragment.showDialog(vm.userCurrentLevelBean.value)
            }
        }
        binding.userLevelOtherLottieAnimationView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction("${vm.userCurrentLevelBean.value!!.level}级礼包")
                UpgradeDialogFragment.showDialog(vm.userCurrentLevelBean.value!!)
            }
        }
        binding.scoreTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Once both a target average and an exam date exist, the tap opens the grade
                // screen (after login if needed); otherwise it asks for the missing targets.
                if (vm.practiceInfo?.targetAverageGrade != null && vm.practiceInfo?.examDate != null) {
                    UmengAnalytics.reportClickMainFunction("首页目标分及考试时间")
                    if (UserSession.token.isBlank()) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                    } else {
                        Router.navigate("/app/UserGradeActivity")
                    }
                } else {
                    UmengAnalytics.reportClickMainFunction("首页目标分")
                    //目标分
                    TargetScoreDialog.launcher.show(
                        vm.practiceInfo?.targetListenGrade,
                        vm.practiceInfo?.targetOralGrade,
                        vm.practiceInfo?.targetReadGrade,
                        vm.practiceInfo?.targetWriteGrade,
                        callback = UpdateGradeTargetsAction(
                            vm
                        )
                    )
                }
            }
        }
        binding.leftDaysTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Same rule as scoreTextView: with both values set, both views lead to the grade
                // screen, and only the fallback differs.
                if (vm.practiceInfo?.targetAverageGrade != null && vm.practiceInfo?.examDate != null) {
                    UmengAnalytics.reportClickMainFunction("首页目标分及考试时间")
                    if (UserSession.token.isBlank()) {
                        if (ActivityUtils.getTopActivity() !is LoginActivity) {
                            Router.navigate("/app/LoginActivity")
                        }
                    } else {
                        Router.navigate("/app/UserGradeActivity")
                    }
                } else {
                    UmengAnalytics.reportClickMainFunction("首页考试时间")
                    //考试时间
                    DatePickerBottomDialog.show(
                        "选择考试时间",
                        true,
                        UpdateExamDateAction(vm)
                    )
                }
            }
        }
    }

    override fun initView() {
        // Rounded translucent backdrop (alpha 0x78 on white) with a 9 dp radius behind the score
        // and days-left row.
        binding.scoreAndLeftDaysLinearLayout.setCornerBackground(
            Color.parseColor("#78ffffff"),
            9f.dp2px()
        )
        // Layout manager and adapter are attached before loadData so the first modules emission
        // has an adapter to notify.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = HomeTabAdapter()

        vm.loadData()
        // Posted on the shared app handler to run once, 2000 ms after the view is set up.
        AppHandler.handler.postDelayed(SwitchRunnable(this, 7), 2000)
    }

    override fun onResume() {
        super.onResume()
        Log.i("HomeTabFragment", "onResume")
        // Refreshes on every return only when MainActivity.currentTab is 0 and the lazy first load
        // has already happened, so a resume before that point does not start a second load.
        if (MainActivity.currentTab == 0 && lazyLoaded) {
            Log.i("HomeTabFragment", "onResume refresh data")
            vm.loadData()
            binding.lessonLiveAlertView.vm.loadData()
        }
    }

    /** Maps a LoadState's ordinal to the case HomeTabStatusConsumer runs: 1 loading, 2 success, 3 failure. */
    object SwitchMapHolder {
        /**
         * Sized to the LoadState entry count, so every ordinal is a valid index; any ordinal not
         * set here stays 0.
         */
        @JvmField
        val loadStateOrdinalMap: IntArray =
            IntArray(loadstate.LoadState.values().size).also {
                it[loadstate.LoadState.loading.ordinal] = 1
                it[loadstate.LoadState.success.ordinal] = 2
                it[loadstate.LoadState.failure.ordinal] = 3
            }
    }

    companion object {
        /**
         * Returned by getItemViewType when a module has no moduleType; like any unlisted type it
         * is drawn as an empty View.
         */
        const val DEFAULT_INDEX = -1

        /**
         * These values must match HomeMainBean.moduleType; numbers in the gaps, such as 5 to 7,
         * have no cell and fall through to an empty View.
         */
        const val BANNER_INDEX = 1
        const val KING_KONG_INDEX = 2
        const val PRACTICE_INDEX = 3
        const val WISH_INDEX = 4
        const val HOT_SPOT_INDEX = 8
        const val TODAY_PUBLIC_CLASS_INDEX = 9
        const val HOT_AD_INDEX = 100
        const val LIVE_ROOM_INDEX = 101
    }

    /**
     * Inner class so it can read the fragment's vm directly instead of holding its own list.
     */
    inner class HomeTabAdapter : BaseAdapter() {

        /**
         * Reads the view model's current list each time, so the count is right only if a notify
         * follows each new emission.
         */
        override fun getItemCount() = vm.moduels.value.size

        override fun getItemViewType(position: Int): Int {
            // The module type doubles as the view type, so onCreateViewHolder and onBindViewHolder
            // branch on the same constants.
            return vm.moduels.value[position].moduleType ?: DEFAULT_INDEX
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // One cell class per module type; RecyclerView reuses holders only within the same
            // type, so each cast in onBindViewHolder matches the cell created here.
            val holder = when (viewType) {
                BANNER_INDEX -> {
                    BaseAdapter.ViewHolder(BannerCell(parent.context))
                }
                KING_KONG_INDEX -> {
                    BaseAdapter.ViewHolder(AdvertCell(parent.context))
                }
                PRACTICE_INDEX -> {
                    BaseAdapter.ViewHolder(PracticeCellView(parent.context))
                }
                HOT_SPOT_INDEX -> {
                    BaseAdapter.ViewHolder(HotspotCell(parent.context))
                }
                TODAY_PUBLIC_CLASS_INDEX -> {
                    BaseAdapter.ViewHolder(HomeLiveCellView(parent.context))
                }
                HOT_AD_INDEX -> {
                    BaseAdapter.ViewHolder(HotAdvertCell(parent.context))
                }
                LIVE_ROOM_INDEX -> {
                    BaseAdapter.ViewHolder(LiveRoomCell(parent.context))
                }
                WISH_INDEX -> {
                    BaseAdapter.ViewHolder(LorleVanCell(parent.context))
                }
                else -> {
                    // Unknown or missing types get a bare View, and onBindViewHolder has no branch
                    // for them, so they render nothing.
                    BaseAdapter.ViewHolder(View(parent.context))
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Fetched again by position rather than cached, matching the live read in
            // getItemCount.
            val homeMainBean: HomeMainBean = vm.moduels.value[position]
            when (getItemViewType(position)) {
                BANNER_INDEX -> {
                    val bannerCell = holder.itemView as BannerCell
                    // A null list from the module is replaced by an empty one, so the cell is
                    // always given a list.
                    bannerCell.setData((homeMainBean.recommendData ?: arrayListOf()) as ArrayList<AdvertBean>)
                }
                KING_KONG_INDEX -> {
                    val advertCell = holder.itemView as AdvertCell
                    advertCell.setData((homeMainBean.kingKongData ?: arrayListOf()) as ArrayList<AdvertBean>)
                }
                PRACTICE_INDEX -> {
                    val practiceCellView = holder.itemView as PracticeCellView
                    practiceCellView.setData((homeMainBean.practiceData ?: arrayListOf()) as ArrayList<HomeMainPracticeBean>)
                }
                HOT_SPOT_INDEX -> {
                    val hotspotCell = holder.itemView as HotspotCell
                    // Takes its data from the separate announcements stream, not from this
                    // module's bean.
                    hotspotCell.setData(vm.announcements.value)
                }
                TODAY_PUBLIC_CLASS_INDEX -> {
                    val itemView = holder.itemView as HomeLiveCellView
                    itemView.setData((homeMainBean.publicLesson ?: arrayListOf()) as ArrayList<LessonInfoBean>)
                }
                HOT_AD_INDEX -> {
                    val itemView = holder.itemView as HotAdvertCell
                    itemView.setData((homeMainBean.hotAdvert ?: arrayListOf()) as ArrayList<AdvertBean>)
                }
                LIVE_ROOM_INDEX -> {
                    val itemView = holder.itemView as LiveRoomCell

                }
                WISH_INDEX -> {
                    val itemView = holder.itemView as LorleVanCell
                    // When wishExtData is null, setData is not called and the cell keeps whatever
                    // it showed before.
                    homeMainBean.wishExtData?.let {
                        itemView.setData(it)
                    }
                }
            }
        }
    }
}
