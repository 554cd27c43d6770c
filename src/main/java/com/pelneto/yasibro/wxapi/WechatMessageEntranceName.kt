/*
 * Pairs each entrance name with an Int code, with none mapped to -1.
 */
package com.pelneto.yasibro.wxapi

import androidx.annotation.Keep

@Keep
enum class WechatMessageEntranceName(val value: Int) {
    practice(1),
    writeDetail(2),
    oralNote(3),//口语学习笔记
    vipPaySuccess(4),//开通会员成功
    studyHelper(5),
    publicLessonHelper(6),
    none(-1)
}
