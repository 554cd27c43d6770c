/*
 * Shows a vertically scrolling, pull-to-refresh list of the items held in `viewModel.wishes`, with
 * each row drawn by a `LorleVanCellView`. `initData` sets up the list and starts the first load.
 * Every emission of `wishes` then redraws the whole adapter and stops the refresh indicators. The
 * adapter reads `wishes.value` directly, so the item count and the bound rows always come from the
 * same list. Both the top button and a row's fulfil action close the screen and send an event
 * through `LorleVanSubjects`.
 */
package com.pelneto.yasibro.modules.home.lorlevan.controllers

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyWishBinding
import ui.base.BaseActivity
import ui.base.BaseAdapter
import compat.ColorCompat
import util.DensityUtils
import utils.StatusBarUtils
import lorlevan.cache.LorleVanSubjects
import style.ViewStyler
import app.wish.MyWishListViewModel
import app.lorlevan.ui.LorleVanCellView

@Route(path = "/app/MyWishActivity")
class MyWishActivity : BaseActivity<ActivityMyWishBinding>() {

    val viewModel by viewModels<MyWishListViewModel>()

    override fun initListener() {
        // Each emission redraws every row and ends both the refresh and the load-more animations.
        // The subscription is kept in `compositeDisposable` so it can be disposed along with the
        // others.
        val disposable = viewModel.wishes.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        compositeDisposable.add(disposable)
    }

    override fun initView() {
        val topWriteWishTextView = binding.topWriteWishTextView
        topWriteWishTextView.setOnClickListener {
            Tracker.onClick(it)
            // Ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // `lastClickTime` is shared across the whole app, so a click anywhere else within 300
            // ms also blocks this one. A view that implements `Checkable` skips the throttle
            // entirely.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || topWriteWishTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                finish()
                // The screen is finished before the signal is emitted, so whoever listens on
                // `unitSubject` reacts after this screen has closed.
                LorleVanSubjects.unitSubject.onNext(kotlin.Unit)
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadMyWishes()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {

        }
    }

    override fun initData() {
        StatusBarUtils.setStatusBarColor(this, ColorCompat.getColor(AppApplication.application!!, R.color.color_f8f7f8))

        binding.baseNavigationView.setTitle("我的心愿")

        ViewStyler.applyStyle(binding.topWriteWishTextView, Color.parseColor("#ffffff"), DensityUtils.dp2px(16f))

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding.recyclerView.adapter = WishAdapter()

        // This only starts the load; the rows appear when `wishes` emits to the subscriber set up
        // in `initListener`.
        viewModel.loadMyWishes()
    }

    inner class WishAdapter : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(LorleVanCellView(parent.context))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            (holder.itemView as LorleVanCellView).apply {
                // The item is looked up by the bound position when the action fires, so it reads
                // whatever `wishes.value` holds at that index at that moment.
                this.fulfilCallback = {
                    this@MyWishActivity.finish()
                    LorleVanSubjects.lorleVanSubject.onNext(viewModel.wishes.value[position])
                    kotlin.Unit
                }
                val bean = viewModel.wishes.value[position]
                // This sets the flag on the bean in the view model's list itself, so every bound
                // item is marked to show the fulfil button.
                bean.customNeedShowFulfil=true
                vm.bind(bean)
            }
        }

        override fun getItemCount(): Int {
            return viewModel.wishes.value.size
        }
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only a bottom gap of 8 dp is added, and it applies to every row, including the last.
            outRect.bottom = DensityUtils.dp2px(8f)
        }
    }
}
