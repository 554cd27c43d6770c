/*
 * Carries a nullable flag for access to all questions, plus its expiry-date string.
 */
package com.pelneto.yasibro.modules.practice.dradezo.models

import androidx.annotation.Keep

@Keep
data class DradeZoProRightInfoBean(
    var expireDate:String?= null,
    // string	过期时间（日期）,
    var hasRight:Boolean?= null
    //boolean	是否拥有全部题目权限
)
