package analytics

import account.UmengAnalytics
import app.util.CommonUtils
import com.pelneto.yasibro.modules.me.my_vip.models.VipRightAdvertBean
import com.pelneto.yasibro.modules.practice.ai.models.GarroDexItemBean
import utils.SpanTextBuilder

/**
 * State the reporting screens share, advert events, and the opening of a tapped VIP-right advert.
 */
object Analytics {

    /** Type name of the AI oral training events. */
    const val aiOralTrain = "aiOralTrain"

    /** Id of the oral paper last opened. */
    @JvmField
    var oralPaperId: String? = null

    /** Series name of the AI practice last opened. */
    @JvmField
    var seriesName: String? = null

    /** A value kept for a later report; cleared once reported. */
    @JvmField
    var cached: Any? = null

    /** An event kept for a later report; cleared once reported. */
    @JvmField
    var pendingEvent: Any? = null

    /** Reports that the advert [advertName] of the pop-up [adType] was shown. */
    @JvmStatic
    fun trackAdvertPopup(adType: String?, advertName: String?) = UmengAnalytics.reportExposureAd(adType, advertName)

    /** Reports that the advert [advertName] of [adType] was shown. */
    @JvmStatic
    fun trackAdvertShow(adType: String?, advertName: String?) = UmengAnalytics.reportExposureAd(adType, advertName)

    /** Opens the page the tapped advert points to; nothing for a null advert. */
    @JvmStatic
    fun track(advert: VipRightAdvertBean?) {
        if (advert == null) return
        CommonUtils.instance.dealJump(advert.redirectType, advert.redirectPage)
    }

    /** A builder holding the item's text (empty for a null item or text). */
    @JvmStatic
    fun contentSpan(item: GarroDexItemBean?): SpanTextBuilder = SpanTextBuilder().append(item?.text ?: "")
}
