/*
 * Pairs a nullable type code with an optional chat message and an optional LiveOperateBean.
 */
package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.baijiayun.livecore.models.imodels.IMessageModel

@Keep
data class BjyLiveCommentBean(var type:Int?=null,var chatBean: IMessageModel?=null,var operateBean: LiveOperateBean?=null)
