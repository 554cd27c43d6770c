/*
 * Shows the listening questions for one paper part, with a tab strip and a wrapping grid of all
 * tabs that opens over the question list. initView sets up both lists and their adapters, then
 * fetches the topic list for the view model's paperId and part and passes it to updateTopics.
 * initListener subscribes to the view model's streams and redraws whichever list depends on each
 * one. Both adapters read the streams' current values directly rather than holding copies.
 * Pull-to-refresh, tab changes and later resumes all call loadQuestions, and the three click
 * listener classes open, close or pick from the grid.
 */
package app.listen

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentListenFullBinding
import com.google.android.flexbox.FlexboxLayoutManager
import app.practice.listen.PaperListViewModel
import app.listen2.ListenQuestionCell
import loading.LoadingDialog
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import ui.base.BaseAdapter
import ui.base.BaseFragment
import res.DrawableUtils
import util.DensityUtils
import extensions.setUpView

class ListenFullFragment: BaseFragment<FragmentListenFullBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, and its streams are the only data
     * source for both adapters.
     */
    val viewModel: PaperListViewModel by viewModels()

    // the first resume is skipped, later ones reload the questions
    var resumedOnce = false

    companion object {
        const val initMarker = 0
        /**
         * The index handed to tabLayout.setList every time listItems emits.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initListener() {
        // The tab strip and the grid both show listItems, so both are refreshed together.
        compositeDisposable.add(viewModel.listItems.subscribe {
            binding.tabLayout.setList(it, DEFAULT_TAB_INDEX)
            binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.questionSections.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // Only the grid is redrawn here, because TabAdapter colours a cell by comparing
        // selectedPosition.value with its position.
        compositeDisposable.add(viewModel.selectedPosition.subscribe {
            binding.tabAllRecyclerView.adapter?.notifyDataSetChanged()
        })

        // Ends both the refresh and the load-more indicators on an error, so neither spinner keeps
        // running.
        compositeDisposable.add(viewModel.errorEvents.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {

        binding.smartRefreshLayout.setOnRefreshListener {
            // Passes true, while onResume passes false for the same call.
            viewModel.loadQuestions(true)
        }

        // selectedPosition receives the new index before loadQuestions runs, and any
        // pull-to-refresh still in progress is finished first.
        binding.tabLayout.tabIndexChange = {
            viewModel.selectedPosition.onNext(it)
            binding.smartRefreshLayout.finishRefresh()
            viewModel.loadQuestions(true)
        }

        // 300 is the debounce window in milliseconds, and the anonymous subclasses add nothing to
        // the base listeners.
        binding.arrowImageView.setOnClickListener(object : TabAllExpandClickListener(300,binding.arrowImageView,this){

        })

        binding.arrowAllImageView.setOnClickListener(object : TabAllCollapseClickListener(300,binding.arrowAllImageView,this){

        })
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a drag closes the grid; fling and settle states leave it as it is.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.tabAllShadowLayout.visibility = View.GONE
                }
            }
        })

    }

    override fun initView() {

        binding.tabLayout.setTabMode(2)
        binding.tabLayout.apply {
            textSize = 14f
            selectTextSize = 14f
            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")
            // These paddings match the ones TabAdapter sets on each grid cell, so tabs look the
            // same in the strip and the grid.
            textPaddingLeftRight = DensityUtils.dp2px(10f)
            textPaddingTopBottom = DensityUtils.dp2px(4f)
            tabSpace = DensityUtils.dp2px(5f)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(QuestionItemDecoration())
        binding.recyclerView.adapter = QuestionAdapter()

        // Flexbox wraps the tab cells onto as many rows as they need.
        binding.tabAllRecyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.tabAllRecyclerView.addItemDecoration(TabItemDecoration())
        binding.tabAllRecyclerView.adapter = TabAdapter()

        val paperId = viewModel.paperId.value
        val part = viewModel.part.value
        // This subscription goes into the view model's compositeDisposable, not the fragment's.
        // The loading dialog is dismissed in doFinally on success, error or disposal, and errors
        // go to ExceptionConsumer.
        viewModel.compositeDisposable.add(RetrofitClient.api.getPaperTopicList(paperId, part)
                .compose(SchedulersUnPackTransform())
                .doOnSubscribe { LoadingDialog.show() }
                .doFinally { LoadingDialog.dismiss() }
                .subscribe({
                    viewModel.updateTopics(it)
                }, ExceptionConsumer()))

    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            // Passes false, unlike refresh and tab change, which pass true.
            viewModel.loadQuestions(false)
        } else {
            resumedOnce = true
        }
    }

    private inner class QuestionItemDecoration: RecyclerView.ItemDecoration() {
        /**
         * Every item gets a 20dp top gap, the first gets 15dp instead, and the last also gets 20dp
         * below it. With one item, both cases apply: 15dp above and 20dp below.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = DensityUtils.dp2px(20f)
            // 第一个item添加上间隔
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils.dp2px(15f)
            }
            // 最后一个item添加下间隔
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils.dp2px(20f)
            }
        }
    }

    private inner class TabItemDecoration: RecyclerView.ItemDecoration() {
        /**
         * Neighbouring tabs end up 20dp apart side by side (10 + 10) and 18dp apart between rows
         * (10 bottom + 8 top).
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = DensityUtils.dp2px(10f)
            outRect.right = DensityUtils.dp2px(10f)
            outRect.top = DensityUtils.dp2px(8f)
            outRect.bottom = DensityUtils.dp2px(10f)
        }
    }

    private inner class QuestionAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            // questionSections must already hold a value when the list lays out, or the !! throws.
            return viewModel.questionSections.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ListenQuestionCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cellViewModel = (holder.itemView as ListenQuestionCell).vm
            // A recycled cell keeps its own vm and just has the new section bound into it.
            cellViewModel.bindSection(viewModel.questionSections.value!![position])
        }

    }

    private inner class TabAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.listItems.value!!.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val textView = TextView(parent.context)
            textView.textSize = 14f
            textView.compoundDrawablePadding = DensityUtils.dp2px(3f)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // Gives 10dp on the sides and 4dp on top and bottom.
            val p = DensityUtils.dp2px(10f)
            val p1 = DensityUtils.dp2px(4f)
            textView.setPadding(p, p1, p, p1)
            textView.setTextColor(Color.parseColor("#8E95A3"))
            return ViewHolder(textView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val textView = holder.itemView as TextView
            val hcpTabLayoutTabBean = viewModel.listItems.value!![position]
            textView.text = hcpTabLayoutTabBean.title
            // The drawable is cleared explicitly because a recycled cell may still carry the
            // previous tab's right image.
            if (hcpTabLayoutTabBean.rightImage == null) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            } else {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, DrawableUtils.getDrawable(hcpTabLayoutTabBean.rightImage!!), null)
            }
            // Both branches set the text colour and the background, so a recycled cell never keeps
            // an old highlight.
            if (viewModel.selectedPosition.value == position) {
                textView.setTextColor(Color.parseColor("#ffffff"))
                textView.setUpView(Color.parseColor("#0096FF"), DensityUtils.dp2px(11f))
            } else {
                textView.setTextColor(Color.parseColor("#8E95A3"))
                textView.setUpView(Color.parseColor("#00ffffff"), DensityUtils.dp2px(11f))
            }
            // Each bind installs a new listener holding this position. It stays correct because
            // every listItems emission redraws the grid.
            textView.setOnClickListener(object : TabClickListener(300,textView,this@ListenFullFragment,position){

            })

        }

    }
}
