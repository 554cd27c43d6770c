package common

import account.UmengAnalytics

/** The member page's analytics events under the names the other-version page (MyVipOldActivity) uses. */
object UserInfoProviderHolder {

    /** A tap on the advert of [page]; the id is not part of the click event. */
    fun onAdvertClick(page: String?, advertName: String?, adId: Int?) =
        UmengAnalytics.reportClickAd(page, advertName)

    /** The open button pressed for [skuName], paying by [payment]. */
    fun onVipPay(skuName: String?, payment: String?) =
        UmengAnalytics.reportConfirmBuyVip(skuName, payment)

    fun onEvent(name: String?) = UmengAnalytics.reportClickMainFunction(name)
}
