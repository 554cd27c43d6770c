/*
 * Checks that VipOpenRecordActivity lists an order from getUserVipOrder, its row showing itemName
 * and the orderCode after the 订单编号： label.
 */
package com.pelneto.yasibro.jobs.me

import com.pelneto.yasibro.modules.me.my_vip.controllers.VipOpenRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import vip.cell.VipOpenRecordCell

class VipRecordJobTest : MeJobTest() {

    @Test
    fun myVipPurchasesAreListed() {
        logIn()
        server.reply("/hcp/trade/tradeOrder/getUserVipOrder",
            """{"list":[{"itemName":"年度会员","orderCode":"V100","price":298,"vipPeriod":"2026-01-01至2027-01-01"}]}""")
        val screen = open(VipOpenRecordActivity::class.java)
        // row(0) stays null until the reply has filled the adapter, so the check doubles as the
        // wait.
        await { screen.binding.recyclerView.row(0) != null }

        val cell = (screen.binding.recyclerView.row(0) as VipOpenRecordCell).binding
        assertEquals("年度会员", cell.titleTextView.text.toString())
        assertEquals("订单编号：V100", cell.orderCodeTextView.text.toString())
    }
}
