/*
 * Shows a paper's questions grouped by topic, with a horizontal tab strip and an expandable grid
 * of all topics that both drive one selected index held in ReadPaperViewModel. initView sets up
 * the views and fetches the topic list, passing it to the view model. initListener subscribes to
 * the view model's streams so the strip, grid and question list redraw when topics, sections or
 * the selection change. Picking a tab pushes the index and reloads sections from the start. Both
 * adapters read the view model's current values directly instead of keeping their own lists.
 */
package app.readdetail

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentReadFullBinding
import com.google.android.flexbox.FlexboxLayoutManager
import utils.dpToPx
import practice3.ReadPaperViewModel
import ui.drawable.drawable
import style.setRoundBackground
import ui.base.BaseAdapter
import ui.base.BaseFragment
import loading.LoadingDialog

class ReadFullFragment : BaseFragment<FragmentReadFullBinding>() {

    private val viewModel: ReadPaperViewModel by viewModels()

    override fun initListener() {
        // Rebinds the strip on every topic emission but falls back to the default tab only while
        // nothing is selected, so a later emission keeps the user's choice; the grid is refreshed
        // because its rows come from the same list.
        compositeDisposable.add(viewModel.topicCards.subscribe {
            binding.tabLayout.setNewData(it)
            if(viewModel.selectedIndex.value == null){
                binding.tabLayout.setPosition(DEFAULT_TAB_INDEX)
            }
            binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(viewModel.questionSections.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // A new selection jumps the list back to the top and redraws the grid so its highlighted
        // chip follows the strip.
        compositeDisposable.add(viewModel.selectedIndex.subscribe {
            binding.recyclerView.layoutManager?.scrollToPosition(0)
            binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })
        // One signal ends both refresh and load-more, whichever is running.
        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadSectionQuestions(false)
        }
        // resetNoMoreData re-enables load-more, which a previously selected tab may have
        // exhausted, before loading the new tab's sections from scratch.
        binding.tabLayout.tabIndexChange = {selectedIndex ->
            viewModel.selectedIndex.onNext(selectedIndex)
            binding.smartRefreshLayout.resetNoMoreData()
            viewModel.loadSectionQuestions(true)
        }
        val arrowImageView = binding.arrowImageView
        arrowImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the app, so a recent click on any view using this
            // check also blocks this one; for example, clicks at 1000 ms and 1200 ms differ by
            // 200, not over 300, so the second is dropped unless the view is Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || arrowImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                binding.tabAllShadowLayout.visibility = View.VISIBLE
            }
        }
        val arrowAllImageView = binding.arrowAllImageView
        arrowAllImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || arrowAllImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                binding.tabAllShadowLayout.visibility = View.GONE
            }
        }
        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Starting a drag on the question list closes the topic grid overlay.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    binding.tabAllShadowLayout.visibility = View.GONE
                }
            }


        })
    }



    override fun initView() {

        binding.tabLayout.run {
            setTabMode(2)
            textSize = 14f
            selectTextSize = 14f
            // These colours match the ones TabAdapter uses, so a selected tab looks the same in
            // the strip and in the grid.
            selectBackColor = "#0096FF".toColorInt()
            selectTextColor = "#ffffff".toColorInt()
            unSelectBackColor = "#00ffffff".toColorInt()
            unSelectTextColor = "#8E95A3".toColorInt()
            textPaddingLeftRight = 10f.dpToPx()
            textPaddingTopBottom = 4f.dpToPx()
            tabSpace = 5f.dpToPx()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(TopSpacingDecoration())
        binding.recyclerView.adapter = QuestionAdapter()
        binding.tabAllRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.tabAllRecyclerView.addItemDecoration(TabAllSpacingDecoration())
        binding.tabAllRecyclerView.adapter = TabAdapter()
        // The request is added to the view model's disposables rather than the fragment's; the
        // loading dialog opens on subscribe and closes in doFinally on success, error or disposal,
        // and errors go to ExceptionConsumer.
        val paperId = viewModel.paperId.value
        val part = viewModel.part.value
        viewModel.compositeDisposable.add(
            RetrofitClient.api.getPaperTopicList(paperId, part)
                .compose(RxSchedulers.schedulersUnPackTransform())
                .doOnSubscribe { LoadingDialog.show() }
                .doFinally { LoadingDialog.dismiss() }
                .subscribe({ viewModel.onPaperTopicLoaded(it) }, ExceptionConsumer())
        )
    }

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; each later resume calls
        // loadSectionQuestions(false).
        if(hasResumed){
            viewModel.loadSectionQuestions(false)
        }else{
            hasResumed = true
        }
    }

    private var hasResumed: Boolean = false

    override fun needsLazyLoad(): Boolean {
        return true
    }

    private inner class TabAllSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every chip gets 10 dp on each side, so two neighbouring chips sit 20 dp apart.
            outRect.left = 10f.dpToPx()
            outRect.right = 10f.dpToPx()
            outRect.top = 8f.dpToPx()
            outRect.bottom = 10f.dpToPx()
        }
    }

    private inner class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Each item gets 20 dp above it and the first only 15 dp; the last also gets 20 dp
            // below. With 3 items, position 2 equals 3 - 1 and gets the bottom gap; with no
            // adapter the count falls back to 0, so no position matches -1.
            outRect.top = 20f.dpToPx()
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 15f.dpToPx()
            }
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 20f.dpToPx()
            }
        }
    }

    private inner class TabAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Counts the view model's current topic list directly, so notifyDataSetChanged is all
            // that is needed after it changes.
            return viewModel.topicCards.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.textSize = 14f
            view.maxLines = 1
            val paddingLr = 10f.dpToPx()
            val paddingTb = 4f.dpToPx()
            view.compoundDrawablePadding = 3f.dpToPx()
            view.setPadding(paddingLr, paddingTb, paddingLr, paddingTb)
            view.setTextColor("#8E95A3".toColorInt())
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            viewHolder as ViewHolder
            // The item view is always the bare TextView built in onCreateViewHolder.
            val textView = viewHolder.itemView as TextView
            val item = viewModel.topicCards.value[position]
            textView.text = item.title
            // The drawable is cleared explicitly so a recycled view does not keep an icon from the
            // item it showed before.
            if(item.rightImage == null){
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            }else{
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,item.rightImage.drawable(),null)
            }
            val currentIndex = viewModel.selectedIndex.value
            // A null selection counts as unselected, giving every chip the grey text and
            // transparent background.
            if(currentIndex == null || currentIndex != position){
                textView.setTextColor("#8E95A3".toColorInt())
                textView.setRoundBackground("#00ffffff".toColorInt(), 11f.dpToPx())
            }else{
                textView.setTextColor("#ffffff".toColorInt())
                textView.setRoundBackground("#0096FF".toColorInt(), 11f.dpToPx())
            }
            // The listener captures this bind's position; a click moves the strip to that tab and
            // closes the grid, behind the same shared 300 ms click check.
            textView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || textView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    binding.tabLayout.setPosition(position)
                    binding.tabAllShadowLayout.visibility = View.GONE
                }
            }
        }
    }

    private inner class QuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.questionSections.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            viewHolder as ViewHolder
            val cell = viewHolder.itemView as ListenQuestionCell
            // Hands the section at this position to the cell's own view model, which does the
            // cell's binding.
            cell.vm.bindSection(viewModel.questionSections.value!![position])
        }
    }

    companion object {
        /**
         * Used only when topics arrive before any tab has been selected.
         */
        const val DEFAULT_TAB_INDEX = 0
    }
}
