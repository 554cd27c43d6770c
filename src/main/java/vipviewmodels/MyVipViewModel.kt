package vipviewmodels

import app.vip.VipViewModel

/**
 * The member page's view model under the names the other-version page (MyVipOldActivity) uses:
 * the in-build VipViewModel, whose subjects below carry those names.
 */
typealias MyVipViewModel = VipViewModel

/** The title shown beside the VIP state. */
val VipViewModel.vipInfo get() = vipTitle

val VipViewModel.userAvatar get() = memberInfo

val VipViewModel.username get() = memberStatus

/** The buyers' names of the marquee. */
val VipViewModel.buyUsersList get() = benefitList

val VipViewModel.vipRightList get() = vipRights

val VipViewModel.productList get() = products

val VipViewModel.commonQuestion get() = questions

/** The price of the chosen product, after the chosen coupon. */
val VipViewModel.currentChooseProductPrice get() = priceText

/** Whether the coupon row shows: the coupon reply's show status, which VipViewModel keeps in agreementChecked. */
val VipViewModel.isShowCoupon get() = agreementChecked

val VipViewModel.chooseCouponDiscounts get() = couponHint

val VipViewModel.isShowBottomView get() = pageVisible

val VipViewModel.agreementInfo get() = agreement

val VipViewModel.currentChooseProduct get() = selectedProduct

val VipViewModel.chooseCoupon get() = selectedCoupon

fun VipViewModel.loadData() = loadVipPageData()
