/*
 * Gives each VIP picture dialog kind a string value; oralQeustionSeeAnswer, dallaRexExam and ai
 * share one value.
 */
package com.pelneto.yasibro.modules.component.vip_pic_dialog

import androidx.annotation.Keep

@Keep
enum class DorleRoDialogType(val value: String) {
    oralQeustionSeeAnswer("aiAnswerImage"),  // 口语：看详解弹窗
    dallaRexExam("aiAnswerImage"),  // 口语：模考弹窗
    ai("aiAnswerImage"),  // AI弹窗
    oralPart2Video("belleDorPageVipImage"),  // 口语：p2视频
    common("vipImage"),  // 通用
    exclusiveQuestion("exclusiveQuestionPageVipImage") // 独家
}
