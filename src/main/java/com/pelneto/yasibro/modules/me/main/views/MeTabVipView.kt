/*
 * Shows a panel with a banner image, a state text and a three-column grid fed by MeVipViewModel,
 * set up and bound in the same order as MeTabSVipView. updateVipInfo brings in fresh data: it
 * pushes the VIP flag and status text from a UserHomePageInfoBean into the view model, then
 * fetches the right adverts and hands the result to the view model. The adapter picks one of two
 * cell types per item from its redirectPage.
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
import com.pelneto.yasibro.databinding.MeTabVipViewBinding
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean

import cells.VipBannerCell
import cells.VipRightAdvertCell

import account.UmengAnalytics

import ui.base.BaseView
import ui.base.BaseAdapter

import app.net.RetrofitClient

import network.RequestHelper

import events.VipEntryEvent

import app.net.ExceptionConsumer

import viewmodels.MeVipViewModel

import utils.dp

import style.setCornerBackground

import subscribers.ListConsumer
import bindings.TextConsumer
import observers.StateConsumer
import receivers.ExpireDateConsumer

class MeTabVipView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseView<MeTabVipViewBinding>(context, attrs, 0) {

    /**
     * This is assigned only in initSetup; being lateinit, reading it earlier throws.
     */
    lateinit var vm: MeVipViewModel

    override fun initBindVM() {
        super.initBindVM()

        // Each stream is bound to a consumer given this view and an integer that is kept as given,
        // and each disposable is tracked in compositeDisposable.
        val expireDisposable = vm.vipExpireDate.subscribe(ExpireDateConsumer(this, 12))
        compositeDisposable.add(expireDisposable)
        val stateDisposable = vm.isVIP.subscribe(TextConsumer(this, 5))
        compositeDisposable.add(stateDisposable)
        val listDisposable = vm.vipRightList.subscribe(StateConsumer(this, 19))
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

        // The view model shares this view's compositeDisposable, so the subscriptions it makes are
        // cleared together with the view's.
        vm = MeVipViewModel(compositeDisposable = compositeDisposable)

        binding.vipNewBottomFrameLayout.setCornerBackground(
            Color.parseColor("#FFF0DF"),
            0.0f.dp, 12.0f.dp, 0.0f.dp, 12.0f.dp
        )

        // The 3 columns must match the 3 used by VipRightSpacingDecoration.
        binding.rightRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.rightRecyclerView.addItemDecoration(VipRightSpacingDecoration())
        binding.rightRecyclerView.adapter = VipRightAdapter()
    }

    /**
     * Runs the shared 300 ms debounce, logs the click, and launches the "showSvip" config request
     * with a VIP entry event whose second argument is 1.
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
                    VipEntryEvent("我的页面 VIP会员入口", 1, 3)
                )
            }
        }
    }

    /**
     * Does exactly what VipBannerClickListener does, so both tap targets lead to the same request.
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
                    VipEntryEvent("我的页面 VIP会员入口", 1, 3)
                )
            }
        }
    }

    /**
     * Must run after initSetup because it reads vm. Each call starts a new request and adds
     * another disposable, so calling it again does not cancel a request still in flight.
     */
    fun updateVipInfo(bean: UserHomePageInfoBean) {
        // Only vipType 1 counts as VIP, and the status text is then memberStatusText, or empty
        // when that is null. Any other type, such as 0 or 2, sets the flag to false and the text
        // to empty.
        val statusText = if (bean.vipType == 1) {
            vm.isVIP.onNext(true)

            bean.memberStatusText ?: ""
        } else {
            vm.isVIP.onNext(false)

            ""
        }
        // The text is pushed in both branches, so an earlier status text is replaced by an empty
        // one once vipType is no longer 1.
        vm.vipExpireDate.onNext(statusText)

        // Results go to ListConsumer with the view model and errors go to ExceptionConsumer. The
        // disposable joins vm.compositeDisposable, the container this view passed in initSetup.
        val disposable = RequestHelper.unpack(
            RetrofitClient.api.getUserRightAdverts(),
            "RetrofitClient.api.getVi\u2026edulersUnPackTransform())"
        )
            .subscribe(
                ListConsumer(vm, 21),
                ExceptionConsumer()
            )
        vm.compositeDisposable.add(disposable)
    }

    inner class VipRightAdapter: BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.vipRightList.value.size
        }

        /**
         * Returns type 1 when redirectPage contains "svip_live_class". A null redirectPage fails
         * the == true check and so gives type 0.
         */
        override fun getItemViewType(position: Int): Int {
            return if (vm.vipRightList.value[position].redirectPage?.contains("svip_live_class") == true) {
                1
            } else {
                0
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Type 0 builds a VipBannerCell, and any other type builds a VipRightAdvertCell.
            return if (viewType == 0) {
                BaseAdapter.ViewHolder(VipBannerCell(parent.context))
            } else {
                BaseAdapter.ViewHolder(VipRightAdvertCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The type is recomputed from the current list, and the cast relies on it matching the
            // type the holder was created for. Type 1 cells take the item as their advert, while
            // banner cells receive it through bind.
            if (getItemViewType(position) == 1) {
                val v = holder.itemView as VipRightAdvertCell

                v.vm.advert = vm.vipRightList.value[position]
            } else {
                val v = holder.itemView as VipBannerCell

                v.vm.bind(vm.vipRightList.value[position])
            }
        }
    }

    inner class VipRightSpacingDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Positions 0 to 2 form the first row and get a 2 dp bottom gap; position 3 starts the
            // second row and does not.
            if (parent.getChildLayoutPosition(view) / 3 < 1) {
                outRect.bottom = 2.0f.dp
            }

            // Positions 1, 4, 7 and so on sit in the middle column and get 2 dp on both sides,
            // while every other offset stays at zero.
            if (parent.getChildLayoutPosition(view) % 3 == 1) {
                outRect.left = 2.0f.dp
                outRect.right = 2.0f.dp
            }
        }
    }
}
