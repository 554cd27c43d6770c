/*
 * Holds one product review as a keep-annotated data class; every field is nullable and defaults to
 * null, so partial data still builds an instance.
 */
package com.pelneto.yasibro.modules.product.models

import androidx.annotation.Keep

@Keep
data class ProductAppraiseBean(
    /** 用户头像*/
    var avatar: String? = null,
    /** 评价文字*/
    var content: String? = null,
    /** 评价时间*/
    var createDate: String? = null,
    /** 是否是会员*/
    var ifMember: Boolean? = null,
    /** 星级*/
    var score: Int? = null,
    /** 用户id*/
    var userId: String? = null,
    /** 用户名称*/
    var userName: String? = null,
)
