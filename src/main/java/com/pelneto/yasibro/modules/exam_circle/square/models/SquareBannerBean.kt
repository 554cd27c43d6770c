/*
 * Holds a banner's title, picture URL, redirect type and redirect parameter, all nullable and null
 * by default.
 */
package com.pelneto.yasibro.modules.exam_circle.square.models

import androidx.annotation.Keep

import com.pelneto.yasibro.pri.mvvm_base.BaseBean

@Keep
data class SquareBannerBean(
    var title: String? = null,
    var redirectPara: String? = null,
    var picUrl: String? = null,
    var redirectType: Int? = null,
) : BaseBean()
