/*
 * Mutable data holder in which every field is nullable and defaults to null, except hasData, a
 * non-null Boolean that starts false.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.models

import androidx.annotation.Keep

@Keep
data class ObreTixInfoBean(
    //是否是会员
    var hasWriting: Boolean? = null,

    //批改总次数
    var rightCount: Int? = null,

    //昵称
    var nickName: String? = null,

    //是否是首次体验
    var ifFirstExperience: Boolean? = null,

    //雅思分
    var targetWriteGrade: Float? = null,
    var hasData: Boolean = false
)
