/*
 * Gives every kind of message-center event a fixed integer code. Codes start at 1 and skip many
 * numbers, so no entry's ordinal equals its value, and unlike the channel enums there is no none
 * entry.
 */
package com.pelneto.yasibro.modules.me.message_center.models

import androidx.annotation.Keep

@Keep
enum class MessageCenterType(val value :Int) {
    commentMyVelviVia(1),
    attentionMy(2),
    replyMyStudyAbroadQuestion(3),
    replyMyAttentioinStudyAbroadTopic(4),
    inviteMyToReplyStudyAbroadQuestion(5),
    replyComment(6),
    lesson(7),
    userAvatarUpdateSuccess(8),
    userAvatarUpdateFailure(9),
    usernameUpdateSuccess(10),
    usernameUpdateFailure(11),
    /**
     * Codes 12 and 13 are absent here, and further down so are 15 to 19, 22 to 27, 30 and 41.
     */
    commentMyComputerMemory(14),
    vipExpire(20), // VIP到期
    vipStopUse(21), // VIP停用
    innerEventMessage(28),
    commentMyPaperMemory(29), // 评论了纸考记忆
    innerInteractMessage(31),
    elriNoCheckComplete(32), // 口语批改完成
    elriNoCheckBack(33), // 口语批改打回
    dallaRexCheckComplete(34), // 口语模考批改完成
    oralSeviceAppraiseReply(35), // 口语批改评价回复
    commentMyZalbeLio(36), // 评论了渔技名师答疑
    commentMyZalbeLioReply(37),
    commentMySpecialDynamic(38), // 评论了论坛中我的帖子
    appraseMyWish(39), // 点赞了心愿
    appraseMySpecialDynamic(40), // 点赞了我的动态
    appraseMyOralPractice(42), // 点赞了我的口语真题库回答
    appraseMyComputerMemory(43), // 点赞了我的机考记忆
    appraseMyVelviVia(44),
    appraseMyPaperMemory(45), // 点赞了我的纸考记忆
    appraseMyComment(46), // 点赞了我的评论
    appraseMyZalbeLioReply(47), // 点赞了专家答疑
    zalbeLioSelect(48),
    /**
     * No entry carries codes 49 through 64.
     */
    payedLesson(65), // 购买课程成功
}
