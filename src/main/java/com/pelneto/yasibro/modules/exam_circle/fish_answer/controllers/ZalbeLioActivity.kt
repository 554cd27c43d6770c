/*
 * Shows a column's question list: a collapsing header, a filter chooser, an ask button and a
 * refreshable list whose rows switch layout on answer count. The screen keeps little state of its
 * own. initData wires the list and starts loading with columnId, initView forwards taps and scroll
 * offsets to FishQuestionListViewModel, and initListener binds the view model's streams back to
 * views. The adapter reads the view model's current list on every call, so each list emission ends
 * in a full notifyDataSetChanged. Every subscription is added to compositeDisposable.
 */
package com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers

import account.AppNotificationManager
import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import bottomsheet.HcpBottomSheetDialog
import app.galnovel.zalbelio.ZalbeLioCell
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.google.android.material.appbar.AppBarLayout
import unnamed.getItemCountWithOffset
import app.callbacks.ItemOffsetCalculator
import app.callbacks.Router as RouteUtils
import io.reactivex.rxjava3.kotlin.addTo
import style.ViewStyler
import utils.DensityUtils2
import utils.StatusBarUtils
import app.subscribers.FishQuestionListViewModel
import app.zalbelio.ZalbeLioRefreshConsumer

@Route(path = "/app/ZalbeLioActivity")
class ZalbeLioActivity : BaseActivity<ActivityZalbeLioBinding>() {
    companion object {
        /** Read as an unused local by the app.zalbelio consumers. */
        const val INITIAL_POSITION = 0
    }

    /**
     * Plain field written by ZalbeLioActivity$$ARouter$$Autowired from the "columnId" extra. It
     * stays 0 if no extra is given.
     */
    @JvmField
    @Autowired
    var columnId: Int = 0

    /**
     * Created lazily on first access and scoped to this activity.
     */
    val viewModel:FishQuestionListViewModel by viewModels()
    private val layoutManager = LinearLayoutManager(this)
    @JvmField var selectedPosition = RecyclerView.NO_POSITION

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, 0)
        ViewStyler.setRoundBackground(binding.filterTextView,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(12f))
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(QuestionSpacingDecoration())
        binding.recyclerView.adapter = QuestionAdapter()
        // columnId must reach the view model before loadQuestions, so that the first load uses it.
        viewModel.columnId = columnId
        viewModel.loadQuestions()
    }

    override fun initView() {
        // On each move, stores the offset (0 when the bar is fully open, negative as it collapses)
        // and the bar's bottom edge in the view model.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewModel.appbarOffset = verticalOffset
            viewModel.appBarLayoutHeight = binding.appBarLayout.bottom
        })
        val filterTextView = binding.filterTextView
        filterTextView.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // AppApplication.lastClickTime is shared, so a tap here within 300 ms of a submit tap
            // is also dropped. With a last tap at 1000 and this one at 1200, the gap of 200 is not
            // over 300. Checkable views skip the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || filterTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The callback index follows this list order: 0 new, 1 hot, 2 my.
                HcpBottomSheetDialog.showWithTitle("", arrayListOf(FilterType.new.covertString(),
                    FilterType.hot.covertString(), FilterType.my.covertString())
                ) { index ->
                    viewModel.updateSelectedPosition(index)
                }
            }
        }
        val submitTextView = binding.submitTextView
        submitTextView.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // A blank token opens login instead, unless LoginActivity is already on top, so it
                // is not opened twice.
                if(UserSession.token.isBlank()){
                    if (ActivityUtils.getTopActivity() !is LoginActivity){
                        RouteUtils.navigate("/app/LoginActivity")
                    }
                }
                else{
                    RouteUtils.navigate("/app/ZalbeLioAskActivity")
                }
            }
        }

        // false marks a pull-to-refresh and true a load-more. smartRefreshLayoutFinish ends both.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.updateRefreshLayoutState(false)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.updateRefreshLayoutState(true)
        }
    }

    override fun initListener() {
        // Logout and exit events both reload the list.
        AppNotificationManager.logoutSubject.subscribe {
            viewModel.loadQuestions()
        }.addTo(compositeDisposable)
        AppNotificationManager.exitSubject.subscribe {
            viewModel.loadQuestions()
        }.addTo(compositeDisposable)
        viewModel.searchKeyword.subscribe {
            // The emitted value is used as the header's image source.
            Glide.with(this).load(it).into(binding.topImageView)
        }.addTo(compositeDisposable)
        viewModel.columnNames.subscribe {
            binding.avatarHorizontalView.setData(it)
        }.addTo(compositeDisposable)
        viewModel.sortKeyword.subscribe(ZalbeLioRefreshConsumer(this, 1)).addTo(compositeDisposable)
        viewModel.questionTitle.subscribe { binding.subTitleTextView.text = it }.addTo(compositeDisposable)
        viewModel.questionTag.subscribe { binding.viewCountTextView.text = it }.addTo(compositeDisposable)
        // skip(1) drops the first emission, so the empty label only reacts to lists that arrive
        // later.
        viewModel.fishQuestionList.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.addTo(compositeDisposable)
        // Not skipped: every list, the first included, redraws the whole adapter.
        viewModel.fishQuestionList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        viewModel.smartRefreshLayoutFinish.subscribe {
            // Both are finished on each signal, whichever one was running.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)
        viewModel.filterType.subscribe {
            binding.filterTextView.text = it.covertString()
        }.addTo(compositeDisposable)
    }

    /**
     * Gives each row a bottom gap from ItemOffsetCalculator with 10f, then zeroes it for the row
     * matching getItemCountWithOffset(-1). The zeroing must come after the calculation, or it
     * would be overwritten.
     */
    inner class QuestionSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = ItemOffsetCalculator.itemOffset(outRect,view,parent,state, 10f)
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)){
                outRect.bottom = 0
            }
        }
    }

    inner class QuestionAdapter : BaseAdapter() {

        /**
         * Reads the view model's current list on each call, because the adapter keeps no copy of
         * it.
         */
        override fun getItemCount() = viewModel.fishQuestionList.value.size

        override fun getItemViewType(position: Int): Int {
            // A null answerNumber counts as 0, so that row gets type 1, the no-answer cell. A row
            // with 3 answers gets type 0.
            return if((viewModel.fishQuestionList.value[position].answerNumber?:0) > 0) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return if (viewType == 0){
                BaseAdapter.ViewHolder(ZalbeLioCell(parent.context))

            }
            else{
                BaseAdapter.ViewHolder(ZalbeLioNoAnswerCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // Repeats the view-type test, so the cast matches the cell made in onCreateViewHolder.
            // If the two tests ever differ, the cast throws.
            if ((viewModel.fishQuestionList.value[position].answerNumber?:0) > 0){
                (holder.itemView as ZalbeLioCell).vm.setQuestion(
                    viewModel.fishQuestionList.value[position]
                )
            }
            else{
                (holder.itemView as ZalbeLioNoAnswerCell).vm.setQuestionBean(
                    viewModel.fishQuestionList.value[position]
                )
            }
        }
    }


}
