package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

/**
 *   desc   : 直播间操作记录
 */
@Keep
data class LessonLiveOperateLogBean(
    var cardList: ArrayList<LessonLiveCard>? = null,
    var itemFlag: Boolean? = null,
    var userOperateMsgList: ArrayList<LiveOperateBean>? = null,
    var luckyValueList: ArrayList<LuckyValueLogBean>? = null,
    var quantity: Int? = null,
    var seeNum: Int? = null,
    var itemCodeList: ArrayList<String>? = null,
)
