package zb

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.view.View
import android.widget.Checkable
import app.net.AppApiTransformer
import app.net.RetrofitClient
import app.vip.DataFailureHandler
import app.vip.MyVipListConsumer
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipOldActivity
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.me.my_vip.models.VipState
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import io.reactivex.rxjava3.functions.Consumer
import style.ViewStyler
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

// The handlers of the other-version member page (MyVipOldActivity), each told apart by [which] as
// the in-build member page's (app.clicklistener.MyVip*Observer/Consumer) are.

private fun View.shown(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** 0: the price of the chosen product; any other: the "bought" hint shown or hidden. */
class t_2(private val activity: MyVipOldActivity, private val which: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = activity.binding
        if (which == 0) {
            binding.priceTextView.text = value as SpannableStringBuilder
        } else {
            binding.buySuccessRightHintTextView.shown(value as Boolean)
        }
    }
}

/** 0: the common questions redrawn; 1: the agreement's title; any other: the buyers' marquee redrawn. */
class u_2(private val activity: MyVipOldActivity, private val which: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = activity.binding
        when (which) {
            0 -> binding.commonQuestionRecyclerView.adapter?.notifyDataSetChanged()
            1 -> binding.openVipPrivacyTextView.text = SpanUtils().apply {
                append("开通会员即代表接受")
                append("《" + ((value as ProductAgreementInfoBean).title ?: "") + "》")
                setForegroundColor(Color.parseColor("#403528"))
            }.create()
            else -> binding.marqueeRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/** 0: the coupon row shown or hidden; 1: the state block for (state, title); any other: the rights redrawn. */
class v_2(private val activity: MyVipOldActivity, private val which: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = activity.binding
        when (which) {
            0 -> binding.discountConstraintLayout.shown(value as Boolean)
            1 -> {
                val pair = value as Pair<*, *>
                binding.openVipHintTextView.text = pair.second as String?
                // A VIP renews from the hint and the cards; the others see the pay block.
                val vip = pair.first == VipState.vip
                if (pair.first != null) {
                    binding.vipStateTextView.shown(!vip)
                    binding.vipStateImageView.shown(vip)
                    binding.marqueeRecyclerView.visibility = if (vip) View.INVISIBLE else View.VISIBLE
                    binding.payConstraintLayout.shown(!vip)
                    binding.repayTextView.shown(vip)
                    binding.openVipConstraintLayout.shown(!vip)
                    binding.vipHelperCloseConstraintLayout.shown(vip)
                    binding.repayCardTextView.shown(vip)
                    if (pair.first == VipState.notVipAndHasBuyRecord) {
                        binding.vipStateTextView.text = "已到期"
                        binding.nowOpenTextView.text = "立即续费"
                    } else {
                        binding.vipStateTextView.text = "未开通"
                        binding.nowOpenTextView.text = "立即开通"
                    }
                }
            }
            else -> binding.rightRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/**
 * 0: WeChat's pay result; the order counts as paid only by the server's status of it
 * (MyVipListConsumer 1); 1: the coupon text; 2: the avatar; any other: the advert.
 */
class w_2(private val activity: MyVipOldActivity, private val which: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = activity.binding
        when (which) {
            0 -> {
                value as ArrayMap<*, *>
                // Only a payment this page started (source 1) is checked here.
                if (WXPayEntryActivity.payRequestType == 1) {
                    val vm = activity.getViewModel()
                    vm.compositeDisposable.add(
                        RetrofitClient.api.getOrderStatus(vm.orderCode).compose(AppApiTransformer())
                            .subscribe(MyVipListConsumer(vm, 1), DataFailureHandler(vm))
                    )
                }
            }
            1 -> binding.discountTextView.text = value as String
            2 -> binding.userAvatarView.setData(value as UserAvatarViewBean)
            else -> {
                val advert = value as AdvertBean
                if (advert.isNull()) {
                    binding.advertImageView.visibility = View.GONE
                } else {
                    Glide.with(binding.advertImageView.context).asDrawable().load(advert.picUrl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(16f))))
                        .into(binding.advertImageView)
                    binding.advertImageView.visibility = View.VISIBLE
                }
            }
        }
    }
}

/** 0: the chosen pay type outlined; 1: the bottom bar shown or hidden; 2: the user name; any other: the products redrawn. */
class x_2(private val activity: MyVipOldActivity, private val which: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val binding = activity.binding
        when (which) {
            0 -> {
                val chosen = Color.parseColor("#FF906E")
                val plain = Color.parseColor("#F4F4F4")
                if (value == PayType.wxPAY || value == PayType.aliPay) {
                    ViewStyler.setStrokeBackground(binding.wechatPayFrameLayout, plain, SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(2f), if (value == PayType.wxPAY) chosen else plain)
                    ViewStyler.setStrokeBackground(binding.aliPayFrameLayout, plain, SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(2f), if (value == PayType.aliPay) chosen else plain)
                }
            }
            1 -> binding.bottomPayConstraintLayout.shown(value as Boolean)
            2 -> binding.userNameView.setData(value as UserNameViewBean)
            else -> binding.productRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/** A tap on a recommended product card chooses the product at [position] (app-wide 300 ms throttle). */
class y_2(time: Long, private val view: View, private val activity: MyVipOldActivity, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - AppApplication.lastClickTime > 300L || view is Checkable) {
            AppApplication.lastClickTime = now
            activity.getViewModel().selectProduct(position)
        }
    }
}

/** A tap on a product card chooses the product at [position], as y_2. */
typealias z_2 = y_2
