package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

/**
 * Unlike the other fields, writingType defaults to 0, which ObreTixType.typeFromValue reads
 * as big; an explicit null maps to none.
 */
@Keep
data class ObreTixItemBean(

    //退回原因 - 进行中可以为空
    var backReason: String? = null,

    //文章代码
    var correctingCode: String? = null,

    //Id
    var correctingId: Long? = null,

    //创建时间
    var createDate: String? = null,

    //批改状态
    var status: Int? = null,

    //批改状态
    var statusStr: String? = null,

    //完成时间
    var timeoutDate: String? = null,

    //写作类型
    var writingTypeStr: String? = null,


    //预计完成时间 （未完成状态可展示）
    var expecteReturnTime: String? = null,

    //写作批改值(  0 大作文  1  小作文  )
    var writingType: Int? = 0,

    //是否包含文章修改意见   true 表示有文章修改意见
    var ifQuestion: Boolean? = null
)
