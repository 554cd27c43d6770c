/*
 * Runs a search screen with a text field, a landing view (search history, hot news, commonly used
 * adverts and recommended tweets), a related-adverts panel that is refiltered on every edit, and a
 * three-tab pager of result fragments. initListener subscribes to the view model's streams, and
 * each emission refreshes the matching RecyclerView and shows or hides its container. The adapters
 * read the view model's current list values at count and bind time, so what they display is
 * whatever each stream last held. Starting a search, from the result label or a history entry,
 * pushes the keyword into the shared searchKeyword subject and swaps the landing and related
 * panels for the tab panel.
 */
package com.pelneto.yasibro.modules.home.search.controllers

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.home.searchuser.SearchCommonUseCell
import app.home.searchuser.SearchHotNewsCell
import app.home.searchuser.SearchHotTweetCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.pri.models.AdvertBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.config.SystemPrefs
import utils.DensityUtils2
import home.search.view.HomeSearchEditorActionListener
import home.search.view.SearchTotalFragment
import home.search.view.SearchTweetFragment
import home.search.view.SearchUserFragment
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.BehaviorSubject
import textcell.TextCellView
import home.search.viewmodel.SearchHomeViewModel
import ui.style.applyStyle
import style.applyStyleWithRadius

/**
 * Registered under this router path so it can be opened by path rather than by class.
 */
@Route(path = "/app/HomeSearchActivity")
class HomeSearchActivity : BaseActivity<ActivityHomeSearchBinding>() {

    /**
     * Created lazily on first access and scoped to this activity, so the adapters and listeners
     * below all share one instance.
     */
    val viewModel: SearchHomeViewModel by viewModels()
    
    /**
     * Kept as its own field and also placed in sections. Reassigning this var later would not
     * change sections, which captured the instance when the activity was constructed.
     */
    var historySection = SearchTotalFragment()

    var relationSection = SearchUserFragment()

    /**
     * List order sets tab order and must match the three titles passed to setTitles in initData.
     * HomePagerAdapter serves these instances.
     */
    val sections: ArrayList<BaseFragment<*>> = arrayListOf(historySection, SearchTweetFragment(), relationSection)

    /**
     * Companion members are shared by every instance of the activity and outlive any one screen
     * within the process.
     */
    companion object {
        // A PublishSubject does not replay, so only subscribers present at the time of an emission
        // move the tab.
        val tabIndex = PublishSubject.create<Int>()
        // A BehaviorSubject replays its latest value, so fragments that subscribe after a search
        // still receive the keyword. It starts at "" and keeps the last keyword across screens.
        // @JvmField exposes it to Java as a static field.
        @JvmField val searchKeyword = BehaviorSubject.createDefault("")
    }

    /**
     * Every subscription goes into compositeDisposable so the activity's subscriptions can be
     * disposed together.
     */
    override fun initListener() {

        compositeDisposable.add(tabIndex.subscribe {
            binding.tabLayout.setPosition(it)
        })

        // The same pattern repeats below: redraw the whole list, then hide its container when the
        // emitted list is empty so no blank card shows.
        compositeDisposable.add(viewModel.searchHistory.subscribe {
            binding.historyRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.historyConstraintLayout.visibility = View.GONE
            } else {
                binding.historyConstraintLayout.visibility = View.VISIBLE
            }
        })

        compositeDisposable.add(viewModel.hotNews.subscribe {
            binding.hotNewsRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.hotNewsConstraintLayout.visibility = View.GONE
            } else {
                binding.hotNewsConstraintLayout.visibility = View.VISIBLE
            }
        })

        compositeDisposable.add(viewModel.homeAdverts.subscribe {
            binding.commonUseRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.commonUseConstraintLayout.visibility = View.GONE
            } else {
                binding.commonUseConstraintLayout.visibility = View.VISIBLE
            }
        })

        // Unlike the other lists, recommended tweets have no container that is hidden when the
        // list is empty.
        compositeDisposable.add(viewModel.recommendTweets.subscribe {
            binding.hotTweetRecyclerView.adapter?.notifyDataSetChanged()
        })

        // Fed by the text watcher in initView, so this fires on every edit of the search field.
        compositeDisposable.add(viewModel.searchAdverts.subscribe {
            binding.relationFunctionRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.searchRelationLinearLayout.visibility = View.GONE
            } else {
                binding.searchRelationLinearLayout.visibility = View.VISIBLE
            }
        })

        // Load-more completion signals from the view model are forwarded to the refresh layout.
        // The second one also marks that no more data is available.
        compositeDisposable.add(viewModel.finishLoadMore.subscribe {
            binding.smartRefreshLayout.finishLoadMore()
        })

        compositeDisposable.add(viewModel.finishLoadMoreWithNoMoreData.subscribe {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        })
    }

    override fun initView() {

        with(binding) {

            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Matching is case-sensitive, and adverts with a null name never match. For
                    // example, with adverts named "Exam" and "exam notes", typing "Ex" keeps only
                    // "Exam". Empty text matches every named advert, because contains("") is true.
                    val searchText = editable.toString()
                    // Related functions are the adverts whose name contains the typed text
                    viewModel.searchAdverts.onNext(viewModel.homeAdverts.value.filterTo(ArrayList<AdvertBean>()) { it.advertName?.contains(searchText) == true })
                    // Empty text restores the landing view and hides the related panel. Non-empty
                    // text does the reverse and shows the clear button and the result label.
                    if (searchText.isEmpty()) {
                        searchResultTextView.visibility = View.INVISIBLE
                        searchClearImageView.visibility = View.INVISIBLE
                        coordinatorLayout.visibility = View.VISIBLE
                        searchRelationConstraintLayout.visibility = View.INVISIBLE
                    } else {
                        // The label embeds the raw typed text. Tapping it starts the search,
                        // through the listener further down.
                        searchResultTextView.text = "查看「${editable}」的搜索结果"
                        searchResultTextView.visibility = View.VISIBLE
                        searchClearImageView.visibility = View.VISIBLE
                        coordinatorLayout.visibility = View.GONE
                        searchRelationConstraintLayout.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Clearing sets the text to "", which runs afterTextChanged and so restores the
            // landing view.
            searchClearImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                // lastClickTime is one value on AppApplication shared by every guarded view. A tap
                // on any of them therefore blocks taps on the others for 300 ms. A view that
                // implements Checkable bypasses the check.
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 300 ms
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchClearImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    searchEditText.setText("")
                }
            }

            // Editor actions from the keyboard are handled by a separate listener that receives
            // this activity.
            searchEditText.setOnEditorActionListener(HomeSearchEditorActionListener(this@HomeSearchActivity))

            cancelSearchTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelSearchTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    finish()
                }
            }

            clearHistoryImageView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearHistoryImageView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    // Writes an empty JSON array under "homeSearchHistory", then re-reads the
                    // history through SystemPrefs and emits it. The subscriber in initListener
                    // then hides the history card.
                    with(viewModel) {
                        val searchHistory = arrayListOf<String>()
                        val historyJson = SystemPrefs.gson.toJson(searchHistory)
                        val editor = SystemPrefs.editor
                        editor.putString("homeSearchHistory", historyJson)
                        editor.apply()
                        this.searchHistory.onNext(SystemPrefs.getHomeSearchHistory())
                    }
                }
            }

            // Starts a search with the field's current text. Fragments listening to searchKeyword
            // react to it, and the tab panel replaces both other panels.
            searchResultTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchResultTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    searchKeyword.onNext(searchEditText.text.toString())
                    coordinatorLayout.visibility = View.GONE
                    searchRelationConstraintLayout.visibility = View.GONE
                    searchTabConstraintLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * loadHomeData runs last, after every adapter is attached, so the emissions it triggers can
     * refresh the lists.
     */
    override fun initData() {

        with(binding) {

            searchLinearLayout.applyStyleWithRadius(Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(14.0f))

            historyConstraintLayout.applyStyle(Color.WHITE, DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f))

            historyRecyclerView.layoutManager = com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager(this@HomeSearchActivity).apply {
                maxLineCount = 2
            }

            historyRecyclerView.addItemDecoration(HistoryItemDecoration())

            historyRecyclerView.adapter = HistoryAdapter()


            hotNewsConstraintLayout.applyStyle(Color.WHITE, DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f))

            // Two columns. HotNewsItemDecoration adds 12dp above and to the left of each cell.
            hotNewsRecyclerView.layoutManager = GridLayoutManager(this@HomeSearchActivity, 2)

            hotNewsRecyclerView.addItemDecoration(HotNewsItemDecoration())

            hotNewsRecyclerView.adapter = HotNewsAdapter()


            commonUseConstraintLayout.applyStyle(Color.WHITE, DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(16.0f))

            // A single horizontal row, with 10dp on each side of every item, so neighbouring items
            // sit 20dp apart.
            commonUseRecyclerView.layoutManager = LinearLayoutManager(this@HomeSearchActivity, LinearLayoutManager.HORIZONTAL, false)

            commonUseRecyclerView.addItemDecoration(CommonUseItemDecoration())

            commonUseRecyclerView.adapter = CommonUseAdapter()


            with(hotTweetFixTextView) {
                applyStyle(Color.WHITE, DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f))
            }

            hotTweetRecyclerView.layoutManager = LinearLayoutManager(this@HomeSearchActivity)

            hotTweetRecyclerView.addItemDecoration(HotTweetItemDecoration())

            hotTweetRecyclerView.adapter = HotTweetAdapter()


            searchRelationLinearLayout.applyStyle(Color.WHITE, DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(16.0f))

            // Five columns of related adverts, using the same cell type as the commonly used row.
            relationFunctionRecyclerView.layoutManager = GridLayoutManager(this@HomeSearchActivity, 5)

            relationFunctionRecyclerView.addItemDecoration(RelationFunctionItemDecoration())

            relationFunctionRecyclerView.adapter = RelationFunctionAdapter()


            // With only three pages, a limit of 4 keeps every page's fragment created and retained
            // once the pager lays out.
            viewPager.adapter = HomePagerAdapter(this@HomeSearchActivity)
            viewPager.offscreenPageLimit = 4

            // The tab callback is empty, so the mediator only creates one tab per page and keeps
            // tab and page selection in sync. setTitles below supplies the labels.
            TabLayoutMediator(tabLayout.binding.tabLayout, viewPager) { tab, position ->

            }.attach()

            with(tabLayout) {

                textSize = 14f

                setTabMode(TabLayout.MODE_SCROLLABLE)

                setInitialPosition()

                // The titles follow the order of sections: overall, articles, users.
                setTitles(arrayListOf("综合", "文章", "用户"), 0)
            }
        }

        viewModel.loadHomeData()
    }

    /**
     * Serves the prebuilt fragments from sections instead of creating new ones. The page count is
     * the size of that list.
     */
    inner class HomePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun createFragment(position: Int): Fragment = sections[position]

        override fun getItemCount() = sections.size
    }


    /**
     * Only top and left are set, so a right-column cell's 12dp left inset also acts as the gap
     * between the two columns.
     */
    inner class HotNewsItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.top = DensityUtils2.dpToPx(12.0f)

            outRect.left = DensityUtils2.dpToPx(12.0f)
        }
    }

    /**
     * Count and bind both read hotNews' current value, so a new list becomes visible once the
     * subscriber calls notifyDataSetChanged.
     */
    inner class HotNewsAdapter : BaseAdapter() {

        override fun getItemCount() = viewModel.hotNews.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            // The cast holds because onCreateViewHolder only ever creates SearchHotNewsCell views.
            val cell = holder.itemView as SearchHotNewsCell

            cell.vm.hotNews = viewModel.hotNews.value[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(SearchHotNewsCell(parent.context))
    }

    /**
     * Each history entry gets 10dp above it and 8dp to its right, spacing entries both between
     * lines and within a line.
     */
    inner class HistoryItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.top = DensityUtils2.dpToPx(10.0f)

            outRect.right = DensityUtils2.dpToPx(8.0f)
        }
    }

    /**
     * Backs the history list from the view model's current history value. The subscriber in
     * initListener redraws it after history changes, such as a clear.
     */
    inner class HistoryAdapter : BaseAdapter() {

        override fun getItemCount() = viewModel.searchHistory.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            val cell = holder.itemView as TextCellView

            cell.setData(viewModel.searchHistory.value[position])

            val rootView = cell.rootView
            // Binding again replaces this listener. The click reads the history entry at the bound
            // position at click time, then starts a search exactly as the result label does.
            rootView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || rootView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    searchKeyword.onNext(viewModel.searchHistory.value[position])
                    binding.coordinatorLayout.visibility = View.GONE
                    binding.searchRelationConstraintLayout.visibility = View.GONE
                    binding.searchTabConstraintLayout.visibility = View.VISIBLE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(TextCellView(parent.context))
    }

    inner class CommonUseItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.left = DensityUtils2.dpToPx(10.0f)

            outRect.right = DensityUtils2.dpToPx(10.0f)
        }
    }

    /**
     * Reads the full home advert list. RelationFunctionAdapter shows the filtered subset of it.
     */
    inner class CommonUseAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.homeAdverts.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            val cell = holder.itemView as SearchCommonUseCell

            cell.vm.advert = viewModel.homeAdverts.value[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(SearchCommonUseCell(parent.context))
    }

    /**
     * Tweets are inset 16dp from both sides and separated by 8dp below each item.
     */
    inner class HotTweetItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.bottom = DensityUtils2.dpToPx(8.0f)

            outRect.left = DensityUtils2.dpToPx(16.0f)

            outRect.right = DensityUtils2.dpToPx(16.0f)
        }
    }

    inner class HotTweetAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.recommendTweets.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            val cell = holder.itemView as SearchHotTweetCell

            // The tweet is set through setTweet rather than by assigning a property, unlike the
            // other cells.
            cell.vm.setTweet(viewModel.recommendTweets.value[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(SearchHotTweetCell(parent.context))
    }

    /**
     * 10dp on both sides of each cell in the five-column grid, so adjacent cells are 20dp apart
     * and the outer edges get 10dp.
     */
    inner class RelationFunctionItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.left = DensityUtils2.dpToPx(10.0f)

            outRect.right = DensityUtils2.dpToPx(10.0f)
        }
    }

    /**
     * Reads searchAdverts, which the text watcher recomputes on every edit, so the count and the
     * bound items always reflect the latest filter.
     */
    inner class RelationFunctionAdapter : BaseAdapter() {

        override fun getItemCount() = viewModel.searchAdverts.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {

            val cell = holder.itemView as SearchCommonUseCell

            cell.vm.advert = viewModel.searchAdverts.value[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(SearchCommonUseCell(parent.context))
    }
}
