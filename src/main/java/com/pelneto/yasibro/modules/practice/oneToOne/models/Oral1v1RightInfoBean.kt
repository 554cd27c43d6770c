package com.pelneto.yasibro.modules.practice.oneToOne.models

import androidx.annotation.Keep

/**
 * 口语1v1 账号权益信息
 */
@Keep
data class Oral1v1RightInfoBean(
    var isBindTeacher: Boolean? = null,//是否绑定老师
    var hasCourse: Boolean? = null,//是否有课程
    var rightCount: Int? = null,//权益次数
    var ifBindFormalTeacher: Boolean? = null,//是否绑定正式老师
    var ifBindSeniorTeacher: Boolean? = null,//是否绑定高级老师
    var seniorRightCount: Int? = null,//高级老师权益次数
    var formalRightCount: Int? = null//正式老师权益次数
)
