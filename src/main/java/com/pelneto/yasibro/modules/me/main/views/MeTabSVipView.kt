/*
 * Shows a panel with a banner image, a state text and a three-column grid of items fed by
 * MeSVipViewModel. initSetup creates the view model and the grid, and initBindVM subscribes the
 * desc, isSVIP and vipRightList streams to consumers. Both tap targets send the same "showSvip"
 * config request with an SVIP entry event. All subscriptions go into compositeDisposable, the same
 * container the view model is given, so they share one lifetime.
 */
package com.pelneto.yasibro.modules.me.main.views

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MeTabSVipViewBinding

import cells.VipRightCell

import account.UmengAnalytics

import ui.base.BaseView
import ui.base.BaseAdapter

import app.net.RetrofitClient

import network.RequestHelper

import events.VipEntryEvent

import viewmodels.MeSVipViewModel

import utils.dp

import style.setCornerBackground

import bindings.TextConsumer
import observers.StateConsumer
import subscribers.ListConsumer

class MeTabSVipView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseView<MeTabSVipViewBinding>(context, attrs, 0) {

    /**
     * This is assigned only in initSetup, and because it is lateinit, reading it earlier from
     * initBindVM or the adapter throws.
     */
    lateinit var vm: MeSVipViewModel

    override fun initBindVM() {
        super.initBindVM()

        // Each subscription is added to compositeDisposable right after it is made, so it ends
        // when that container is cleared. The integer passed to each consumer is kept as given.
        val descDisposable = vm.desc.subscribe(TextConsumer(this, 4))
        compositeDisposable.add(descDisposable)
        val stateDisposable = vm.isSVIP.subscribe(StateConsumer(this, 18))
        compositeDisposable.add(stateDisposable)
        val listDisposable = vm.vipRightList.subscribe(ListConsumer(this, 20))
        compositeDisposable.add(listDisposable)

    }

    override fun initBindView() {
        super.initBindView()

        binding.vipNewTopImageView.apply {
            setOnClickListener(VipBannerClickListener(delayMillis = 300L, targetView = this))
        }
        binding.vipStateNewTextView.apply {
            setOnClickListener(VipStateClickListener(delayMillis = 300L, targetView = this))
        }
    }

    override fun initSetup() {
        super.initSetup()

        // Sharing compositeDisposable lets the view model's own subscriptions be cleared together
        // with the view's.
        vm = MeSVipViewModel(compositeDisposable = compositeDisposable)

        // The four radii alternate between 0 and 12 dp, so only two corners are rounded.
        binding.vipNewBottomFrameLayout.setCornerBackground(
            Color.parseColor("#EADAFF"),
            0.0f.dp, 12.0f.dp, 0.0f.dp, 12.0f.dp
        )

        // The 3 columns here must match the 3 that VipRightSpacingDecoration uses to find rows and
        // columns.
        binding.rightRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.rightRecyclerView.addItemDecoration(VipRightSpacingDecoration())
        binding.rightRecyclerView.adapter = VipRightAdapter()
    }

    /**
     * Reports the tap and, if the shared 300 ms debounce allows, logs the click to analytics. It
     * then launches the "showSvip" config request with a VipEntryEvent whose second argument is 0,
     * where MeTabVipView passes 1.
     */
    class VipBannerClickListener(
        delayMillis: Long,
        val targetView: View
    ): View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction(funcName = "会员横幅")
                RequestHelper.launch(
                    false, 1,
                    RequestHelper.unpack(
                        RetrofitClient.api.config("showSvip"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                    ),
                    VipEntryEvent("我的页面 SVIP会员入口", 0, 3)
                )
            }
        }
    }

    /**
     * Does exactly what VipBannerClickListener does, so the banner image and the state text lead
     * to the same request.
     */
    class VipStateClickListener(
        delayMillis: Long,
        val targetView: View
    ): View.OnClickListener {
        override fun onClick(view: View) {
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 300 ms, except on checkable views
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || targetView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                UmengAnalytics.reportClickMainFunction(funcName = "会员横幅")
                RequestHelper.launch(
                    false, 1,
                    RequestHelper.unpack(
                        RetrofitClient.api.config("showSvip"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                    ),
                    VipEntryEvent("我的页面 SVIP会员入口", 0, 3)
                )
            }
        }
    }

    inner class VipRightAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            // The count is read from the stream's current value on each call, so the grid shows
            // new items only once the adapter is notified.
            return vm.vipRightList.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(VipRightCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val v = holder.itemView as VipRightCell

            // Positions map one to one onto vipRightList, and each item is handed to the cell's
            // own view model as its advert.
            v.vm.advert = vm.vipRightList.value[position]
        }
    }

    inner class VipRightSpacingDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Positions 0 to 2 form the first row (position / 3 == 0), so only they get a 2 dp
            // bottom gap. For example, position 2 gets it and position 3 does not.
            if (parent.getChildLayoutPosition(view) / 3 < 1) {
                outRect.bottom = 2.0f.dp
            }

            // Position % 3 == 1 is the middle column (positions 1, 4, 7 and so on), which gets 2
            // dp on both sides. All other sides stay at zero.
            if (parent.getChildLayoutPosition(view) % 3 == 1) {
                outRect.left = 2.0f.dp
                outRect.right = 2.0f.dp
            }
        }
    }
}
