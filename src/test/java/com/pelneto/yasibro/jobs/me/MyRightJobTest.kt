/*
 * Tests the rights screen and the coupon screen against the stubbed server. The rights test checks
 * a row's text and the screen its click opens. The coupon tests cover the unused and used coupon
 * tabs, the card tab and its paging, how a threshold coupon's hint and price are formatted, and
 * the coupon product dialog, including its request after the host activity is recreated. Coupon
 * list fragments are found by their `stateType`, after flattening the activity's fragments
 * together with their child fragments.
 */
package com.pelneto.yasibro.jobs.me

import app.myright.view.MyRightCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.me.my_right.controllers.MyRightActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.coupon.card.CouponProductDialog
import app.ui.coupon.CouponProductView
import app.coupon.card.ConvertCardFragment
import app.coupon.card.CouponListFragment
import app.ui.coupon.ConvertCardView
import app.ui.coupon.MyCouponView
import com.pelneto.yasibro.modules.me.my_coupon.controllers.MyCouponActivity
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState
import org.robolectric.Robolectric

class MyRightJobTest : MeJobTest() {

    @Test
    fun myRightsListsEachRightAndOpensItsScreen() {
        logIn()
        // The right's code is writingCorrect, and clicking its row is expected to start
        // ObreTixMainActivity.
        server.reply("/hcp/user/info/v1/getRightsList3",
            """{"rightsList":[{"code":"writingCorrect","name":"写作批改","remainStr":"剩余3次","desc":"名师批改"}]}""")
        val screen = open(MyRightActivity::class.java)
        await { screen.binding.recyclerView.row(0) != null }

        val cell = screen.binding.recyclerView.row(0) as MyRightCell
        assertEquals("写作批改", cell.binding.titleTextView.text.toString())
        // The remaining-count text is shown exactly as the server sent it in remainStr.
        assertEquals("剩余3次", cell.binding.leftCountTextView.text.toString())

        AppApplication.lastClickTime = 0
        cell.binding.root.performClick()
        assertEquals(ObreTixMainActivity::class.java.name, nextStarted()?.component?.className)
    }
    /** My coupons lists the unused coupons, and its card tab the unused cards; each row shows its item's name. */
    @Test
    fun myCouponsListTheCouponsAndTheCards() {
        logIn()
        server.reply("/hcp/user/myCoupon/appCouponV2", """{"list":[{"couponName":"Writing 20 off","couponType":1}]}""")
        server.reply("/hcp/user/vip-card/v1/getMyCards", """{"list":[{"name":"Month card","status":0}]}""")
        val screen = open(MyCouponActivity::class.java)
        // Coupon list fragments may sit inside another fragment's child manager. Both levels are
        // therefore flattened before picking the one in the notUse state.
        val coupons = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CouponListFragment>().first { it.stateType == CouponState.notUse }
        await { coupons.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Writing 20 off", (coupons.binding.recyclerView.row(0) as MyCouponView).binding.titleTextView.text.toString())
        // under 已使用 the same coupon has no 去使用 and shows its stamp
        screen.listTab.binding.viewPager.currentItem = 1
        var used: CouponListFragment? = null
        await { used = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<CouponListFragment>().firstOrNull { it.stateType == CouponState.used }; used?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val usedRow = used!!.binding.recyclerView.row(0) as MyCouponView
        assertEquals(View.GONE, usedRow.binding.useTextView.visibility)
        assertEquals(View.VISIBLE, usedRow.binding.stateImageView.visibility)
        // The stamp must come from the icon_gf_coupon_used resource.
        assertEquals(R.drawable.icon_gf_coupon_used, shadowOf(usedRow.binding.stateImageView.drawable).createdFromResId)

        // The activity's second fragment is the card tab. Its unused-card list loads from
        // getMyCards.
        val cards = (screen.fragments[1] as ConvertCardFragment).notUseCardList
        await { cards.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("Month card", (cards.binding.recyclerView.row(0) as ConvertCardView).binding.titleTextView.text.toString())
    }
    /** Pulling up a card tab asks for page 2 and adds its cards below the first page's. */
    @Test
    fun pullingUpACardTabAddsTheNextPage() {
        logIn()
        server.reply("/hcp/user/vip-card/v1/getMyCards", """{"list":[{"name":"Month card","status":0}]}""")
        val screen = open(MyCouponActivity::class.java)
        val cards = (screen.fragments[1] as ConvertCardFragment).notUseCardList
        await { cards.binding.recyclerView.adapter?.itemCount == 1 }
        server.reply("/hcp/user/vip-card/v1/getMyCards", """{"list":[{"name":"Year card","status":0}]}""")
        val layout = cards.binding.smartRefreshLayout // its own listener, as a pull-up hands it on
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").also { it.isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        await { cards.binding.recyclerView.adapter?.itemCount == 2 }
        // The card list sends its page number in the JSON body, not as a query parameter, and the
        // second request asks for curPage 2.
        assertTrue(server.sent("/hcp/user/vip-card/v1/getMyCards").any { it.body.readUtf8().contains("\"curPage\":2") })
        // The first page's card comes first and the new page's card follows it, so the second page
        // is appended.
        assertEquals(listOf("Month card", "Year card"), (0..1).map { (boundRow(cards.binding.recyclerView, it) as ConvertCardView).binding.titleTextView.text.toString() })
    }
    /** A threshold coupon's row shows its use hint (满…元可用) beside its price, not in its type tag. */
    @Test
    fun aCouponRowShowsItsUseHint() {
        logIn()
        // This is a threshold coupon: fullAmountMoney 50 and discountMoneyRatio 10, with
        // couponType 0.
        server.reply("/hcp/user/myCoupon/appCouponV2", """{"list":[{"couponName":"Writing 10 off","couponType":0,"fullAmountMoney":50,"discountMoneyRatio":10}]}""")
        val screen = open(MyCouponActivity::class.java)
        val coupons = screen.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<CouponListFragment>().first { it.stateType == CouponState.notUse }
        await { coupons.binding.recyclerView.adapter?.itemCount == 1 }
        val row = (coupons.binding.recyclerView.row(0) as MyCouponView).binding
        // The amounts are shown with one decimal place. 50 becomes "满50.0元可用" in the hint view,
        // and 10 becomes "¥10.0" in the price view.
        assertEquals("满50.0元可用", row.useHitTextView.text.toString())
        assertEquals("¥10.0", row.priceTextView.text.toString())
    }
    /** A coupon's product list (opened when the user uses a coupon that fits several products) shows each product's name. */
    @Test
    fun aCouponsProductListShowsTheProducts() {
        logIn()
        server.reply("/hcp/trade/coupon/citem", """{"list":[{"itemName":"Oral course"},{"itemName":"Writing course"}]}""")
        // A plain activity serves as the host. `show` is given no activity, and the test expects
        // the dialog to appear in this host's fragment manager.
        val host = open(AppCompatActivity::class.java)
        CouponProductDialog.show(5L, false)
        var dialog: CouponProductDialog? = null
        await { dialog = host.supportFragmentManager.fragments.filterIsInstance<CouponProductDialog>().firstOrNull(); dialog?.binding?.recyclerView?.adapter?.itemCount == 2 }
        // The coupon id 5 passed to `show` is sent as the couponId query parameter.
        assertEquals("5", server.sent("/hcp/trade/coupon/citem").single().requestUrl?.queryParameter("couponId"))
        val list = dialog!!.binding!!.recyclerView
        // Position 1 is the second product in the reply.
        val row = boundRow(list, 1)
        assertEquals("Writing course", (row as CouponProductView).binding.titleTextView.text.toString())
    }
    /** Rebuilt after a rotation, a coupon's product list asks for the same coupon's products again. */
    @Test
    fun aCouponsProductListKeepsItsCouponAfterARotation() {
        logIn()
        server.reply("/hcp/trade/coupon/citem", """{"list":[]}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        CouponProductDialog.show(5L, false)
        await { server.sent("/hcp/trade/coupon/citem").size == 1 }
        // After recreation, the rebuilt dialog sends a second request, and that request must carry
        // the same coupon id, 5.
        host.recreate()
        await { server.sent("/hcp/trade/coupon/citem").size == 2 }
        assertEquals("5", server.sent("/hcp/trade/coupon/citem").last().requestUrl?.queryParameter("couponId"))
        host.pause().stop().destroy()
    }
}
