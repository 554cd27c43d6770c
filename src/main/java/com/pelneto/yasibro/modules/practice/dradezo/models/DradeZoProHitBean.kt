package com.pelneto.yasibro.modules.practice.dradezo.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

/**
 * experienceType uses the same numbers as DradeZoProType.value, so 1 maps to listen and 2 to read.
 */
@Keep
data class DradeZoProHitBean(
    var code:String?= null,//string	唯一标识码
    var experienceType:Integer?= null,//integer	1：听说2：读写
    var relatedQuestion:String?= null//string	相关问题
):BaseBean()
