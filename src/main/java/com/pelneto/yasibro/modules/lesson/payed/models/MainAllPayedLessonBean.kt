package com.pelneto.yasibro.modules.lesson.payed.models

import androidx.annotation.Keep

/**
 * Describe: 所有已经支付课程的总实体
 */

@Keep
data class MainAllPayedLessonBean(
    var kt:ArrayList<AllPayedLessonItemBean>?=null,
    var ky:ArrayList<AllPayedLessonItemBean>?=null,
    var kySurplusQuantity:Int?=null,//KY服务剩余课时数
    var surplusQuantity:Int?=null //剩余课时
)
