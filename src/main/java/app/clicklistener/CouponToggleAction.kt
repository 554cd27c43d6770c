/*
 * Toggles the coupon at position and clears every other one, so at most one stays chosen, then
 * re-emits the same list.
 */
package app.clicklistener

class CouponToggleAction(val owner: CouponChooseDialog, val position: Int) :
        () -> Unit {
    override fun invoke(): Unit {
        val viewModel = owner.viewModel
        val newList = viewModel.coupons.value
        newList!!.forEachIndexed { index, couponBean ->
            if (position == index)
                // A null flag counts as unchosen, so it becomes true.
                couponBean.customIsChoose = couponBean.customIsChoose != true
            else
                couponBean.customIsChoose = false
        }
        viewModel.coupons.onNext(newList)
    }
}
