/*
 * Shows a refreshable, pageable list of topics for the column id that ARouter injects, with a
 * collapsing header. initData attaches the RecyclerView and adapter, copies columnId into the view
 * model and starts the first load. initListener subscribes to the view model's streams and writes
 * each value into the header image, texts, empty label and list. Every subscription is added to
 * compositeDisposable. Refresh and load-more gestures call the view model, and its finishLoadMore
 * stream stops both indicators. The filter and submit buttons share one app-wide tap timestamp.
 */
package com.pelneto.yasibro.modules.exam_circle.special_topic.controllers

import account.UserSession as AppNavigator
import account.AppNotificationManager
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivitySynoLorBinding
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell
import com.google.android.material.appbar.AppBarLayout
import style.setRoundedBackground
import io.reactivex.rxjava3.kotlin.addTo
import app.navigation.SynoLorSubmitRoute
import app.rx.actions.FilterSelectionHandler
import app.rx.actions.SynoLorListViewModel
import utils.load
import utils.DensityUtils2
import utils.StatusBarUtils

@Route(path = "/app/SynoLorActivity")
class SynoLorActivity : BaseActivity<ActivitySynoLorBinding>() {

    //0. RouterRequest
    @Autowired
    @JvmField
    var columnId: Int = 0

    //1. ViewModel
    val viewModel by viewModels<SynoLorListViewModel>()

    private val layoutManager = LinearLayoutManager(this)

    //3. properties
    @JvmField var selectedPosition: Int = -1

    //4. lifeCycle
    override fun initView() {
        // Fades the header image as the bar collapses. The offset runs from 0 down to minus the
        // scroll range, so alpha runs from 1 to 0; with a range of 300 and an offset of -150,
        // alpha is 0.5.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange
            // A bar that cannot scroll reports a range of 0, and this guard skips the division in
            // that case.
            if (range > 0) {
                binding.topImageView.alpha = 1f + verticalOffset.toFloat() / range
            }
        })
        val filterTextView = binding.filterTextView
        filterTextView.setOnClickListener {
            // ignore repeated taps within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime lives on AppApplication, so a recent tap on any control that updates
            // it also blocks this tap. A Checkable view always passes the check.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || filterTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The three labels come from FilterType in the order new, hot, my, and the view
                // model is handed to FilterSelectionHandler.
                HcpBottomSheetDialog.showWithTitle(
                    "",
                    arrayListOf(
                        FilterType.new.covertString(),
                        FilterType.hot.covertString(),
                        FilterType.my.covertString()
                    ),
                    FilterSelectionHandler(viewModel)
                )
            }
        }

        val submitImageView = binding.submitImageView
        submitImageView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || submitImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Sends the current column id and the latest tag value to the submit screen.
                AppNavigator.navigate(
                    SynoLorSubmitRoute(
                        viewModel.columnId,
                        viewModel.tag.value
                    )
                )
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadTopics()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreTopics()
        }
    }

    override fun initListener() {
        // A cache-clear notification reloads the list through the same call as pull-to-refresh.
        AppNotificationManager.clearCacheSubject.subscribe {
            viewModel.loadTopics()
        }.addTo(compositeDisposable)
        viewModel.keyword.subscribe {
            binding.topImageView.load(it)
        }.addTo(compositeDisposable)
        viewModel.columnNames.subscribe {
            binding.avatarHorizontalView.setData(it)
        }.addTo(compositeDisposable)
        viewModel.tag.subscribe {
            binding.titleTextView.text = it
        }.addTo(compositeDisposable)
        viewModel.title.subscribe {
            binding.subTitleTextView.text = it
        }.addTo(compositeDisposable)
        viewModel.subtitle.subscribe {
            binding.viewCountTextView.text = it
        }.addTo(compositeDisposable)
        // skip(1) drops the first emission, so the empty label is not decided from the value
        // present at subscription.
        viewModel.topics.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        }.addTo(compositeDisposable)
        // A full reload is needed because ListAdapter keeps no copy and reads topics.value
        // directly.
        viewModel.topics.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        // Each event ends both indicators, so one signal serves a refresh and a load-more alike.
        viewModel.finishLoadMore.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.addTo(compositeDisposable)
        viewModel.filterType.subscribe {
            binding.filterTextView.text = it.covertString()
        }.addTo(compositeDisposable)
    }

    override fun initData() {
        StatusBarUtils.setStatusBarMode(this, 0)
        binding.filterTextView.setRoundedBackground(
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dpToPx(12.0F)
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = ListAdapter()

        // The view model's columnId must be set before loading, and the submit button also reads
        // it from the view model.
        viewModel.columnId = columnId
        viewModel.loadTopics()
    }

    /**
     * Adds a 10 dp gap below every item except the last.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.bottom = DensityUtils2.dpToPx(10.0F)
            val childPosition = parent.getChildLayoutPosition(view)
            // no spacing below the last item
            if (childPosition == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Reads topics.value on every call, so the topics subscription's notifyDataSetChanged is what
     * keeps counts and bindings in step.
     */
    inner class ListAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return viewModel.topics.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(SynoLorCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as SynoLorCell
            cell.vm.setData(viewModel.topics.value[position], false)
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
