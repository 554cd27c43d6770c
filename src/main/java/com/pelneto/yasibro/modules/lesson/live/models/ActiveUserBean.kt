package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.wrapper.impl.LPCameraView

/**
 * @des 连麦数据bean类
 * */
@Keep
data class ActiveUserBean(
    var isMe: Boolean? = false,
    var model: IMediaModel?=null,
    var view: LPCameraView?=null,
    var meIsVideoOn:Boolean?=null,
    var meIsAudioOn:Boolean?=false,
    )
