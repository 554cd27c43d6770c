package com.pelneto.yasibro.modules.me.my_vip.controllers

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppApiWork
import app.clicklistener.MyVipActivityObserver
import app.clicklistener.MyVipConsumer
import app.clicklistener.MyVipPayObserver
import app.clicklistener.MyVipPriceConsumer
import app.clicklistener.MyVipViewObserver
import app.clicklistener.VipPlanClickListener
import app.clicklistener.VipTabClickListener
import app.comment.dialog.ActionDispatcher
import app.consumers3.MultiActionConsumer
import app.vip.MyVipCouponPayConsumer
import app.vip.OrderFailureHandler
import app.vip.PayFailureHandler
import app.vip.VipViewModel
import com.blankj.utilcode.util.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityMyVipBinding
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.VipState
import com.pelneto.yasibro.pub.views.marqueerecyclerview.LooperLayoutManager
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseActivity
import ui.base.BaseAdapter
import utils.DensityUtils2
import vip.cell.VipCommonQuestionCell
import vip.cell.VipProductCell
import vip.cell.VipProductRecommendCell
import vip.cell.VipRightCell

/**
 * The member (VIP) page: the user's VIP state, the products with their price and coupon, the pay
 * type and the open button, the rights, the buyers marquee and the common questions. The views are
 * driven by VipViewModel's subjects through the app.clicklistener observers.
 */
@Route(path = "/app/MyVipActivity")
class MyVipActivity : BaseActivity<ActivityMyVipBinding>() {

    val viewModel: VipViewModel by viewModels()


    /** Scroll offset in px past which the navigation bar turns white with the page title. */
    @JvmField
    val scrollThreshold = DensityUtils2.dp2px(50f)

    /** Whether the white navigation bar is the one shown. */
    @JvmField
    var needsRefresh = false

    override fun initView() {
        binding.nestedScrollView.setOnScrollChangeListener(ActionDispatcher(this, 0))
        // The products, as on the buy sheet (BuyVipDialog); MyVipPayObserver redraws them.
        binding.productRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.productRecyclerView.adapter = ProductAdapter()
        // The rights, the buyers' marquee and the common questions: their observers redraw them.
        binding.rightRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.rightRecyclerView.adapter = RightAdapter()
        binding.marqueeRecyclerView.layoutManager = LooperLayoutManager()
        binding.marqueeRecyclerView.adapter = BuyerAdapter()
        binding.marqueeRecyclerView.setAutoRun(true)
        binding.marqueeRecyclerView.start()
        binding.commonQuestionRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.commonQuestionRecyclerView.adapter = QuestionAdapter()
    }

    /** A right's icon, name and description. */
    inner class RightAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.vipRights.value!!.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(VipRightCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as VipRightCell).vm.bind(viewModel.vipRights.value!![position])
        }
    }

    /** One line per buyer, going round. */
    inner class BuyerAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.benefitList.value!!.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
            BaseAdapter.ViewHolder(TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, DensityUtils2.dp2px(30f)); gravity = Gravity.CENTER_VERTICAL; textSize = 12f })
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = viewModel.benefitList.value!![position]
        }
    }

    /** A question with its answer. */
    inner class QuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int = viewModel.questions.value!!.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(VipCommonQuestionCell(parent.context))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as VipCommonQuestionCell).setData(viewModel.questions.value!![position])
        }
    }

    /** A recommended product gets its own cell; a tap chooses the product. */
    inner class ProductAdapter : BaseAdapter() {

        override fun getItemCount(): Int = viewModel.products.value!!.size

        override fun getItemViewType(position: Int): Int =
            if (viewModel.products.value!![position].ifRecommendItem == true) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder =
            BaseAdapter.ViewHolder(if (viewType == 0) VipProductRecommendCell(parent.context) else VipProductCell(parent.context))

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val bean = viewModel.products.value!![position]
            val cell = holder.itemView
            if (cell is VipProductRecommendCell) {
                cell.vm!!.product = bean
                cell.vm.refresh()
                cell.setOnClickListener(VipTabClickListener(300L, cell, this@MyVipActivity, position))
            } else if (cell is VipProductCell) {
                cell.vm!!.product = bean
                cell.vm.refresh()
                cell.setOnClickListener(VipPlanClickListener(300L, cell, this@MyVipActivity, position))
            }
        }
    }

    override fun initListener() {
        binding.wechatPayFrameLayout.setOnClickListener {
            viewModel.payType.onNext(PayType.wxPAY)
        }
        binding.aliPayFrameLayout.setOnClickListener {
            viewModel.payType.onNext(PayType.aliPay)
        }
        binding.nowOpenTextView.setOnClickListener {
            // Opening is paid for, as on the buy sheet (BuyVipDialog): an order for the chosen
            // product is paid the chosen way, and only the server's paid status for it opens the
            // VIP (MyVipActivityObserver 0 after WeChat, MyVipCouponPayConsumer after Alipay).
            val product = viewModel.selectedProduct ?: return@setOnClickListener
            val order = AppApiWork.createOrder(product.itemId ?: "", 1, viewModel.selectedCoupon?.userCouponId, "")
                .concatMap { ActionDispatcher(viewModel, 24).apply(it) as Observable<AppApiContentBean<OrderSignBean>> }
            // An if over the pay type, not a when: a when over an enum would clash with this
            // class's own WhenMappings object.
            if (viewModel.payType.value == PayType.aliPay) {
                order.concatMap { AppApiWork.aliPayOrder(it) }
                    .subscribe(MyVipCouponPayConsumer(viewModel, 2), OrderFailureHandler(viewModel))
                    .addTo(viewModel.compositeDisposable)
            } else if (viewModel.payType.value == PayType.wxPAY) {
                val api = WXAPIFactory.createWXAPI(this, null)
                api.registerApp("YOUR_WECHAT_APP_ID")
                if (api.isWXAppInstalled) {
                    WXPayEntryActivity.payRequestType = 1
                    order.subscribe(MultiActionConsumer(api, 18), PayFailureHandler(viewModel))
                        .addTo(viewModel.compositeDisposable)
                } else {
                    ToastUtils.showShort("未安装微信")
                }
            }
        }
    }

    override fun initObserver() {
        compositeDisposable.add(WXPayEntryActivity.payResultSubject.subscribe(MyVipActivityObserver(this, 0)))
        compositeDisposable.add(viewModel.agreementChecked.subscribe(MyVipActivityObserver(this, 1)))
        // The state block reads vipState and vipTitle itself; it is redrawn whenever either changes.
        compositeDisposable.add(viewModel.vipState.map { Unit }.subscribe(MyVipActivityObserver(this, 2)))
        compositeDisposable.add(viewModel.vipTitle.map { Unit }.subscribe(MyVipActivityObserver(this, 2)))
        compositeDisposable.add(viewModel.vipRights.subscribe(MyVipActivityObserver(this, 3)))

        compositeDisposable.add(viewModel.payType.subscribe(MyVipPayObserver(this, 0)))
        compositeDisposable.add(viewModel.pageVisible.subscribe(MyVipPayObserver(this, 1)))
        compositeDisposable.add(viewModel.memberStatus.subscribe(MyVipPayObserver(this, 2)))
        compositeDisposable.add(viewModel.products.subscribe(MyVipPayObserver(this, 3)))

        compositeDisposable.add(viewModel.productDesc.subscribe(MyVipViewObserver(this, 0)))
        compositeDisposable.add(viewModel.couponHint.subscribe(MyVipViewObserver(this, 1)))
        compositeDisposable.add(viewModel.memberInfo.subscribe(MyVipViewObserver(this, 2)))
        compositeDisposable.add(viewModel.advert.subscribe(MyVipViewObserver(this, 3)))

        compositeDisposable.add(viewModel.questions.subscribe(MyVipConsumer(this, 0)))
        compositeDisposable.add(viewModel.agreement.subscribe(MyVipConsumer(this, 1)))
        compositeDisposable.add(viewModel.benefitList.subscribe(MyVipConsumer(this, 2)))

        compositeDisposable.add(viewModel.priceText.subscribe(MyVipPriceConsumer(this, 0)))
    }

    override fun initData() {
        viewModel.loadVipPageData()
    }

    /** Maps a VipState's ordinal to the case MyVipActivityObserver draws: 1 vip, 2 never bought, 3 expired. */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$com$pelneto$yasibro$modules$me$my_vip$models$VipState`: IntArray =
            IntArray(VipState.values().size).also {
                it[VipState.vip.ordinal] = 1
                it[VipState.notVipAndNoBuyRecord.ordinal] = 2
                it[VipState.notVipAndHasBuyRecord.ordinal] = 3
            }
    }

    companion object {
        const val NO_OFFSET = 0
        const val DEFAULT_VALUE = 0
    }
}
