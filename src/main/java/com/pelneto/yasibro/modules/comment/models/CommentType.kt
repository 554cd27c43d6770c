/*
 * Maps integer comment-category codes to enum constants through fromValue, and back through value;
 * unmatched codes map to none.
 */
package com.pelneto.yasibro.modules.comment.models

import androidx.annotation.Keep

/** 评论的大类型 */
@Keep
enum class CommentType (val value: Int) {
    velviVia(1), // 口语记忆库
    paperMemory(2), // 试卷记忆库
    tweet(3), // 动态
    oralRecord(4), // 口语提分堂
    computerMemory(5), // 电脑读写记忆库
    /**
     * Codes jump from 5 to 16 here, and 25 is skipped. fromValue repeats each code by hand, so a
     * new constant also needs its own branch there.
     */
    systemCommentsNotice(16), // 通知-- 系统评论
    oral1v1(17), // 口语1v1
    payLesson(18), // 付费课程
    checkAnswerDradeZo(19), // 机经解析
    checkAnswerWrite(20),  // 好词好句
    checkAnswerMemory(21), // 做法记忆
    product(22), // 商品
    zalbeLio(23), // 鱼答
    synoLor(24), // 专题
    publicLessonDetail(26), // 公开课详情评论
    /** 未匹配到类型时使用 */
    none (-1);

    companion object {
        /**
         * Null, -1 and any code with no branch, such as 6 or 25, fall to else and give none. For
         * example, 26 gives publicLessonDetail.
         */
        fun fromValue(integer: Int?) = when(integer) {
            1 -> velviVia
            2 -> paperMemory
            3 -> tweet
            4 -> oralRecord
            5 -> computerMemory
            16 -> systemCommentsNotice
            17 -> oral1v1
            18 -> payLesson
            19 -> checkAnswerDradeZo
            20 -> checkAnswerWrite
            21 -> checkAnswerMemory
            22 -> product
            23 -> zalbeLio
            24 -> synoLor
            26 -> publicLessonDetail
            else -> none
        }
    }
}
