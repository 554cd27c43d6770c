/*
 * Models one advertisement as a data class whose every property is nullable, mutable and defaults
 * to null, so any field may be absent. It extends BaseBean and adds one method that picks the
 * picture URL to show.
 */
package com.pelneto.yasibro.pri.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * Keep stops code shrinking from removing or renaming this class and its members. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Keep
data class AdvertBean(
    var abTestFlag: Boolean? = null,
    var adContentType: String? = null,
    var adId: Int? = null,
    var advertName: String? = null,
    var alertInterval: Int? = null,
    var browserType: Int? = null,
    var buttonCloseBoxStatus: Int? = null,
    var content: String? = null,
    var content2: String? = null,
    var description: String? = null,
    var displayMode: Int? = null,
    var ejectRule: Int? = null,
    var inforMini: InforMini? = null,
    var notifyGroup: String? = null,
    var pageRegion: Int? = null,
    var picUrl: String? = null,
    var picUrl2: String? = null,
    var polling: Int? = null,
    var ranking: Int? = null,
    var redirectPara: String? = null,
    var redirectType: Int? = null,
    var rightPicUrl: String? = null,
    var status: Int? = null
) : BaseBean() {
    /** The picture to show for the app's [channel] (its UMENG_CHANNEL meta value); every channel shows [picUrl]. */
    fun getUrlForDevice(channel: String?): String? = picUrl
}
