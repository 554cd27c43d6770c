/*
 * Shows the paid-lesson schedule: a swipeable pager of weeks, a list of lessons, a two-column grid
 * of recommended lesson products and a child MyLessonFragment. All data lives in
 * PayedLessonScheduleViewModel. The adapters read its list values by position whenever they bind,
 * and initListener subscribes to those lists so each change redraws the matching view. Paging the
 * weeks, pull-to-refresh, load-more and the return-today button all ask the view-model to load a
 * week, and view-model signals end the load-more indicator.
 */
package app.lesson.payed

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.common.AppUtils
import utils.DensityUtils2
import style.ViewStyler
import app.dispatch8.PayedLessonScheduleCell
import app.dispatch8.PayedLessonWeekCell
import app.dispatch8.PayedLessonWeekItemCell
import app.dispatch8.RecommendPayLessonProductCell
import app.lesson.payed2.PayedLessonScheduleViewModel
import app.home.searchuser.CallbackDispatcher
import account.AppNotificationManager
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentLessonPayedBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment

class PayedLessonFragment : BaseFragment<FragmentLessonPayedBinding>() {
    /**
     * True between onResume and onPause; two subscriptions in initListener act on their events
     * only while this is false.
     */
    private var isResumed = false

    companion object {
        const val DEFAULT_WEEK_INDEX = 0
    }

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes, and the
     * adapters, the pager callback and every subscription share this one instance.
     */
    val vm: PayedLessonScheduleViewModel by viewModels()
    fun getViewModel() = vm
    /**
     * initView replaces this with any MyLessonFragment already in the container, so after a
     * restore it points at the live child rather than the fresh instance made here.
     */
    @JvmField var guessFragment = MyLessonFragment()

    override fun initView() {
        //背景
        ViewStyler.setBackgroundStyle(
            binding.topConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp(16f)
        )

        ViewStyler.setBackgroundStyle(
            binding.myLessonContainerFrameLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp(16f)
        )

        ViewStyler.setBackgroundStyle(
            binding.returnTodayTextView,
            AppUtils.getColorCompat(R.color.AppMainColor),
            DensityUtils2.dp(8f)
        )

        binding.weekViewPager.apply {
            adapter = WeekPagerAdapter()
        }

        binding.lessonRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@PayedLessonFragment.context)
            addItemDecoration(WeekItemDecoration())
            adapter = PayedLessonAdapter()
        }

        binding.guessNeedRecyclerView.apply {
            layoutManager = GridLayoutManager(this@PayedLessonFragment.context, 2)
            addItemDecoration(GuessGridItemDecoration())
            adapter = LessonProductAdapter()
        }

        // A child already in the container (this view's earlier one, or one restored with the
        // fragment) is kept and used, so no second one is added.
        (childFragmentManager.findFragmentById(R.id.my_lesson_container_frame_layout) as? MyLessonFragment)?.let { guessFragment = it }
        // The isAdded check keeps the same child from being added twice; commit() is asynchronous,
        // so the child is attached on a later main-thread pass.
        if (!guessFragment.isAdded) childFragmentManager.beginTransaction().apply {
            add(R.id.my_lesson_container_frame_layout, guessFragment)
            commit()
        }
    }

    override fun initData() {
        //回到今天
        // clicks within 300 ms of the last one are ignored, except on checkable views
        val returnTodayTextView = binding.returnTodayTextView
        returnTodayTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || returnTodayTextView is Checkable) {
                // Scrolls with animation to vm.selectedWeekIndex, which fires onPageSelected if
                // the page changes, then selects today only when the view-model has a todayItem.
                AppApplication.lastClickTime = currentTimeMillis
                //选中--本周
                binding.weekViewPager.setCurrentItem(vm.selectedWeekIndex, true)
                //选中--今天
                vm.todayItem?.apply {
                    vm.selectDay(this)
                }
            }
        }

        binding.weekViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Loads the newly shown week and shows its year-and-month label; weekList must
                // already hold an entry at position, or the lookup throws.
                vm.loadWeek(position)
                binding.dateTextView.text = vm.weekList.value[position].yearAndMonth
            }
        })

        //刷新
        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-down asks for the next week and load-more for the previous one; the load-more
            // indicator is ended later by the view-model signals subscribed in initListener.
            vm.loadWeek(vm.nextWeekIndex)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            vm.loadWeek(vm.previousWeekIndex)
        }
    }

    /**
     * Keeps no copy of the data: the item count and each bind read vm.weekList.value on every
     * call, so a stale position past the end of a shrunk list throws.
     */
    inner class WeekPagerAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PayedLessonWeekCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as PayedLessonWeekCell).apply {
                setData(vm.weekList.value[position])
            }
        }

        override fun getItemCount(): Int {
            return vm.weekList.value.size
        }
    }

    inner class PayedLessonAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                PayedLessonScheduleCell(
                    parent.context,
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as PayedLessonScheduleCell).vm.info = vm.payedLessonList.value[position]
        }

        override fun getItemCount(): Int {
            return vm.payedLessonList.value.size
        }
    }

    inner class LessonProductAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                RecommendPayLessonProductCell(
                    parent.context,
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as RecommendPayLessonProductCell).vm.product = vm.lessonProductList.value[position]
        }

        override fun getItemCount(): Int {
            return vm.lessonProductList.value.size
        }
    }

    inner class WeekItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Leaves 16 dp on both sides and 8 dp below every lesson card, with nothing above.
            outRect.bottom = DensityUtils2.dp(8f)
            outRect.left = DensityUtils2.dp(16f)
            outRect.right = DensityUtils2.dp(16f)
        }
    }

    inner class GuessGridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.left = DensityUtils2.dp(16f)
            outRect.right = DensityUtils2.dp(16f)
            outRect.bottom = DensityUtils2.dp(8f)

            // With two spans of size one, even positions fall in the left column and odd ones in
            // the right, and each inner side shrinks to 4 dp. Position 0 gets left 16 and right 4,
            // and position 1 gets left 4 and right 16, leaving an 8 dp gap between columns.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = DensityUtils2.dp(4f)
            } else {
                outRect.left = DensityUtils2.dp(4f)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // Runs on every resume, not only the first, so the weeks are initialised again each time
        // the fragment returns to the foreground.
        vm.initWeeks()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initListener() {
        compositeDisposable.add(
            AppNotificationManager.LESSON_PAYED_LIST_COUNT_SUBJECT.subscribe {
                // The emitted value is not used: while paused the view-model is only flagged, and
                // while resumed the event is dropped.
                if (!isResumed) {
                    it.apply {
                        vm.flagListChanged()
                    }
                }
            }
        )

        //点击日期
        compositeDisposable.add(
            PayedLessonWeekItemCell.selectSubject.subscribe {
                // A tapped date is copied into lessonSelectedDate only while paused; the same
                // subject is also passed to PayedLessonWeekConsumer below, whatever the value of
                // isResumed.
                if (!isResumed) {
                    vm.lessonSelectedDate.value = it
                }
            }
        )
        compositeDisposable.add(PayedLessonWeekItemCell.selectSubject.subscribe(PayedLessonWeekConsumer(this, 0)))

        //今天
        compositeDisposable.add(
            vm.isToday.subscribe { selected ->
                if (selected) {
                    binding.returnTodayTextView.visibility = View.GONE
                } else {
                    binding.returnTodayTextView.visibility = View.VISIBLE
                }
            }
        )

        //更新视图--分页
        compositeDisposable.add(vm.weekList.subscribe(CallbackDispatcher(this, 23)))

        //更新视图--日课
        compositeDisposable.add(
            vm.payedLessonList.subscribe {
                // A full notify is needed because the adapters read the lists straight from the
                // view-model and keep nothing of their own to compare against.
                binding.lessonRecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        //更新视图--猜你需要
        compositeDisposable.add(
            vm.lessonProductList.subscribe {
                binding.guessNeedRecyclerView.adapter?.notifyDataSetChanged()
            }
        )

        // The view-model ends load-more either normally or in the no-more-data state, after which
        // the layout stops offering further load-more.
        compositeDisposable.add(
            vm.smartRefreshLayoutFinishLoadMore.subscribe {
                binding.smartRefreshLayout.finishLoadMore()
            }
        )

        compositeDisposable.add(
            vm.smartRefreshLayoutFinishLoadMoreWithNoMoreData.subscribe {
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
        )
    }
}
