/*
 * Renders a VIP purchase screen. It ties many view-model streams to view handlers: membership
 * state and info, user profile, buyer names, rights, advert, products, pay type, questions, price,
 * coupon, bottom bar and agreement. Click handlers route to other screens or start an order
 * through Alipay or WeChat. initView styles the views, sets up four lists whose adapters read the
 * view model's current stream values, then calls loadData. onResume reloads unless skipNextRefresh
 * is set, and shows the paid state once when needShowPaySuccess is set.
 */
package com.pelneto.yasibro.modules.me.my_vip.controllers

import com.blankj.utilcode.util.SpanUtils
import vipviewmodels.*
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.base.BaseAdapter.ViewHolder as AdapterViewHolder
import cf.c0_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityMyVipOldBinding
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.VipState
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import com.pelneto.yasibro.pub.views.marqueerecyclerview.LooperLayoutManager
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.pelneto.yasibro.wxapi.WechatMessageEntranceName
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.callbacks.Router as AppActionDispatcher
import app.util.CommonUtils as StatisticsTask
import common.UserInfoProviderHolder
import config.UrlConfig
import io.reactivex.rxjava3.core.Observable
import app.api.AppApiWork as VipApi
import pf.p1_2
import app.callbacks.Router as AppRouter
import t.p0_2
import java.util.concurrent.TimeUnit
import app.clicklistener.CouponChooseDialog as ChooseCouponDialog
import vipcontrollers.RepayRouter
import vipviews.CommonQuestionItemView
import vipviews.ProductItemView
import vipviews.ProductRecommendItemView
import vipviews.VipRightItemView
import style.ViewStyler as ViewBackgroundUtils
import wechat.WXManager as WechatMessageOpener
import zb.t_2
import zb.u_2
import zb.v_2
import zb.w_2
import zb.x_2
import zb.y_2
import zb.z_2

/**
 * Registered with ARouter under this path, so other screens open it by the path string instead of
 * a class reference.
 */
@Route(path = "/app/MyVipOldActivity")
class MyVipOldActivity :BaseActivity<ActivityMyVipOldBinding>(){

    /**
     * Scoped to this activity by viewModels(). It holds the streams the observers and adapters
     * read, plus the chosen product, the chosen coupon and the one-shot flags used in onResume.
     */
    private val vm: MyVipViewModel by viewModels()

    /**
     * The inner adapters and the anonymous listener objects reach the same view-model instance
     * through this accessor.
     */
    fun getViewModel():MyVipViewModel{
        return vm
    }

    /**
     * Converted from 50 dp to pixels once, when the activity is constructed.
     */
    val offsetPx= utils.DensityUtils2.dp2px(50f)
    var needsRefresh=false

    /**
     * Each subscription below is added to compositeDisposable so it is disposed together with the
     * activity's other subscriptions.
     */
    override fun initObserver() {

        // paySuccess is reached through the WXPayEntryActivity class, not through an instance.
        // Disposing this subscription is what releases this activity from it.
        val d0 = WXPayEntryActivity.paySuccess
            .subscribe(
                w_2(this,0)
            )
        compositeDisposable.add(d0)

        // combineLatest emits nothing until both vipState and vipInfo have emitted once. After
        // that it emits on every change of either one, pairing the latest values of both.
        val d1=Observable.combineLatest(
            getViewModel().vipState,
            getViewModel().vipInfo,
            { t1, t2 -> Pair(t1, t2) }
        )
            .subscribe(
                v_2(this,1)
            )
        compositeDisposable.add(d1)

        val d2=getViewModel().userAvatar.subscribe(w_2(this,2))
        compositeDisposable.add(d2)

        val d3=getViewModel().username.subscribe(x_2(this,2))
        compositeDisposable.add(d3)

        // NameListAdapter reads buyUsersList.value directly with !!, so this stream must hold a
        // list before the marquee asks for its item count.
        val d4=getViewModel().buyUsersList.subscribe(u_2(this,2))
        compositeDisposable.add(d4)

        val d5=getViewModel().isShowBuySuccessRight.subscribe(t_2(this,1))
        compositeDisposable.add(d5)

        // RightAdvertAdapter sizes and binds from vipRightList.value, so this stream must have
        // emitted before the grid lays out.
        val d6=getViewModel().vipRightList.subscribe(v_2(this,2))
        compositeDisposable.add(d6)

        val d7=getViewModel().advert.subscribe(w_2(this,3))
        compositeDisposable.add(d7)

        // ProductAdapter reads productList.value for its count, view types and binding, so a value
        // must exist before the product list lays out.
        val d8=getViewModel().productList.subscribe(x_2(this,3))
        compositeDisposable.add(d8)

        // Besides this handler, payType decides which branch nowOpenTextView takes. The two
        // pay-frame clicks in initListener set it.
        val d9=getViewModel().payType.subscribe(x_2(this,0))
        compositeDisposable.add(d9)

        // CommonQuestionAdapter reads commonQuestion.value with !!, so this stream also needs a
        // value before its list lays out.
        val d10=getViewModel().commonQuestion.subscribe(u_2(this,0))
        compositeDisposable.add(d10)

        val d11=getViewModel().currentChooseProductPrice.subscribe(t_2(this,0))
        compositeDisposable.add(d11)

        val d12=getViewModel().isShowCoupon.subscribe(v_2(this,0))
        compositeDisposable.add(d12)

        val d13=getViewModel().chooseCouponDiscounts.subscribe(w_2(this,1))
        compositeDisposable.add(d13)

        val d14=getViewModel().isShowBottomView.subscribe(x_2(this,1))
        compositeDisposable.add(d14)

        // The openVipPrivacyTextView click reads agreementInfo.value with !!, so this stream must
        // have emitted before that tap.
        val d15=getViewModel().agreementInfo.subscribe(u_2(this,1))
        compositeDisposable.add(d15)


    }

    /**
     * Every click listener set here is an OnSingleClickListener, so all of them share one 300 ms
     * window through AppApplication.lastClickTime.
     */
    override fun initListener() {
        binding.nestedScrollView.setOnScrollChangeListener(
            c0_2(this, 16))

        binding.openVipHintTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // The route opens only when the current state is VipState.vip. For any other
                    // state the tap does nothing.
                    if (getViewModel().vipState.value == VipState.vip) {
                        RepayRouter.open()
                    }
                }
            }
        )
        binding.rightExplainTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    AppActionDispatcher.navigate(p1_2(0))
                }
            }
        )
        binding.advertImageView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val vm = getViewModel()
                    // The advert stream must already hold a value, since it is read with !!. The
                    // redirect and the tracking event run only when that value's isNull() returns
                    // false.
                    if (!vm.advert.value!!.isNull()) {
                        val item = vm.advert.value!!
                        // Redirects using the advert's own type and parameter. The click event is
                        // then logged with a fixed page label, the advert name and its id.
                        StatisticsTask.redirect(
                            item.redirectType, item.redirectPara
                        )
                        UserInfoProviderHolder.onAdvertClick(
                            "会员页广告",
                            item.advertName,
                            item.adId
                        )
                    }
                }
            }
        )
        binding.nowOpenTextView.setOnClickListener(object : OnSingleClickListener {
            override fun onSingleClick(v: View) {
                val vm = getViewModel()
                // Without a chosen product, a tap on the buy button does nothing, whatever pay
                // type is selected.
                if (vm.currentChooseProduct!=null) {
                    if (vm.payType.value == PayType.aliPay) {
                        UserInfoProviderHolder.onVipPay(
                            vm.currentChooseProduct?.skuName, "支付宝"
                        )
                        // The order gets the item id (an empty string if it is absent), 1, the
                        // chosen coupon's user coupon id (null when no coupon is chosen) and an
                        // empty string. concatMap runs each step in order, after the step before
                        // it. The disposable goes into the view model's compositeDisposable, not
                        // the activity's.
                        val d = VipApi.createOrder(
                            vm.currentChooseProduct?.itemId ?: "",
                            1, vm.chooseCoupon?.userCouponId, ""
                        )
                            .concatMap(ae.j_2(vm, 10))
                            .concatMap(p0_2.A)
                            .subscribe(
                                ac.w_2(vm, 2),
                                ac.z_2(vm),
                            )
                        vm.compositeDisposable.add(d)
                    } else if (vm.payType.value == PayType.wxPAY) {
                        // A new WeChat API object is created and registered on each tap. If WeChat
                        // is missing, only a toast is shown and no order is created.
                        val api =
                            WXAPIFactory.createWXAPI(Utils.getApp(), null)
                        api.registerApp("YOUR_WECHAT_APP_ID")
                        if (!api.isWXAppInstalled) {
                            ToastUtils.showShort("未安装微信")
                        } else {
                            // The pay source is set before the order request starts, and only on
                            // the WeChat path.
                            WXPayEntryActivity.setPaySource(1)
                            val d = VipApi.createOrder(
                                vm.currentChooseProduct?.itemId ?: "",
                                1, vm.chooseCoupon?.userCouponId, ""
                            )
                                .concatMap(ad.e_2(vm, 13))
                                .subscribe(
                                    ac.k_2(api, 1),
                                    ac.a0_2(vm),
                                )
                            vm.compositeDisposable.add(d)

                        }
                        // This event is logged after the install check, so it fires even when
                        // WeChat is missing and only the toast appeared.
                        UserInfoProviderHolder.onVipPay(
                            vm.currentChooseProduct?.skuName, "微信"
                        )
                    }
                }
            }
        })
        binding.aliPayFrameLayout.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // Only pushes the choice into payType. The payType subscriber reacts to it,
                    // and the next buy tap reads it.
                    getViewModel().payType.onNext(PayType.aliPay)
                }
            }
        )
        binding.wechatPayFrameLayout.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    getViewModel().payType.onNext(PayType.wxPAY)
                }
            }
        )
        binding.discountConstraintLayout.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val vm = getViewModel()
                    // The dialog opens only when a product is chosen. It receives that product and
                    // the current coupon, which may be null.
                    vm.currentChooseProduct?.let {
                        ChooseCouponDialog.show(
                            it,
                            vm.chooseCoupon, ac.y_2(vm)
                        )
                    }
                }
            }
        )
        binding.payHelpCourseTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // Each help link opens FullWebActivity, passing the target address under the
                    // extra key "url".
                    val url = UrlConfig.payHelpCourseUrl
                    AppRouter.navigate(
                        "/app/FullWebActivity", "url",
                        url
                    )
                }
            }
        )
        binding.payHelpUnPayTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val url = UrlConfig.payHelpUnPayUrl
                    AppRouter.navigate(
                        "/app/FullWebActivity", "url",
                        url
                    )
                }
            }
        )
        binding.payHelpQuestionTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    AppRouter.navigate(
                        "/app/FullWebActivity", "url",
                        "https://support.qq.com/product/PRODUCT_ID"
                    )
                }
            }
        )
        binding.openVipPrivacyTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val url = getViewModel().agreementInfo.value!!.url
                    // The agreement page opens only when the agreement carries a non-null url.
                    if (url != null) {
                        AppRouter.navigate(
                            "/app/FullWebActivity", "url",
                            url
                        )
                    }
                }
            }
        )
        binding.repayTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    RepayRouter.open()
                }
            }
        )
        binding.vipHelperImageView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    val vm = getViewModel()
                    // Logs the helper event first, then activates the WeChat message entrance
                    // named vipPaySuccess.
                    UserInfoProviderHolder.onEvent("会员页添加小助手")
                    WechatMessageOpener.activateEntrance(
                        WechatMessageEntranceName.vipPaySuccess
                    )
                }
            }
        )

        binding.vipHelperCloseImageView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    // Hides the helper card on this screen only. No view-model state is changed.
                    binding.vipHelperCloseConstraintLayout.visibility = View.GONE
                }
            }
        )
        binding.repayCardTextView.setOnClickListener(
            object : OnSingleClickListener {
                override fun onSingleClick(v: View) {
                    RepayRouter.open()
                }
            }
        )

    }

    /**
     * Styles the views, creates the four lists and their adapters, and only then starts the first
     * load, so the adapters exist before data arrives.
     */
    override fun initView() {
        val api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")

        // Color int 0 is fully transparent.
        utils.StatusBarUtils.setColor(this, 0)
        binding.baseNavigationView.setReturnImage(R.drawable.nav_return_black_icon)
        binding.baseNavigationView.setBackgroundColor(0)
        binding.baseNavigationView.setTitle("")

        // Push the navigation bar below the status bar
        val set = ConstraintSet()
        // clone copies the root's current constraints, so applyTo changes only this one margin.
        // The side argument 3 is ConstraintSet.TOP.
        set.clone(binding.root)
        set.setMargin(
            binding.baseNavigationView.id,
            3,
            utils.StatusBarUtils.getStatusBarHeight()
        )
        set.applyTo(binding.root)

        ViewBackgroundUtils.setGradientBackground(
            binding.marqueeRecyclerView,
            IntArray(2).apply {
                this[0] = Color.parseColor("#FFCE96")
                // The end color has alpha 00, so the marquee background fades from opaque peach on
                // the left to transparent on the right.
                this[1] = Color.parseColor("#00FFE6BB")
            },
            GradientDrawable.Orientation.LEFT_RIGHT
        )

        ViewBackgroundUtils.setCornerRadiiBackground(
            binding.spaceView,
            Color.parseColor("#F5F6FA"), utils.DensityUtils2.dp2px(16f), utils.DensityUtils2.dp2px(0f),
            utils.DensityUtils2.dp2px(16f), utils.DensityUtils2.dp2px(0f)
        )

        ViewBackgroundUtils.setRoundBackground(
            binding.payConstraintLayout,
            Color.parseColor("#FFFFFF"), utils.DensityUtils2.dp2px(16f), 0, 0
        )
        // The WeChat frame starts with an orange stroke, while the Alipay stroke equals its fill.
        // So at first only the WeChat frame shows a visible border.
        ViewBackgroundUtils.setStrokeBackground(
            binding.wechatPayFrameLayout,
            Color.parseColor("#F4F4F4"), utils.DensityUtils2.dp2px(16f),
            utils.DensityUtils2.dp2px(2f), Color.parseColor("#FF906E")
        )
        ViewBackgroundUtils.setStrokeBackground(
            binding.aliPayFrameLayout,
            Color.parseColor("#F4F4F4"), utils.DensityUtils2.dp2px(16f),
            utils.DensityUtils2.dp2px(2f), Color.parseColor("#F4F4F4")
        )
        ViewBackgroundUtils.setRoundBackground(
            binding.helpCenterConstraintLayout,
            Color.parseColor("#FFFFFF"), utils.DensityUtils2.dp2px(16f), 0, 0
        )

        ViewBackgroundUtils.setRoundBackground(
            binding.commonQuestionConstraintLayout,
            Color.parseColor("#FFFFFF"), utils.DensityUtils2.dp2px(16f), 0, 0
        )

        ViewBackgroundUtils.setGradientBackground(
            binding.bottomPayConstraintLayout,
            IntArray(2).apply {
                this[0] = Color.parseColor("#F7EDDF")
                // The end color has alpha 00, so the bottom bar fades upward into transparency.
                this[1] = Color.parseColor("#00FFFFFF")
            },
            GradientDrawable.Orientation.BOTTOM_TOP
        )

        // Auto-run together with a looping layout manager keeps the buyer-name list scrolling past
        // its end. The list is started only after its adapter is set.
        binding.marqueeRecyclerView.setAutoRun(true)
        binding.marqueeRecyclerView.setLayoutManager(
            LooperLayoutManager().apply { looperEnable=true }
        )
        binding.marqueeRecyclerView.setAdapter(NameListAdapter())
        binding.marqueeRecyclerView.start()

        // The rights grid has 3 columns. RightItemDecoration's /3 and %3 arithmetic relies on this
        // span count.
        binding.rightRecyclerView.setLayoutManager(GridLayoutManager(this, 3))
        binding.rightRecyclerView.addItemDecoration(RightItemDecoration())
        binding.rightRecyclerView.setAdapter(RightAdvertAdapter())

        // Scrolling is turned off so the question list lays out at full height inside
        // nestedScrollView and scrolls with the page.
        binding.commonQuestionRecyclerView.setLayoutManager(
            CustomLinearLayoutManager(this)
                .apply { isScrollEnabled=false }
        )
        binding.commonQuestionRecyclerView.addItemDecoration(CommonQuestionDecoration())
        binding.commonQuestionRecyclerView.setAdapter(CommonQuestionAdapter())

        binding.productRecyclerView.setLayoutManager(
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL,
                false
            )
        )
        binding.productRecyclerView.addItemDecoration(ProductItemDecoration())
        binding.productRecyclerView.setAdapter(ProductAdapter())

        // SpanUtils applies a style setter to the most recent append. So only the bracketed
        // agreement title is colored #403528.
        binding.openVipPrivacyTextView.text = SpanUtils().apply {
            append("开通会员即代表接受")
            append("《示例会员服务协议》")
            setForegroundColor(Color.parseColor("#403528"))
        }.create()

        getViewModel().loadData()
    }

    // Back from payment: show the success state and restart the timer; otherwise reload unless a skip was requested
    override fun onResume() {
        super.onResume()
        val vm=getViewModel()
        // This flag fires once. It is cleared straight after showing the success state, so later
        // resumes do not repeat it.
        if(vm.needShowPaySuccess){
            vm.isShowBuySuccessRight.onNext(true)
            vm.needShowPaySuccess=false

            // The previous timer is disposed before a new one is made, so only one one-second
            // interval runs at a time. It ticks on the main thread and is also added to the view
            // model's compositeDisposable.
            vm.timerDisposable?.dispose()
            vm.timerDisposable = Observable.interval(
                1, TimeUnit.SECONDS
            )
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ac.w_2(vm, 1))
            vm.timerDisposable?.let{vm.compositeDisposable.add(it)}
        }
        // skipNextRefresh suppresses exactly one reload and is cleared here. Every other resume
        // calls loadData.
        if(vm.skipNextRefresh){
            vm.skipNextRefresh=false
        }else{
            vm.loadData()
        }
    }

    companion object{
        const val defaultFlag=0
    }

    inner class NameListAdapter : BaseAdapter(){

        /**
         * The count and the text are read from the stream's current value on every call. After the
         * list changes, the adapter must be told about it to redraw.
         */
        override fun getItemCount(): Int =getViewModel().buyUsersList.value!!.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            holder as AdapterViewHolder
            val view = holder.itemView as TextView
            view.text=getViewModel().buyUsersList.value!![position]
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view=TextView(parent.context).apply {
                // Width -1 is MATCH_PARENT, so each name row spans the list and is 30 dp tall.
                layoutParams= ViewGroup.LayoutParams(-1, utils.DensityUtils2.dp2px(30f))
                gravity= Gravity.CENTER_VERTICAL
                setPadding(utils.DensityUtils2.dp2px(16f), 0, 0, 0)
                // This preset text is overwritten by onBindViewHolder with the name at the row's
                // position.
                text="用户 王*** 开通了示例会员"
                textSize=12f
                setTextColor(Color.parseColor("#333643"))
            }
            return AdapterViewHolder(view)
        }

    }
    inner class RightAdvertAdapter : BaseAdapter(){

        override fun getItemCount(): Int  =getViewModel().vipRightList.value!!.size

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            holder as AdapterViewHolder
            // The item view exposes its own vm object, and the right at the same position is bound
            // into it.
            val view=(holder.itemView as VipRightItemView).vm
            view.bind(getViewModel().vipRightList.value!![position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view= VipRightItemView(parent.context)
            return AdapterViewHolder(view)
        }
    }
    inner class RightItemDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Example: positions 0–2 give 0 from /3, so the first row gets a 2 dp bottom gap.
            // Positions 1, 4, 7 give 1 from %3, so the middle column gets 2 dp on both sides.
            if(parent.getChildLayoutPosition(view)/3<1) outRect.bottom= utils.DensityUtils2.dp2px(2f)
            if(parent.getChildLayoutPosition(view)%3==1){
                outRect.left= utils.DensityUtils2.dp2px(2f)
                outRect.right= utils.DensityUtils2.dp2px(2f)
            }
        }
    }

    inner class CommonQuestionAdapter : BaseAdapter(){
        override fun getItemCount(): Int  =getViewModel().commonQuestion.value!!.size
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            holder as AdapterViewHolder
            (holder.itemView as CommonQuestionItemView).setData(
                getViewModel().commonQuestion.value!![position]
            )
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return AdapterViewHolder(CommonQuestionItemView(parent.context))
        }
    }
    inner class CommonQuestionDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every question gets a 14 dp bottom gap, and the last one gets 100 dp instead. With 5
            // items that is position 4. With no adapter the count is 0, the target becomes -1, and
            // no row matches.
            outRect.bottom=utils.DensityUtils2.dp2px(14f)
            if(parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
            ){
                outRect.bottom=utils.DensityUtils2.dp2px(100f)
            }
        }
    }
    inner class ProductAdapter : BaseAdapter(){

        override fun getItemCount(): Int =getViewModel().productList.value!!.size

        override fun getItemViewType(position: Int): Int {
            val bean= getViewModel().productList.value!![position]
            // Only ifRecommendItem == true gives type 0. False and null both give type 1.
            // onCreateViewHolder and onBindViewHolder must agree on this mapping, or the view
            // casts fail.
            return if(bean.ifRecommendItem == true) 0 else 1
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            holder as AdapterViewHolder
            val type=getItemViewType(position)
            val bean= getViewModel().productList.value!![position]
            if(type==0){
                val view=(holder.itemView as ProductRecommendItemView)
                view.vm.apply { product = bean; refresh() }
                // The listener is set again on every bind, so it always carries the position of
                // the latest binding for this holder.
                view.setOnClickListener(y_2(300L, view, this@MyVipOldActivity, position))
            }else{
                val view=(holder.itemView as ProductItemView)
                view.vm.apply { product = bean; refresh() }
                view.setOnClickListener(z_2(300L, view, this@MyVipOldActivity, position))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if(viewType == 0){
                AdapterViewHolder(ProductRecommendItemView(parent.context))
            }else{
                AdapterViewHolder(ProductItemView(parent.context))
            }
        }

    }
    inner class ProductItemDecoration : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every card gets 16 dp on its left, and only the last card also gets 16 dp on its
            // right. Example: 3 cards have 16 dp between each pair and 16 dp at both ends.
            outRect.left= utils.DensityUtils2.dp2px(16f)
            if(parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
            ){
                outRect.right= utils.DensityUtils2.dp2px(16f)
            }
        }
    }
}

// Click listener that ignores clicks within 300 ms of the previous one, except on checkable views
private interface OnSingleClickListener : View.OnClickListener {
    /**
     * Each handler puts its action here. onClick calls it only when the click passes the time
     * check.
     */
    fun onSingleClick(v: View)

    override fun onClick(v: View) {
        // The tracker records every click, including the ones the time check drops.
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime lives in AppApplication and is shared by every such listener, so a tap on
        // any view within 300 ms of the last one is dropped. Example: a click at 1000, then 1250
        // gives 250, which is dropped and leaves the time at 1000. A click at 1301 gives 301 and
        // runs. Checkable views always pass and still reset the time.
        if (currentTimeMillis - AppApplication.lastClickTime > 300L || v is Checkable) {
            AppApplication.lastClickTime = currentTimeMillis
            onSingleClick(v)
        }
    }
}
