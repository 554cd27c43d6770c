/*
 * Holds one oral practice review: user, avatar, comment and button text, four integer scores and
 * contact fields. Each field is nullable and defaults to null, and the class extends BaseBean.
 */
package com.pelneto.yasibro.modules.practice.oral.models

import androidx.annotation.Keep
import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class OralPracticeReviewBean(
    var avatar: String? = null,
    var buttonText: String? = null,
    var commentText: String? = null,
    var fluencyScore: Int? = null,
    var grammarScore: Int? = null,
    var lexicalScore: Int? = null,
    var pronounceScore: Int? = null,
    var salespersonId: Int? = null,
    var userId: String? = null,
    var userName: String? = null,
    var wechat: String? = null,
    var wechatCodeUrl: String? = null,
) : BaseBean()
