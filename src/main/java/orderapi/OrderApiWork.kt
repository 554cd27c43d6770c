package orderapi

import app.api.ApiRequests

/**
 * Order requests of the product order screen.
 */
object OrderApiWork {
    /**
     * Creates the trade order; the arguments go to the trade-order request in their order (the
     * remark as its attr, the salesperson as the clue provider). The request has no field for the
     * channel: its fifth value is an oral paper's id, which a product order has none of.
     */
    fun createOrder(
        itemId: String,
        number: Int,
        userCouponId: Int?,
        remark: String,
        channel: String,
        salespersonId: Int?
    ) = ApiRequests.INSTANCE.createTradeOrder(itemId, number, userCouponId, remark, null, salespersonId)
}
