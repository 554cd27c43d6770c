/*
 * Pairs an RTC user entity with an Android View; both start null.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import android.view.View
import androidx.annotation.Keep
import com.zalrerex.sdk.rtc.entity.RtcUserEntity

@Keep
data class UserLianMaiBean(
    var rtcUserEntity: RtcUserEntity? = null,
    var view: View? = null,
)
