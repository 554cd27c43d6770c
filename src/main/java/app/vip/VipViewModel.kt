/*
 * Holds the state of the VIP purchase page as BehaviorSubjects that the page binds to.
 * loadVipPageData fills them from the user session and six independent requests. selectProduct
 * marks one product, resets the coupon and fetches that product's coupons, and CouponPriceUpdater
 * then writes the price and hint texts back here. After a successful payment, submitOrder updates
 * the VIP flags, navigates on, reports the result and reloads the page. Every subscription is
 * added to compositeDisposable.
 */
package app.vip

import account.UmengAnalytics
import account.UserSession
import android.text.SpannableStringBuilder
import app.api.AppApiWork
import app.config.UserPrefs
import app.navigation.VipPaySuccessNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.me.my_vip.models.CouponBean
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipState
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import com.pelneto.yasibro.pri.models.DictBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import pricing.PriceFormatter
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import ui.base.BaseViewModel
import unnamed.withLabel

/**
 * VIP 开通页 ViewModel
 */
class VipViewModel : BaseViewModel() {

    /**
     * CouponPriceUpdater and trackPayResult read these fields; of the code here, only
     * selectProduct sets selectedProduct.
     */
    var selectedProduct: ProductBean? = null
    var selectedCoupon: CouponBean? = null

    /** VIP 页面状态：会员 / 非会员 / 未购买 */
    @JvmField val vipState = BehaviorSubject.createDefault(VipState.notVipAndNoBuyRecord)
    /** 标题文案 */
    @JvmField val vipTitle = BehaviorSubject.createDefault("开通会员，畅享会员权益")
    /** 头像信息 */
    val memberInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    /** 昵称信息 */
    val memberStatus = BehaviorSubject.createDefault(UserNameViewBean())
    /** 剩余天数 */
    val remainingDays = BehaviorSubject.createDefault(0)
    /** 会员权益列表 */
    val benefitList = BehaviorSubject.createDefault(ArrayList<String>())
    /** 加载状态标记 */
    val loading = BehaviorSubject.createDefault(false)
    /** 会员权益广告列表 */
    val vipRights = BehaviorSubject.createDefault(ArrayList<VipRightAdvertBean>())
    /** 商品列表 */
    @JvmField val products = BehaviorSubject.createDefault(ArrayList<ProductBean>())
    /** 商品描述 */
    val productDesc = BehaviorSubject.createDefault("")
    /** 问答列表 */
    @JvmField val questions = BehaviorSubject.createDefault(ArrayList<DictBean>())
    /** 价格文案 */
    val priceText = BehaviorSubject.createDefault(SpannableStringBuilder())
    /** 协议勾选状态 */
    @JvmField val agreementChecked = BehaviorSubject.createDefault(false)
    /** 优惠券列表 */
    @JvmField val coupons = BehaviorSubject.createDefault(ArrayList<CouponBean>())
    /** 支付方式 */
    @JvmField val payType = BehaviorSubject.createDefault(PayType.wxPAY)
    /** 优惠券提示文案 */
    @JvmField val couponHint = BehaviorSubject.createDefault("暂无优惠券")

    /**
     * Used as the order id for analytics and for pay-success navigation; it is empty until
     * assigned.
     */
    var orderCode = ""
    @JvmField val pageVisible = BehaviorSubject.createDefault(true)
    @JvmField val advert = BehaviorSubject.createDefault<AdvertBean>(AdvertBean().setNull())
    @JvmField val agreement = BehaviorSubject.createDefault(ProductAgreementInfoBean())

    /** Whether the other-version page shows its "bought, rights opened" hint (MyVipOldActivity). */
    @JvmField val isShowBuySuccessRight = BehaviorSubject.createDefault(false)
    /** Set once the server reports an order paid; that page shows the hint on its next resume. */
    var needShowPaySuccess = false
    /** The ticks that hide that hint again. */
    var timerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /** When set, that page's next resume skips its reload once. */
    var skipNextRefresh = false

    /** 支付成功后更新会员状态并刷新页面数据 */
    fun submitOrder() {
        // The flags are set before loadVipPageData runs, so the reload emits VipState.vip along
        // with VIP avatar and name beans.
        UserSession.vipFlag = true
        UserPrefs.setVip(true)
        needShowPaySuccess = true
        // A product without deliveryFlag, or no selected product at all, navigates without asking
        // for an address.
        val needAddress = selectedProduct?.deliveryFlag ?: false
        UserSession.requireLogin(VipPaySuccessNavigator(orderCode,needAddress))
        trackPayResult(true,null)
        loadVipPageData()
    }

    /** 选中商品 */
    fun selectProduct(index: Int) {
        var i = 0
        // Walks the whole list so that every bean's customIsChoose is rewritten; an index outside
        // the list clears all flags and leaves selectedProduct and selectedCoupon unchanged.
        val iterator = products.value!!.iterator()
        while (iterator.hasNext()) {
            val bean = iterator.next()
            if (index == i) {
                selectedProduct = bean
                productDesc.onNext(bean.itemDesc ?: "")
                selectedCoupon = null
                val code = selectedProduct?.itemCode
                if (code != null) {
                    // Coupon requests can overlap when products change quickly; the check in the
                    // callback drops any response whose code no longer matches the selected
                    // product.
                    val disposable = RetrofitClient.api.getCouponByCode(code).withLabel()
                        .subscribe({
                            if (selectedProduct?.itemCode == code) coupons.onNext(it.data?.couponVO ?: arrayListOf())
                        }, ExceptionConsumer())
                    compositeDisposable.add(disposable)
                }
                bean.customIsChoose = true
                // Shows the undiscounted price until a coupon is picked.
                priceText.onNext(PriceFormatter.toSpannable(selectedProduct?.price,11))
            } else {
                bean.customIsChoose = false
            }
            i++
        }
        // Re-emits the same list instance so that observers redraw the changed choose flags.
        products.onNext(products.value)
    }

    /**
     * The six requests run independently and may finish in any order; each result updates only its
     * own subject.
     */
    fun loadVipPageData() {
        // Here vipState only switches between vip and notVipAndNoBuyRecord, based on the session
        // flag.
        if(UserSession.vipFlag){
            vipState.onNext(VipState.vip)
        }else{
            vipState.onNext(VipState.notVipAndNoBuyRecord)
        }
        //用户头像
        memberInfo.onNext(UserAvatarViewBean(UserSession.avatar,UserSession.vipFlag,UserSession.userId))
        memberStatus.onNext(UserNameViewBean(UserSession.nickname,UserSession.vipFlag,null,UserSession.userId))
        //用户剩余VIP天数
        remainingDays.onNext(UserSession.userLuckyValue)


        // VIP页主数据
        val disposable1 = AppApiWork.getVipMainInfo().subscribe(MyVipMainConsumer(this, 0), ExceptionConsumer())
        // Each disposable joins compositeDisposable, so all pending requests can be disposed
        // together.
        compositeDisposable.add(disposable1)

        //VIP权益广告
        val disposable2 = AppApiWork.getVipRightAdvert().subscribe({
            vipRights.onNext(it.data)
        }, ExceptionConsumer())
        compositeDisposable.add(disposable2)

        //VIP问题
        val disposable3 = AppApiWork.dict("questionList").subscribe({
            questions.onNext(it.data ?: arrayListOf())
        },ExceptionConsumer())
        compositeDisposable.add(disposable3)

        //购买VIP用户
        val disposable4 = RetrofitClient.api.getBuyVipUsers().withLabel().map { it.data ?: arrayListOf() }.subscribe({
            benefitList.onNext(it)
        },ExceptionConsumer())
        compositeDisposable.add(disposable4)

        //VIP页广告
        val disposable5 = AppApiWork.getAdvertList(AdvertPageRegion.myVip).subscribe({
            MyVipAdvertPayConsumer(this, 0).accept(it)
        },ExceptionConsumer())
        compositeDisposable.add(disposable5)

        //会员协议
        val disposable6 = AppApiWork.getProductAgreementInfo(0).subscribe({
            agreement.onNext(it.data!!)
        },ExceptionConsumer())
        compositeDisposable.add(disposable6)

    }

    fun trackPayResult(success: Boolean, failReason: String?) {
        // Any pay type other than wxPAY is reported with the Alipay label.
        val payTypeName = if (payType.value == PayType.wxPAY) "微信" else "支付宝"
        // Reads orderCode and selectedProduct at call time; with no product chosen, the item
        // fields are reported as null.
        UmengAnalytics.reportPaymentResult(
            orderId = orderCode,
            itemId = selectedProduct?.itemCode,
            skuName = selectedProduct?.itemName,
            totalPrice = selectedProduct?.price,
            payMent = payTypeName,
            paySuccess = success,
            payError = failReason
        )
    }
}
