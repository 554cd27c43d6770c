package vipcontrollers

import app.clicklistener.BuyVipDialog

/**
 * Renewal from the other-version member page (MyVipOldActivity): the buy sheet, whose order is
 * paid and then checked with the server like every VIP purchase.
 */
object RepayRouter {

    fun open() = BuyVipDialog.show()
}
