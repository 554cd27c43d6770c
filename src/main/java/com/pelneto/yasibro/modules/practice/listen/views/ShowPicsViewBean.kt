package com.pelneto.yasibro.modules.practice.listen.views

import androidx.annotation.Keep

//  点击图片预览
@Keep
data class ShowPicsViewBean(
    var index: Int?, //选中的图片index
    var list: ArrayList<String>? // 列表
) {
}
