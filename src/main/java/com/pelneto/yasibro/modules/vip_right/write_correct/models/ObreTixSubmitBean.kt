package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

/**
 * customWritingType uses the same codes as ObreTixType: 0 big, 1 small.
 */
@Keep
data class ObreTixSubmitBean(

    //可选修改字数
    var addWordsAmount: Float? = null,

    //订单code
    var orderCode: String? = null,

    //可选类型 大作文或者小作文 自定义写作批改类型 0 大作文 1 小作文
    var customWritingType: Int? = null,

    //写作 自定义写作批改类型数量
    var customWritingCount: Int? = null

)
