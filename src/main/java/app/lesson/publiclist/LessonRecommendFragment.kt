/*
 * Shows a public-lesson screen: a banner of recent lessons with one state button, an advert, a
 * two-column grid of recommended items filtered by a tab row, and a child fragment in its own
 * container. initView builds the views, initData sends user input to PublicLessonViewModel, and
 * initListener subscribes to the view model's streams so each emission rewrites the bound views.
 * The adapters keep no copy of the data and read the view model's current values on every call, so
 * the notifyDataSetChanged after each emission is what keeps them current. The click handlers
 * share one 300 ms gate stored in AppApplication.lastClickTime.
 */
package app.lesson.publiclist

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.Router
import app.callbacks.notifyChanged
import style.ViewStyler
import app.util.px
import app.dispatch5.LessonRecommendLiveFragment
import app.lesson.PublicLessonViewModel
import app.lesson.AddCalendarAction
import app.lesson.live.LessonLiveManager
import app.lesson.live.LessonRecommendManager
import app.lesson.live.LessonAppointmentBean
import app.text.StringUtils
import app.detail.tweet.CityListBiFunction
import lesson.cell.LessonTweetCell
import lesson.cell.PayLessonCell
import lesson.cell.RecentPublicLessonCell
import account.AppNotificationManager
import account.UmengAnalytics
import account.UserSession
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.lesson.main.models.LessonRecommendBean
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseFragment

class LessonRecommendFragment : BaseFragment<FragmentLessonRecommendBinding>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Maps ordinals to the cases the Java consumers draw: $EnumSwitchMapping$0 a LessonLivingState
     * (LessonStateAdvertConsumer: 1 unstart, 2 living, 3 end, 4 playback), $EnumSwitchMapping$1 a
     * LoadState (LoadViewImageConsumer: 1 loading, 2 success, 3 failure).
     */
    object LivingStateSwitchMap {
        /**
         * Each slot starts at 0, so any LessonLivingState constant not assigned below maps to 0.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray =
            IntArray(LessonLivingState.values().size).also {
                it[LessonLivingState.unstart.ordinal] = 1
                it[LessonLivingState.living.ordinal] = 2
                it[LessonLivingState.end.ordinal] = 3
                it[LessonLivingState.playback.ordinal] = 4
            }

        @JvmField
        val `$EnumSwitchMapping$1`: IntArray =
            IntArray(loadstate.LoadState.values().size).also {
                it[loadstate.LoadState.loading.ordinal] = 1
                it[loadstate.LoadState.success.ordinal] = 2
                it[loadstate.LoadState.failure.ordinal] = 3
            }
    }

    /**
     * Scoped to this fragment via viewModels; getViewModel exposes the same instance to other
     * code.
     */
    private val vm by viewModels<PublicLessonViewModel>()
    fun getViewModel() = vm
    /**
     * Five titles, one per tab, in the order the tab indexes passed to tabIndexChange refer to.
     */
    private var tabTitles: ArrayList<String> =
        arrayListOf("全部", "口语", "听力", "阅读", "写作")// 标题
    private val childFragment = LessonRecommendLiveFragment()

    override fun initView() {
        // The colour is ARGB, so the 0x50 alpha gives a semi-transparent black panel with 16f.px
        // corners.
        ViewStyler.setRoundBackground(binding.topConstraintLayout, Color.parseColor("#50000000"), 16f.px)

        // The banner starts with an empty list, and initListener later casts its adapter to
        // LessonBannerAdapter to push data, so this adapter must be set before those emissions
        // arrive.
        binding.recentLessonBanner.isAutoLoop(false)
            .setBannerGalleryEffect(20,100,12)
            .setAdapter(LessonBannerAdapter(arrayListOf()), false)


        // Two columns, which LessonItemDecoration relies on when it splits items into even and odd
        // positions.
        binding.payLessonRecyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.payLessonRecyclerView.addItemDecoration(LessonItemDecoration())
        binding.payLessonRecyclerView.adapter = (LessonRecommendAdapter())


        binding.tabLayout.textPaddingLeftRight = 0
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.applyDefaultStyle()
        binding.tabLayout.setTabGravity(1)
        // DEFAULT_TAB_INDEX is 0, so the first title starts selected.
        binding.tabLayout.setTitles(tabTitles, DEFAULT_TAB_INDEX)
        binding.loadView.alwaysShow = true
        // The child fragment is added only when the container is empty, so a container that
        // already holds a fragment does not get a second one stacked on it.
        if (childFragmentManager.findFragmentById(R.id.layout_recommend_passed_live) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.layout_recommend_passed_live, childFragment).commit()
        }

        vm.subscribeData()
        vm.refreshAll()
    }

    override fun initData() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener.INSTANCE)


        // requestState is set before fetchRecommendLessons runs, and recommendLesson is re-emitted
        // afterwards so the grid subscriber redraws at once.
        binding.tabLayout.tabIndexChange = {
            vm.requestState = it
            vm.fetchRecommendLessons()
            vm.recommendLesson.notifyChanged()
        }
        // Pull-to-refresh reloads everything, while load-more at the bottom only fetches more
        // recommended lessons; both spinners are stopped by the smartRefreshLayoutFinish
        // subscriber.
        binding.smartRefreshLayout.setOnRefreshListener {
            vm.refreshAll()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.fetchRecommendLessons()
        }
        binding.loadView.setReloadCallback {
            // 刷新所有数据
            vm.refreshAll()
        }

        binding.recentLessonBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The state-button handler below picks its lesson by vm.currentPosition from
            // recentPublicLesson.
            override fun onPageSelected(position: Int) {
                vm.selectLesson(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.allFixTextView.setOnClickListener {
            // Clicks within 300 ms of the last accepted click anywhere in the app are dropped, and
            // Checkable views skip the gate. Example: an accepted click at 1000 ms and another at
            // 1200 ms gives 200, which is not above 300, so it is ignored; the stamp stays 1000,
            // so a click at 1350 ms passes.
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || it is Checkable) {
                AppApplication.lastClickTime = currentTime
                /* 跳转 */
                if (StringUtils.isBlank(UserSession.token)) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/AllPublicLessonActivity")
                }
                UmengAnalytics.reportClickMainFunction("公开课全部")
            }
        }

        binding.lessonStateTextView.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime> 300L || it is Checkable){
                AppApplication.lastClickTime = currentTime

                // Only unstart, living and playback react; end and any other state make the tap a
                // no-op, matching the button styles set in initListener.
                when (vm.livingState.value) {
                    LessonLivingState.unstart -> {
                        /* 未开始 */
                        with(vm.appointmentViewModel){
                            // Only a lesson not yet appointed triggers appoint; an appointed one,
                            // whose button reads as a countdown, does nothing.
                            if (!appointState.value!!.isAppointed){
                                /* 未预约 */
                                appoint(AddCalendarAction(vm))
                                UmengAnalytics.reportClickMainFunction("我要预约")
                            }
                        }
                    }
                    LessonLivingState.living -> {
                        /* 直播中 */
                        val lesson = vm.recentPublicLesson.value!![vm.currentPosition]
                        // A null lessonId skips loading, but the click is still reported below.
                        lesson.lessonId?.toInt()?.let {
                            LessonLiveManager.setLiveKey("上课tab推荐页签")
                            LessonLiveManager.loadChecked(it)
                        }
                        UmengAnalytics.reportClickMainFunction("上课按钮")
                    }
                    LessonLivingState.playback -> {
                        /* 回放 */
                        val lesson = vm.recentPublicLesson.value!![vm.currentPosition]
                        // Playback loads through loadPublic instead of the live path's loadChecked
                        // and reports no analytics event.
                        lesson.lessonId?.toInt()?.let {
                            LessonLiveManager.setLiveKey("上课tab推荐页签")
                            LessonLiveManager.loadPublic(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    inner class LessonRecommendAdapter : BaseAdapter() {

        /**
         * Reads the view model's list on every call, so the count changes only after the
         * recommendLesson subscriber calls notifyDataSetChanged.
         */
        override fun getItemCount(): Int = vm.recommendLesson.value!!.size

        override fun getItemViewType(position: Int): Int {
            val item = vm.recommendLesson.value!![position]
            // Types 1 and 2 pass through and any other type becomes 0. Example: an item of type 5
            // gets view type 0, which is an empty View that binds nothing but still takes a grid
            // cell.
            return when (item.type) {
                1 -> 1
                2 -> 2
                else -> 0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
            1 -> ViewHolder(LessonTweetCell(parent.context))
            2 -> ViewHolder(PayLessonCell(parent.context))
            else -> ViewHolder(View(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The casts hold because onCreateViewHolder builds the cell class that matches each
            // view type.
            when (getItemViewType(position)) {
                1 -> {
                    (holder.itemView as LessonTweetCell).vm.lessonRecommend =
                        vm.recommendLesson.value!![position]
                }
                2 -> {
                    (holder.itemView as PayLessonCell).vm.lessonRecommend =
                        vm.recommendLesson.value!![position]
                }
                else -> {

                }
            }
        }
    }

    inner class LessonBannerAdapter(data: List<LessonInfoBean>) : BannerAdapter<LessonInfoBean, BannerViewHolder>( data) {
        /**
         * A null page is replaced by an empty LessonInfoBean so the cell always has a bean;
         * updateContent runs after the assignment so the cell draws the new data.
         */
        override fun onBindView(holder: BannerViewHolder, data: LessonInfoBean?, position: Int, size: Int) {
            (holder.view as RecentPublicLessonCell).vm.lessonInfo = data ?: LessonInfoBean()
            holder.view.vm.updateContent()
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int) = BannerViewHolder(RecentPublicLessonCell(parent.context))
    }

    /**
     * Holds the page view so onBindView can cast it back to RecentPublicLessonCell.
     */
    class BannerViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    inner class LessonItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Every item first gets 16f.px on both sides, then its inner edge is cut to 4f.px: even
         * positions sit in the left column and get right 4, odd ones in the right column get left
         * 4, leaving 8f.px between columns.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = 16f.px
            outRect.right = 16f.px
            outRect.bottom = 8f.px
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = 4f.px
            } else {
                outRect.left = 4f.px
            }
        }
    }

    override fun initListener() {
        // Every subscription goes into compositeDisposable so all of them can be disposed
        // together.
        LessonRecommendManager.loggedInSubject.subscribe {
            vm.refreshAll()
        }.addTo(compositeDisposable)
        AppNotificationManager.resetSubject.subscribe {
            vm.getLessonData()
        }.addTo(compositeDisposable)
        vm.recentPublicLesson.subscribe {
            binding.recentLessonBanner.apply {
                val bannerAdapter = adapter as LessonBannerAdapter
                // Only LessonInfoBean elements reach the banner; any other element in the list is
                // dropped.
                bannerAdapter.setDatas(it.filterIsInstance<LessonInfoBean>())
                bannerAdapter.notifyDataSetChanged()
            }
        }.addTo(compositeDisposable)
        vm.recommendLesson.subscribe {
            binding.payLessonRecyclerView.adapter!!.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)
        vm.lessonPic.subscribe {
            // An empty URL hides the image; any other value shows it and loads it with a
            // placeholder.
            if (it == "") {
                binding.tweetImageView.visibility = View.GONE
            } else {
                binding.tweetImageView.visibility = View.VISIBLE
                Glide.with(binding.tweetImageView)
                    .load(it)
                    .placeholder(com.pelneto.yasibro.pri.common.R.mipmap.icon_ai_placeholder_rectangle)
                    .into(binding.tweetImageView)
            }
        }.addTo(compositeDisposable)
        vm.lessonTitle.subscribe {
            binding.lessonNameTextView.text = it
        }.addTo(compositeDisposable)
        vm.lessonStarTime.subscribe {
            binding.lessonTimeTextView.text = it
        }.addTo(compositeDisposable)
        vm.teacherInfo.subscribe {
            binding.teacherNameTextView.text = it
        }.addTo(compositeDisposable)
        vm.advert.subscribe {
            // Both the image and the text come from the same advert emission.
            binding.advertImageView.load(it.picUrl) {
                placeholder(com.pelneto.yasibro.pri.common.R.mipmap.icon_ai_placeholder_rectangle)
            }
            binding.advertContentTextView.text = it.content

        }.addTo(compositeDisposable)
        vm.advert.subscribe(LessonStateAdvertConsumer(this, 2)).addTo(compositeDisposable)

        // combineLatest emits only after both streams have a value, then again on each change of
        // either, so the button label follows both the lesson state and the appointment.
        Observable.combineLatest(
            vm.livingState,
            vm.appointmentViewModel.appointState,
            io.reactivex.rxjava3.functions.BiFunction { state: LessonLivingState, appointment: LessonAppointmentBean -> Pair(state, appointment) }
        ).subscribe {
            when(it.first){
                // Not started: the label depends on whether the lesson is appointed, and any
                // left-side icon from the live state is cleared.
                LessonLivingState.unstart -> {
                    // 未开始
                    binding.lessonStateTextView.text = if (it.second.isAppointed){
                        "倒计时"
                    }else{
                        "我要预约"
                    }
                    binding.lessonStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.lessonStateTextView.background = ContextCompat.
                    getDrawable(requireContext(), R.drawable.ripple_still_no_appointment_lesson_state_r25)
                }
                LessonLivingState.living -> {
                    // 直播中
                    binding.lessonStateTextView.text = "上课"
                    binding.lessonStateTextView.setCompoundDrawablesWithIntrinsicBounds(com.pelneto.yasibro.pri.common.R.mipmap.icon_class_live, 0, 0, 0)
                    binding.lessonStateTextView.background = ContextCompat.
                    getDrawable(requireContext(), R.drawable.ripple_living_lesson_state_r25)
                }
                LessonLivingState.playback -> {
                    // 回放
                    binding.lessonStateTextView.text = "回放"
                    binding.lessonStateTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    binding.lessonStateTextView.background = ContextCompat.
                    getDrawable(requireContext(), R.drawable.ripple_no_appointment_lesson_state_r25)
                }
                else -> {}
            }
        }.addTo(compositeDisposable)

        vm.loadViewState.subscribe {
            binding.loadView.setState(it)
        }.addTo(compositeDisposable)
    }

    override fun needsLazyLoad(): Boolean = true

    /**
     * isFirstLoad is true while the fragment is resumed and set back to false in onPause;
     * auto-refresh is started on every resume.
     */
    override fun onResume() {
        super.onResume()
        vm.isFirstLoad = true
        vm.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        vm.isFirstLoad = false
    }
}
