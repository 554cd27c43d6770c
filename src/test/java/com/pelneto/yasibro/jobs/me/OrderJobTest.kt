/*
 * Tests the order screens against the stubbed server. The order detail tests cover copying the
 * order code, a paid order's layout, and how WeChat pay behaves when the host has no WeChat app.
 * One test calls the WeChat pay callback directly and checks that a success the server does not
 * confirm leaves the order unpaid. The order list test shows the same order on every tab, then
 * pays and cancels it from its row. The unpaid-detail setup is shared through a helper that
 * returns the opened screen.
 */
package com.pelneto.yasibro.jobs.me

import account.UserSession
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.myorder.cell.UnpaidOrderCell
import com.pelneto.yasibro.R
import bottomsheet.HcpBottomSheetDialog
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class OrderJobTest : MeJobTest() {

    /**
     * Opens the detail screen for an unpaid order (orderPayStatus 0) whose code, OC1, is passed as
     * an intent extra. It waits for the title, then checks that the detail request asked for that
     * code.
     */
    private fun openUnpaidOrder(): OrderDetailActivity {
        logIn()
        server.reply("/hcp/trade/customer/appOrderDetailV2",
            """{"orderCode":"OC1","itemName":"雅思课程","orderPayStatus":0,"price":99}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("orderCode", "OC1")
        val screen = open(OrderDetailActivity::class.java, intent)
        await { screen.binding.titleTextView.text == "雅思课程" }
        assertEquals("OC1", server.sent("/hcp/trade/customer/appOrderDetailV2").single().requestUrl?.queryParameter("orderCode"))
        return screen
    }

    @Test
    fun orderDetailShowsTheOrderCopiesItsCodeAndWechatPayNeedsTheApp() {
        val screen = openUnpaidOrder()
        // An unpaid order's bottom button begins with 立即支付.
        assertTrue(screen.binding.bottomPayTextView.text.toString(), screen.binding.bottomPayTextView.text.startsWith("立即支付"))

        AppApplication.lastClickTime = 0
        screen.binding.copyTextView.performClick()
        assertEquals("复制成功", lastToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the order code on the system clipboard.
        assertEquals("OC1", clip.primaryClip?.getItemAt(0)?.text.toString())

        AppApplication.lastClickTime = 0
        screen.binding.bottomPayTextView.performClick()
        await { screen.supportFragmentManager.fragments.any { it is HcpBottomSheetDialog } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single()
        // The test host has no WeChat app installed. Choosing WeChat therefore only shows a toast
        // and never asks for a pay order.
        sheet.onItemSelected!!.invoke(0) // the "微信支付" row
        assertEquals("未安装微信", lastToast())
        assertTrue(server.sent("/hcp/trade/tradeOrder/unifiedOrder").isEmpty())
    }

    /** A paid order shows when it was paid; its bottom bar (the state word and the pay button) goes. */
    @Test
    fun aPaidOrderShowsItsPayTimeAndNoPayBar() {
        logIn()
        server.reply("/hcp/trade/customer/appOrderDetailV2", """{"orderCode":"OC3","itemName":"雅思课程","orderPayStatus":1,"price":99}""")
        val screen = open(OrderDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderCode", "OC3"))
        await { screen.binding.titleTextView.text == "雅思课程" }
        assertTrue(screen.binding.payTimeTextView.isShown)
        // A paid order shows its pay time, and both bottom-bar views are hidden.
        assertFalse(screen.binding.bottomStateTextView.isShown || screen.binding.bottomPayTextView.isShown)
    }

    @Test
    fun aWechatPaySuccessTheServerDoesNotConfirmLeavesTheOrderUnpaid() {
        val screen = openUnpaidOrder()
        server.reply("/hcp/trade/tradeOrder/status", """{"orderStatus":1}""")
        // The pay request type is set before the pay entry screen opens, because onResp reads it.
        // With type 4, the status check uses the order code of the open detail screen.
        WXPayEntryActivity.payRequestType = 4

        val entry = open(WXPayEntryActivity::class.java)
        // errCode 0 is WeChat's success code. The entry screen finishes at once, and the order is
        // then checked with the server.
        entry.onResp(PayResp().apply { errCode = 0 })
        assertTrue(entry.isFinishing)
        await { server.sent("/hcp/trade/tradeOrder/status").isNotEmpty() }
        // The server answers orderStatus 1, and the test expects this to count as unconfirmed, so
        // the user sees 验证失败.
        await { lastToast() == "验证失败" }

        assertEquals("OC1", server.sent("/hcp/trade/tradeOrder/status").single().requestUrl?.queryParameter("orderCode"))
        assertFalse(UserSession.isVip)
        // The user does not become VIP, and the detail screen still offers payment.
        assertTrue(screen.binding.bottomPayTextView.text.startsWith("立即支付"))
    }

    @Test
    fun payingOrCancellingAnUnpaidOrderFromTheList() {
        logIn()
        server.reply("/hcp/trade/customer/appOrderPageV2", """{"total":1,"list":[{"orderCode":"OC9","itemName":"雅思课程"}]}""")
        val screen = open(MyOrderActivity::class.java)
        val unpaid = screen.pendingFragment
        await { unpaid.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        // Each tab's row shows its order (the three tabs load through the same request).
        val titles = screen.fragments.mapIndexed { i, tab ->
            screen.binding.viewPager.setCurrentItem(i, false)
            await { tab.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
            tab.requireView().findViewById<RecyclerView>(R.id.recyclerView).row(0)!!.findViewById<TextView>(R.id.titleTextView).text.toString()
        }
        assertEquals(listOf("雅思课程", "雅思课程", "雅思课程"), titles)
        screen.binding.viewPager.setCurrentItem(0, false)
        val cell = unpaid.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as UnpaidOrderCell
        // Paying asks for the method first; WeChat, which the host doesn't have, makes no pay order.
        AppApplication.lastClickTime = 0
        cell.binding.payTextView.performClick()
        await { screen.supportFragmentManager.fragments.any { it is HcpBottomSheetDialog } }
        screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single().onItemSelected!!.invoke(0) // the "微信支付" row
        assertEquals("未安装微信", lastToast())
        assertEquals(0, server.sent("/hcp/trade/tradeOrder/unifiedOrder").size)

        server.reply("/hcp/trade/customer/cancelOrder", "true")
        // Both replies are swapped before the cancel click, so the reload after a successful
        // cancel returns an empty list.
        server.reply("/hcp/trade/customer/appOrderPageV2", """{"total":0,"list":[]}""")
        AppApplication.lastClickTime = 0
        cell.binding.cancelTextView.performClick()
        await { unpaid.binding!!.emptyTextView.visibility == android.view.View.VISIBLE }
        // The cancel request sends the order code as a form body.
        assertEquals("orderCode=OC9", server.sent("/hcp/trade/customer/cancelOrder").single().body.readUtf8())
        assertEquals(0, unpaid.binding!!.recyclerView.adapter!!.itemCount)
    }
}
