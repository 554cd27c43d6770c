/*
 * Shows writing questions for the topic picked in a horizontal tab strip, plus a pop-up grid of
 * every topic that mirrors the same choice. Neither adapter keeps data of its own: both read the
 * current values of the view model's topicNames, filteredWrites and selectedIndex, so the
 * subscriptions in initListener only refresh lists and switch visibility. initView builds the
 * lists, seeds the VIP flag and fetches the topic dictionary for the view model's topicType.
 * initData wires refresh, tab selection and the grid's open and close controls. Picking a tab
 * publishes its index and reloads the list; a grid click passes its position to
 * tabLayout.setPosition.
 */
package app.write.listeners

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.ExceptionConsumer
import app.net.ResponseTransformer
import app.net.RetrofitClient
import app.practice.write.WriteListViewModel
import account.UserSession
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentWriteSmallBinding
import com.pelneto.yasibro.modules.practice.write.models.WriteListBean
import com.google.android.flexbox.FlexboxLayoutManager
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2
import com.pelneto.yasibro.utils.LogUtils
import style.setStyle
import writequestion.WriteQuestionCell

class WriteSmallFragment : BaseFragment<FragmentWriteSmallBinding>()
{

    override fun needsLazyLoad():Boolean = true

    companion object
    {
        const val INITIAL_TAB = 0
    }

    /**
     * Each cell gets the bean at the same position of filteredWrites' current value, assigned to
     * the cell's own view model.
     */
    inner class QuestionAdapter : BaseAdapter()
    {
        override fun getItemCount() = vm.filteredWrites.value.size
        override fun onCreateViewHolder(
            parent:ViewGroup,
            viewType:Int,
        ):RecyclerView.ViewHolder
        {
            return BaseAdapter.ViewHolder(WriteQuestionCell(parent.context))
        }

        override fun onBindViewHolder(
            holder:RecyclerView.ViewHolder,
            position:Int,
        )
        {
            // The cast holds only because onCreateViewHolder always returns
            // BaseAdapter.ViewHolder; any other holder type would throw ClassCastException.
            holder as ViewHolder
            ( holder.itemView as WriteQuestionCell ).vm.writeItem = vm.filteredWrites.value[position]
        }
    }

    /**
     * Draws the pop-up grid as one plain TextView per name in topicNames, with the entry at
     * selectedIndex highlighted.
     */
    inner class TabAdapter : BaseAdapter()
    {
        override fun getItemCount():Int = vm.topicNames.value.size

        override fun onCreateViewHolder(
            parent:ViewGroup,
            viewType:Int,
        ):RecyclerView.ViewHolder
        {
            with( TextView(parent.context) )
            {
                textSize = 14f
                maxLines = 1
                // 10dp across and 4dp down match the textPaddingLeftRight and textPaddingTopBottom
                // given to tabLayout in initView, so grid entries are sized like strip tabs.
                var value = DensityUtils2.dp2px(10f)
                setPadding(
                    value ,
                    DensityUtils2.dp2px(4f) ,
                    value ,
                    DensityUtils2.dp2px(4f)
                )
                setTextColor(Color.parseColor("#8E95A3"))
                return ViewHolder(this)
            }
        }

        override fun onBindViewHolder(
            holder:RecyclerView.ViewHolder,
            position:Int
        )
        {
            holder as ViewHolder
            (holder.itemView as TextView).run {
                text = vm.topicNames.value[position]
                // Both branches set colors because holders are recycled. A view last bound as
                // selected would otherwise stay blue when reused. With selectedIndex 2, position 2
                // gets white text on #0096FF and every other position gets gray text on a
                // transparent fill.
                if( vm.selectedIndex.value != position )
                {
                    setTextColor(Color.parseColor("#8E95A3"))
                    setStyle(
                        Color.parseColor("#00ffffff") ,
                        DensityUtils2.dp2px(11f)
                    )
                }
                else
                {
                    setTextColor(Color.parseColor("#ffffff"))
                    setStyle(
                        Color.parseColor("#0096FF") ,
                        DensityUtils2.dp2px(11f)
                    )
                }

                // The listener is replaced on each bind, so it always carries the position now
                // shown. It closes the grid after passing that position to the strip.
                onClick {
                    binding.tabLayout.setPosition(position)
                    binding.tabAllShadowLayout.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Gives every question 8dp above it and only the last one 8dp below it.
     */
    inner class ItemSpacingDecoration : RecyclerView.ItemDecoration()
    {
        override fun getItemOffsets(
            outRect:Rect,
            view:View,
            parent:RecyclerView,
            state:RecyclerView.State,
        )
        {
            outRect.top = DensityUtils2.dp2px(8f)

            val childIndex = parent.getChildLayoutPosition(view)

            // With 5 items, itemCount minus 1 is 4, so only position 4 gets the bottom gap. A null
            // layout manager makes the comparison false, so no bottom gap is added.
            if( childIndex == parent.layoutManager?.itemCount?.minus(1) )
            {
                outRect.bottom = DensityUtils2.dp2px(8f)
            }
        }
    }

    /**
     * Every grid entry gets the same offsets whatever its position: 30dp left, 8dp top, 10dp
     * bottom and none on the right.
     */
    inner class TabAllSpacingDecoration : RecyclerView.ItemDecoration()
    {
        override fun getItemOffsets(
            outRect:Rect,
            view:View,
            parent:RecyclerView,
            state:RecyclerView.State,
        )
        {
            outRect.run {
                left = DensityUtils2.dp2px(30f)
                top = DensityUtils2.dp2px(8f)
                bottom = DensityUtils2.dp2px(10f)
            }
        }
    }


    override fun initListener()
    {
        compositeDisposable.add(
            vm.topicNames.subscribe( ::onTabsChanged )
        )

        // skip(1) drops the first value this subscriber receives. List visibility therefore
        // changes only on later emissions and is left as the layout sets it until then.
        compositeDisposable.add(
            vm.filteredWrites
                .skip(1)
                .subscribe( ::handleWriteListResult )
        )

        // The adapter reads vm.filteredWrites.value directly, so every emission, including the first,
        // must be followed by a full refresh, or the item count and the list drift apart.
        compositeDisposable.add(
            vm.filteredWrites.subscribe( ::updatePracticeListAdapter )
        )

        compositeDisposable.add(
            vm.selectedIndex
                .subscribe( ::updateCurrentTab )
        )


        compositeDisposable.add(
            vm.smartRefreshLayoutFinish
                .subscribe( ::handleRefreshFinish )
        )



        compositeDisposable.add(
            vm.isVip.subscribe( ::handleVipState )
        )

    }

    /**
     * Gives the strip a fresh ArrayList copy of the names. The grid is refreshed too, because its
     * item count also comes from topicNames.
     */
    private fun onTabsChanged(tabs:List<String>)
    {
        binding.tabLayout.clearTabs()
        binding.tabLayout.setTabs(ArrayList(tabs))
        binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun handleWriteListResult(questions:List<WriteListBean>)
    {
        if( questions.isEmpty() )
        {
            binding.recyclerView.visibility = View.GONE
        }
        else
        {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun updatePracticeListAdapter(questions:List<WriteListBean>)
    {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The position is unused. The whole grid is rebound, so the old entry loses its highlight and
     * the new one gains it.
     */
    private fun updateCurrentTab(position:Int)
    {
        binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The same signal ends both pull-to-refresh and load-more, and its value is ignored.
     */
    private fun handleRefreshFinish(finished:Any)
    {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    private fun handleVipState(isVip:Boolean)
    {
        if( isVip )
        {
            binding.openVipImageView.visibility = View.GONE
        }
        else
        {
            binding.openVipImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Hooked to tabLayout.tabIndexChange in initData. The index is published first, which also
     * re-highlights the grid through updateCurrentTab. The list is then reloaded with true, the
     * same argument pull-to-refresh passes.
     */
    private fun onTabSelected(position:Int)
    {
        vm.selectedIndex.onNext(position)
        binding.smartRefreshLayout.finishRefresh()
        vm.loadWriteList(true)
    }

    override fun initData()
    {

        with(binding)
        {

            smartRefreshLayout.run {
                setOnRefreshListener { vm.loadWriteList(true) }
            }

            tabLayout.tabIndexChange = ::onTabSelected
            // The arrow opens the grid and arrowAllImageView closes it. Grid clicks and the start
            // of a drag in the question list also close it.
            arrowImageView.onClick{
                binding.tabAllShadowLayout.visibility = View.VISIBLE
            }
            arrowAllImageView.onClick {
                binding.tabAllShadowLayout.visibility = View.GONE
            }

            recyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView:RecyclerView,newState:Int)
                    {
                        super.onScrollStateChanged(
                            recyclerView ,
                            newState
                        )

                        // Only the start of a user drag hides the grid; settling and idle states
                        // leave it as is.
                        if( newState == RecyclerView.SCROLL_STATE_DRAGGING )
                        {
                            binding.tabAllShadowLayout.visibility = View.GONE
                        }
                    }
                }
            )

            openVipImageView.onClick {
                // This button only logs a label with UserSession; nothing else happens here.
                LogUtils.i(
                    "写作范文开通会员按钮",
                    UserSession
                )
            }
        }
    }

    override fun initView()
    {
        with(binding)
        {
            tabLayout.run {
                setTabMode(2)
                textSize = 14f
                selectTextSize = 14f
                // These colors match the ones TabAdapter uses, so the strip and the grid mark the
                // selection the same way.
                selectBackColor = Color.parseColor("#0096FF")
                selectTextColor = Color.parseColor("#ffffff")
                unSelectBackColor = Color.parseColor("#00ffffff")
                unSelectTextColor = Color.parseColor("#8E95A3")
                textPaddingLeftRight = DensityUtils2.dp2px(10f)
                textPaddingTopBottom = DensityUtils2.dp2px(4f)
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@WriteSmallFragment.context)
                addItemDecoration(ItemSpacingDecoration())
                adapter = QuestionAdapter()
            }
            tabAllRecyclerView.run {
                layoutManager = FlexboxLayoutManager(this@WriteSmallFragment.context)
                addItemDecoration(TabAllSpacingDecoration())
                adapter = TabAdapter()
            }
        }

        // Seeded once from UserSession.isMember when the view is built. handleVipState hides the
        // VIP button for members and shows it otherwise.
        vm.isVip.onNext(
            UserSession.isMember
        )

        // The dictionary key is "WritingTopic" joined with the current topicType value.
        val key = "WritingTopic" + vm.topicType.value
        // The request is held by the view model's compositeDisposable rather than the fragment's.
        // Results go to handleTopicDict and errors to ExceptionConsumer.
        vm.compositeDisposable.add(
            RetrofitClient.api.getDictList(key)
                .compose(ResponseTransformer.schedulersUnPackTransform())
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({ vm.handleTopicDict(it) }, ExceptionConsumer())
        )
    }

    /**
     * viewModels is lazy, so vm can be declared below the methods that use it. The instance is
     * scoped to this fragment.
     */
    private val vm by viewModels<WriteListViewModel>()
    fun getViewModel() = vm

}

// Ignores clicks that follow the previous one within 300 ms, unless the view is checkable
private inline fun View.onClick(crossinline action:() -> Unit)
{
    setOnClickListener { view ->
        Tracker.onClick(view)
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime lives on AppApplication, so the 300 ms window is shared by every view
        // using this helper. If the last accepted click was at 800 ms, a click at 1000 ms is
        // ignored and one at 1200 ms runs.
        if( currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable )
        {
            AppApplication.lastClickTime = currentTimeMillis
            action()
        }
    }
}
