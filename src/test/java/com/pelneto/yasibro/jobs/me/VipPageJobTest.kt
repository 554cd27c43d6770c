/*
 * Covers the VIP screens. On MyVipActivity these are the product list, the payment choice and the
 * order, and the rights, buyer marquee and common-question lists. The tests also cover the coupon
 * chooser shown for a product and the picture banner of VipRightIntroduceActivity. Each test
 * queues server replies, opens a screen and waits for the replies to reach the views before
 * reading cells.
 */
package com.pelneto.yasibro.jobs.me

import account.UserSession
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity
import com.pelneto.yasibro.modules.me.my_vip.controllers.VipRightIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.appcompat.app.AppCompatActivity
import app.clicklistener.CouponChooseDialog
import com.pelneto.yasibro.modules.me.my_vip.models.ProductBean
import vip.cell.CouponChooseCell
import org.robolectric.shadows.ShadowToast
import vip.cell.VipProductCell
import vip.cell.VipRightCell
import vip.cell.VipCommonQuestionCell
import android.widget.TextView

class VipPageJobTest : MeJobTest() {

    /** Opening the VIP is paid for: without WeChat no order is made, and a refused order leaves the user unpaid. */
    @Test
    fun openingTheVipGoesThroughAnOrderAndARefusedOneLeavesTheUserUnpaid() {
        logIn()
        server.reply("/hcp/trade/item/apps2", """[{"itemList":[{"itemId":"v1","itemName":"年卡","skuName":"12个月"}]}]""")
        val screen = open(MyVipActivity::class.java)
        await { screen.viewModel.products.value!!.isNotEmpty() && ShadowToast.shownToastCount() == 5 } // the page's other requests fail and toast first
        val card = screen.binding.productRecyclerView.row(0) as VipProductCell
        // The card shows skuName as its period, not itemName.
        assertEquals("12个月", card.binding.dayTextView.text.toString())
        AppApplication.lastClickTime = 0
        card.performClick()
        assertEquals("v1", screen.viewModel.selectedProduct?.itemId)

        AppApplication.lastClickTime = 0
        screen.binding.nowOpenTextView.performClick()
        // With the default payment, the tap stops at the WeChat-not-installed toast before any
        // order is posted.
        assertEquals("未安装微信", lastToast())
        assertTrue(server.sent("/hcp/trade/tradeOrder/add").isEmpty())

        // From here the order endpoint answers with error code 1 and the message 下单失败, which the
        // page toasts.
        server.replyError("/hcp/trade/tradeOrder/add", 1, "下单失败")
        // Picking Alipay lets the next tap get past the WeChat check and post the order.
        screen.binding.aliPayFrameLayout.performClick()
        screen.binding.nowOpenTextView.performClick()
        await { server.sent("/hcp/trade/tradeOrder/add").isNotEmpty() }
        // The item id is cut out of the body, between "itemId":" and the next quote.
        assertEquals("v1", server.sent("/hcp/trade/tradeOrder/add").single().body.readUtf8().substringAfter("\"itemId\":\"").substringBefore('"'))
        await { lastToast() == "下单失败" }
        assertFalse(UserSession.vipFlag)
    }
    /** The coupon chooser of a VIP purchase (the buy dialog's discount row opens it) lists the product's coupons, each row showing its name. */
    @Test
    fun theCouponChooserListsTheProductsCoupons() {
        logIn()
        server.reply("/hcp/trade/coupon/couponByCode", """{"couponVO":[{"couponName":"VIP 30 off","couponType":1}]}""")
        // show is given no activity, yet the dialog turns up in this activity's fragment manager,
        // so the open activity serves as its host.
        val host = open(AppCompatActivity::class.java)
        CouponChooseDialog.show(ProductBean(itemCode = "vip-month"), null)
        var chooser: CouponChooseDialog? = null
        // The chooser is looked up again on each pass, because it appears only after show and
        // fills only after couponByCode answers.
        await { chooser = host.supportFragmentManager.fragments.filterIsInstance<CouponChooseDialog>().firstOrNull(); chooser?.binding?.recyclerView?.adapter?.itemCount == 1 }
        // The product's itemCode travels as the itemCode query parameter of couponByCode.
        assertEquals("vip-month", server.sent("/hcp/trade/coupon/couponByCode").single().requestUrl?.queryParameter("itemCode"))
        val list = chooser!!.binding!!.recyclerView
        val row = boundRow(list, 0)
        assertEquals("VIP 30 off", (row as CouponChooseCell).binding.titleTextView.text.toString())
    }

    /** The VIP page lists the rights, the buyers going round and the common questions. */
    @Test
    fun thePageListsTheRightsTheBuyersAndTheCommonQuestions() {
        logIn()
        server.reply("/hcp/base/memberPrivilege/getUserRightAdvert", """[{"privilegeName":"机经Pro"}]""")
        server.reply("/hcp/trade/tradeOrder/getBuyVipUsers", """["用户 王*** 开通了会员"]""")
        server.reply("/hcp/base/base/dict/questionList", """[{"key":"在我的订单里","value":"订单在哪里？"}]""")
        val screen = open(MyVipActivity::class.java).binding
        // Unlike the other two lists, the marquee is checked for at least one child, not exactly
        // one.
        await { screen.rightRecyclerView.childCount == 1 && screen.marqueeRecyclerView.childCount >= 1 && screen.commonQuestionRecyclerView.childCount == 1 }
        assertEquals("机经Pro", (screen.rightRecyclerView.getChildAt(0) as VipRightCell).binding.titleTextView.text.toString())
        // The marquee's children are plain TextViews showing each string as sent.
        assertEquals("用户 王*** 开通了会员", (screen.marqueeRecyclerView.getChildAt(0) as TextView).text.toString())
        assertEquals("订单在哪里？", (screen.commonQuestionRecyclerView.getChildAt(0) as VipCommonQuestionCell).binding.titleTextView.text.toString())
    }

    /** The rights introduction shows the rights' pictures in its banner, on the screen. */
    @Test
    fun theRightsIntroductionShowsTheRightsPictures() {
        logIn()
        server.reply("/hcp/base/memberPrivilege/getUserRightAdvert", """[{"privilegeName":"机经Pro"},{"privilegeName":"范文"}]""")
        val banner = open(VipRightIntroduceActivity::class.java).binding.picsBanner
        // A missing first page counts as height 0, so the wait goes on until a page is laid out
        // with some height.
        await { (banner.viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).getChildAt(0)?.height ?: 0 > 0 }
    }
}
