package orderapi

import app.api.ApiRequests

/**
 * Order requests of the product order screen.
 */
object OrderApiWork {
    /**
     * Creates the trade order; the arguments go to the trade-order request in their order (the
     * remark as its attr, the channel as its fifth value, the salesperson as the clue provider).
     */
    fun createOrder(
        itemId: String,
        number: Int,
        userCouponId: Int?,
        remark: String,
        channel: String,
        salespersonId: Int?
    ) = ApiRequests.INSTANCE.createTradeOrder(itemId, number, userCouponId, remark, channel, salespersonId)
}
