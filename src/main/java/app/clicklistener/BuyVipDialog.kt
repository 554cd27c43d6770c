/*
 * Shows a bottom-sheet dialog for buying a VIP product: a horizontal product list, an Alipay or
 * WeChat Pay choice, a coupon row, an agreement link and a pay button. initView styles the views,
 * sets up the list and starts loading through PurchaseViewModel. initData subscribes to the view
 * model's streams and maps each emission onto a view, while initListener pushes the user's choices
 * back into those streams. Pressing pay creates an order for the selected product and coupon and
 * hands it to the chosen payment path. All click handlers share one global 300 ms debounce.
 */
package app.clicklistener

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.kotlin.addTo
import app.api.AppApiWork as ApiRequests
import app.consumers3.MultiActionConsumer
import app.vip.CouponPriceCalculator
import app.vip.PurchaseViewModel
import utils.DensityUtils2
import utils.SpanTextBuilder
import style.ViewStyler
import account.UmengAnalytics
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import vip.cell.VipProductCell
import vip.cell.VipProductRecommendCell

class BuyVipDialog : BaseBottomSheetDialogFragment<FragmentBuyVipDialogBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own
     * PurchaseViewModel; the adapter, the listeners and the subscriptions all read and write this
     * one instance.
     */
    val vm: PurchaseViewModel by viewModels()

    override fun initData() {
        // Any emission closes the dialog, and the emitted value is ignored.
        vm.loadingEvents.subscribe {
            dismiss()
        }.addTo(compositeDisposable)
        // Only a successful payment (true) reloads the VIP data; a false result leaves the dialog
        // as it is.
        WXPayEntryActivity.paySuccessSubject.subscribe {
            if (it) {
                vm.loadVipData()
            }
        }.addTo(compositeDisposable)
        // The adapter reads vm.products.value itself, so this only triggers a full rebind whenever
        // a new list arrives.
        vm.products.subscribe {
            binding.productRecyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
        vm.itemDesc.subscribe {
            binding.payHintTextView.text = it
        }.addTo(compositeDisposable)
        // The selected method's frame gets the #FF906E stroke, and the other gets a stroke equal
        // to its fill, which hides its border. Every value other than aliPay, including wxPAY,
        // highlights WeChat.
        vm.payType.subscribe {
            if (it == PayType.aliPay) {
                ViewStyler.setStrokeBackground(
                        binding.aliPayFrameLayout,
                        Color.parseColor("#F4F4F4"),
                        DensityUtils2.dp2px(16.0f),
                        DensityUtils2.dp2px(2.0f),
                        Color.parseColor("#FF906E")
                )
                ViewStyler.setStrokeBackground(
                        binding.wechatPayFrameLayout,
                        Color.parseColor("#F4F4F4"),
                        DensityUtils2.dp2px(16.0f),
                        DensityUtils2.dp2px(2.0f),
                        Color.parseColor("#F4F4F4")
                )
            } else {
                ViewStyler.setStrokeBackground(
                        binding.aliPayFrameLayout,
                        Color.parseColor("#F4F4F4"),
                        DensityUtils2.dp2px(16.0f),
                        DensityUtils2.dp2px(2.0f),
                        Color.parseColor("#F4F4F4")
                )
                ViewStyler.setStrokeBackground(
                        binding.wechatPayFrameLayout,
                        Color.parseColor("#F4F4F4"),
                        DensityUtils2.dp2px(16.0f),
                        DensityUtils2.dp2px(2.0f),
                        Color.parseColor("#FF906E")
                )
            }
        }.addTo(compositeDisposable)
        vm.payButtonText.subscribe {
            binding.repayTextView.text = it
        }.addTo(compositeDisposable)
        // Only an exact true shows the coupon row; false or null hides it with GONE, so it takes
        // no space.
        vm.loading.subscribe {
            if (it == true) {
                binding.discountConstraintLayout.visibility = View.VISIBLE
            } else {
                binding.discountConstraintLayout.visibility = View.GONE
            }
        }.addTo(compositeDisposable)
        vm.couponHint.subscribe {
            binding.discountTextView.text = it
        }.addTo(compositeDisposable)
        // The emitted value does not feed the text, which is rebuilt with the same two segments as
        // in initView; only its url is used, read on click.
        vm.agreementInfo.subscribe {
            binding.openVipPrivacyTextView.text = SpanTextBuilder().apply {
                applyLast()
                type = 0
                text = "开通会员即代表接受"
                applyLast()
                type = 0
                text = "《示例学堂会员服务协议》"
                // Only the second segment sets a foreground color.
                foregroundColor = Color.parseColor("#403528")
            }
                    .create()
        }.addTo(compositeDisposable)
    }

    override fun initListener() {
        binding.apply {
            // Picking a method only pushes it into payType; the highlight is redrawn by the
            // payType subscription in initData.
            aliPayFrameLayout.setOnClickListener300 {
                vm.payType.onNext(PayType.aliPay)
            }
            wechatPayFrameLayout.setOnClickListener300 {
                vm.payType.onNext(PayType.wxPAY)
            }
            discountConstraintLayout.setOnClickListener300 {
                // With no selected product nothing opens. Otherwise the coupon dialog gets the
                // product, the current coupon (possibly null) and a price calculator bound to this
                // view model.
                vm.selectedProduct?.let { product ->
                    CouponChooseDialog.show(
                            product,
                            vm.selectedCoupon,
                            CouponPriceCalculator(vm)
                    )
                }
            }
            repayTextView.setOnClickListener300 {
                vm.selectedProduct?.let { product ->
                    when (vm.payType.value) {
                        PayType.aliPay -> {
                            UmengAnalytics.reportConfirmBuyVip(
                                    product.skuName,
                                    "支付宝"
                            )
                            // Steps are create order, then dealResponse, then the Alipay order
                            // request, kept in order by concatMap. A null itemId is sent as an
                            // empty string, and having no coupon sends a null couponId. Disposal
                            // is tied to the view model's compositeDisposable, not the dialog's.
                            ApiRequests.createOrder(
                                    itemId = product.itemId ?: "",
                                    paymentSource = 1,
                                    couponId = vm.selectedCoupon?.userCouponId,
                                    group_buy_order_id = ""
                            )
                                    .concatMap { vm.dealResponse(it) }
                                    .concatMap { ApiRequests.aliPayOrder(it) }
                                    .subscribe({
                                        vm.onAliPayOrderSuccessful(it)
                                    }, {
                                        vm.onOrderFailed(it)
                                    })
                                    .addTo(vm.compositeDisposable)
                        }
                        PayType.wxPAY -> {
                            UmengAnalytics.reportConfirmBuyVip(
                                    product.skuName,
                                    "微信"
                            )
                            // The API is built from the current top activity and registered before
                            // the install check, so a missing app stops the flow before any order
                            // is created.
                            val api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
                            api.registerApp("YOUR_WECHAT_APP_ID")
                            if (api.isWXAppInstalled) {
                                // Set before the order request starts, so it stays set even if the
                                // order later fails.
                                WXPayEntryActivity.payRequestType = 2
                                ApiRequests.createOrder(
                                        itemId = product.itemId ?: "",
                                        paymentSource = 1,
                                        couponId = vm.selectedCoupon?.userCouponId,
                                        group_buy_order_id = ""
                                )
                                        .concatMap { vm.dealResponse(it) }
                                        .subscribe({
                                            // The unified order's sign goes to the SDK as a
                                            // PayReq (MultiActionConsumer 18).
                                            MultiActionConsumer(api, 18).accept(it)
                                        }, {
                                            // There is no second request here, unlike the Alipay
                                            // path: the dealResponse output goes straight to
                                            // MultiActionConsumer, and an error in either step
                                            // lands here.
                                            vm.onOrderFailed(it)
                                        })
                                        .addTo(vm.compositeDisposable)
                            } else {
                                // Shown instead of creating an order when WeChat is not installed.
                                ToastUtils.showShort("未安装微信")
                            }
                        }
                        else -> {
                        }
                    }

                }
            }
            // Requires agreementInfo to already hold a value; a null url makes the tap do nothing.
            openVipPrivacyTextView.setOnClickListener300 {
                vm.agreementInfo.value!!.url?.let {
                    ARouter.getInstance().build("/app/FullWebActivity")
                            .withString("url", it)
                            .navigation()
                }
            }
        }
    }

    /**
     * Styles the sheet with WeChat Pay framed as selected, matching the non-Alipay branch of the
     * payType subscription. It adds a bottom gradient from #F7EDDF fading to transparent at the
     * top, then sets up the product list and starts loading.
     */
    override fun initView() {
        // Registers the app once at view setup, separately from the registration done on each
        // WeChat payment.
        WXAPIFactory.createWXAPI(context, null).registerApp("YOUR_WECHAT_APP_ID")

        //开通会员
        ViewStyler.setCornerBackground(
                binding.root,
                Color.parseColor("#FFFFFF"),
                DensityUtils2.dp2px(20.0f),
                DensityUtils2.dp2px(0.0f),
                DensityUtils2.dp2px(20.0f),
                DensityUtils2.dp2px(0.0f)
        )

        //微信payButton
        ViewStyler.setStrokeBackground(
                binding.wechatPayFrameLayout,
                Color.parseColor("#F4F4F4"),
                DensityUtils2.dp2px(16.0f),
                DensityUtils2.dp2px(2.0f),
                Color.parseColor("#FF906E")
        )
        //支付宝payButton
        ViewStyler.setStrokeBackground(
                binding.aliPayFrameLayout,
                Color.parseColor("#F4F4F4"),
                DensityUtils2.dp2px(16.0f),
                DensityUtils2.dp2px(2.0f),
                Color.parseColor("#F4F4F4")
        )
        //buttom
        ViewStyler.setGradientBackground(
                binding.bottomPayConstraintLayout,
                intArrayOf(
                        Color.parseColor("#F7EDDF"),
                        Color.parseColor("#00FFFFFF")
                ),
                GradientDrawable.Orientation.BOTTOM_TOP
        )

        binding.productRecyclerView.run {
            // Horizontal and not reversed, so products appear in list order.
            layoutManager = LinearLayoutManager(this@BuyVipDialog.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(ProductItemDecoration())
            // getItemCount uses vm.products.value!!, so products must hold a list whenever the
            // RecyclerView lays out.
            adapter = ProductAdapter()
        }
        binding.openVipPrivacyTextView.text = SpanTextBuilder().apply {
            applyLast()
            type = 0
            text = "开通会员即代表接受"
            applyLast()
            type = 0
            text = "《示例学堂会员服务协议》"
            foregroundColor = Color.parseColor("#403528")
        }.create()
        // Loading starts only after the adapter and styling are in place, so the first emissions
        // land on a ready UI.
        vm.loadVipData()
    }

    // Ignores a click that comes within 300 ms of the previous one, unless the view is checkable
    private inline fun <T : View> T.setOnClickListener300(crossinline block: (T) -> Unit) {
        // Tracker.onClick runs before the check, so dropped taps are still tracked. lastClickTime
        // lives on AppApplication, so every view using this helper shares one window, and it
        // advances only on an accepted click. Example: after an accepted click at 1000 ms, a tap
        // at 1200 is dropped (200 ≤ 300) and one at 1350 runs (350 > 300).
        setOnClickListener { clickedView ->
            Tracker.onClick(clickedView)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || this is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The block receives the receiver view typed as T, not the listener's plain View
                // argument.
                block(this)
            }
        }
    }

    /**
     * Every product gets 16 dp on its left, and only the last also gets 16 dp on its right, so the
     * row has equal margins at both ends.
     */
    inner class ProductItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            outRect.left = DensityUtils2.dp2px(16.0f)
            // With no adapter the count is 0 and the target is -1, which no layout position
            // matches.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1)
                outRect.right = DensityUtils2.dp2px(16.0f)
        }
    }

    /**
     * Keeps no list of its own: every call indexes vm.products.value directly.
     */
    inner class ProductAdapter : BaseAdapter() {

        override fun getItemCount(): Int {
            return vm.products.value!!.size
        }

        override fun getItemViewType(position: Int): Int {
            return vm.products.value!![position].run {
                // A null ifRecommendItem counts as not recommended (type 1).
                if (ifRecommendItem == true) {
                    //热销推荐
                    0
                } else {
                    //非热销推荐
                    1
                }
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                // Any view type other than 0 gets a plain VipProductCell.
                0 -> BaseAdapter.ViewHolder(VipProductRecommendCell(parent.context))
                else -> BaseAdapter.ViewHolder(VipProductCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            // The type is recomputed from the same list, so the cast below matches the cell built
            // in onCreateViewHolder as long as the list has not changed in between.
            val itemViewType = getItemViewType(position)
            val bean = vm.products.value!![position]
            when (itemViewType) {
                //热销推荐
                0 -> {
                    val itemView = holder.itemView as VipProductRecommendCell
                    // The cell's own view model must be non-null, and product is set before
                    // refresh() so the cell redraws with the new bean.
                    itemView.vm!!.product = bean
                    itemView.vm.refresh()
                    // Each bind replaces the cell's click listener. The captured index is the
                    // position at bind time, which is kept current by the full rebind on every
                    // products emission.
                    itemView.setOnClickListener300 {
                        vm.selectProduct(position)
                    }
                }
                else -> {
                    val itemView = holder.itemView as VipProductCell
                    itemView.vm!!.product = bean
                    itemView.vm.refresh()
                    itemView.setOnClickListener300 {
                        vm.selectProduct(position)
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * The cast requires the top activity to be a FragmentActivity, and the dialog is shown
         * with an empty tag.
         */
        fun show() {
            BuyVipDialog().show(
                    (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                    ""
            )
        }
    }

}
