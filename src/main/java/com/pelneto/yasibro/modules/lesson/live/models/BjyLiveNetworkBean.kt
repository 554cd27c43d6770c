/*
 * Pairs a nullable index with an optional LPNetworkCDN entry from LPLoginModel.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.baijiayun.livecore.models.LPLoginModel

@Keep
data class BjyLiveNetworkBean(var index:Int?=null,var item: LPLoginModel.LPNetworkCDN?=null)
