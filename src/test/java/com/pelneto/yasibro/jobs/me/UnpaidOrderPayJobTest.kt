package com.pelneto.yasibro.jobs.me

import app.myorder.cell.UnpaidOrderCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class UnpaidOrderPayJobTest : MeJobTest() {

    /** Paying an order of the unpaid list goes to WeChat, which the host doesn't have: no pay order is made. */
    @Test
    fun payAnUnpaidOrderWithWechat() {
        logIn()
        server.reply("/hcp/trade/customer/appOrderPageV2", """{"total":1,"list":[{"orderCode":"OC9","itemName":"雅思课程"}]}""")
        val screen = open(MyOrderActivity::class.java)
        val unpaid = screen.pendingFragment
        await { unpaid.binding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        val cell = unpaid.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as UnpaidOrderCell
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        cell.binding.payTextView.performClick()
        assertEquals("未安装微信", lastToast())
        assertEquals(0, server.sent("/hcp/trade/tradeOrder/unifiedOrder").size)
    }
}
