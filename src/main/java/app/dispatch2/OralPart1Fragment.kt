/*
 * Shows a tabbed, pull-to-refresh list of oral topics with an optional advert banner, all driven
 * by OralTopicListViewModel streams. initView styles the tabs, attaches the list and starts the
 * first load. initData turns tab taps and pulls into category updates and reloads, and handles
 * banner taps and closes. initListener maps the view model's advert, topic list and
 * refresh-finished streams onto banner and empty-text visibility, adapter refreshes and the
 * refresh indicators. The adapter keeps no list of its own, so a new list reaches the screen only
 * through the notifyDataSetChanged subscriber.
 */
package app.dispatch2

import account.UmengAnalytics
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.SystemPrefs
import app.dispatch4.OralTopicCell
import app.listen.ResultDispatcher
import app.oral.OralTopicListViewModel
import app.util.CommonUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralPart1Binding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.pri.models.AdvertBean
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.getItemCountWithOffset

class OralPart1Fragment : BaseFragment<FragmentOralPart1Binding>() {

    val vm by viewModels<OralTopicListViewModel>()
    fun getViewModel() = vm

    override fun initListener() {
        // Loads the advert's picture; the subscriber below has the last word on the banner's visibility.
        compositeDisposable.add(vm.advert.subscribe(ResultDispatcher(this, 27)))
        // A null adId hides the banner and any other id shows it, so pushing a bean with no id is
        // enough to remove the banner.
        compositeDisposable.add(vm.advert.subscribe {
            if (it.adId == null) {
                binding.advertConstraintLayout.visibility = View.GONE
            } else {
                binding.advertConstraintLayout.visibility = View.VISIBLE
            }
        })
        // skip(1) ignores the first list emitted, so only lists arriving afterwards toggle the
        // empty message; e.g. an empty list after a load shows it, and a list of 3 topics hides
        // it.
        compositeDisposable.add(vm.topicList.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        })
        // The adapter reads vm.topicList.value directly, so every new list needs a full refresh.
        compositeDisposable.add(vm.topicList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // Ends both the refresh and the load-more indicator, whichever one is running.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        // Tab indexes follow the title order set in initView: 0 all, 1 person, 2 subject, 3 event,
        // 4 location. Any other index leaves the category unchanged but still reloads, and a
        // running pull refresh is stopped before loadTopics(true).
        binding.tabLayout.tabIndexChange = { index ->
            when (index) {
                0 -> vm.category.onNext(OralTopCatalog.all)
                1 -> vm.category.onNext(OralTopCatalog.person)
                2 -> vm.category.onNext(OralTopCatalog.subject)
                3 -> vm.category.onNext(OralTopCatalog.event)
                4 -> vm.category.onNext(OralTopCatalog.location)
            }
            binding.smartRefreshLayout.finishRefresh()
            vm.loadTopics(true)
        }
        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                vm.loadTopics(true)
            }
        }
        val advertConstraintLayout = binding.advertConstraintLayout
        advertConstraintLayout.setOnClickListener {
            Tracker.onClick(it)
            // Ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared with the close button and any other code that
            // writes it, so e.g. a tap 200 ms after a recorded click is dropped, while one 350 ms
            // later goes through; a Checkable view would skip the window.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || advertConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Both the jump target and the reported name come from the advert the view model
                // holds at the moment of the click.
                val bean = vm.advert.value
                CommonUtils.instance.dealJump(
                    bean!!.redirectType,
                    bean!!.redirectPara
                )
                UmengAnalytics.reportClickAd(
                    "口语练习列表banner",
                    bean!!.advertName
                )
            }
        }
        val advertCloseImageView = binding.advertCloseImageView
        advertCloseImageView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || advertCloseImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The report and the stored id read the current advert, so they must run before
                // the bean is replaced at the end; an advert without an adId is stored as -1.
                UmengAnalytics.reportCloseAd(
                    "口语练习列表banner",
                    vm.advert.value!!.advertName
                )
                // Remember which advert was closed
                SystemPrefs.systemPrefsEditor
                    .putInt("oralMainCloseAdvertId", vm.advert.value!!.adId ?: -1)
                    .apply()
                // Emitting this bean runs the visibility subscriber in initListener, which hides
                // the banner when its adId is null.
                vm.advert.onNext(AdvertBean().setNull())
            }
        }
    }

    override fun initView() {
        binding.tabLayout.apply {
            setTabMode(2)
            textSize = 14f
            selectTextSize = 14f
            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")
            // An alpha of 00 makes the unselected tabs' background fully transparent.
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")
            textPaddingLeftRight = DensityUtils2.dp2px(10f)
            textPaddingTopBottom = DensityUtils2.dp2px(4f)
            val tabList = listOf("全部", "人物", "事物", "事件", "地点")
            // Opens on defaultTab, index 0, which is the first title and matches
            // OralTopCatalog.all in the tab handler.
            setTitles(ArrayList(tabList), defaultTab)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OralPart1Fragment.context)
            addItemDecoration(TopicItemDecoration())
            adapter = TopicAdapter()
        }

        // First topic load. Later loads come from tab changes, pulls and onResume.
        vm.loadTopics()
    }

    var hasResumed = false

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; every later resume reloads, so the list is
        // refreshed when the user comes back to this screen.
        if (hasResumed) {
            vm.loadTopics()
        } else {
            hasResumed = true
        }
    }

    override fun needsLazyLoad() = true

    /** Shows only the topics in [state] (the oral main screen's practice filter). */
    fun changeState(state: com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState) {
        vm.state = state
        vm.filterTopics()
    }

    inner class TopicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Count and rows are both read from the view model's current list on each call, so
            // bound rows always match the list last pushed there.
            return vm.topicList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(OralTopicCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val topicCell = holder.itemView as OralTopicCell
            // Cells are reused, so each bind replaces the cell's data with the topic at this
            // position.
            topicCell.vm.setData(vm.topicList.value[position])
        }
    }

    class TopicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets 7 dp above it. The row whose layout position equals
            // getItemCountWithOffset(-1) also gets 7 dp below it.
            outRect.top = DensityUtils2.dp2px(7f)
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)) {
                outRect.bottom = DensityUtils2.dp2px(7f)
            }
        }
    }

    companion object {
        const val defaultTab = 0
    }
}
