/*
 * Lists the like targets, each tied to the integer code in its value, with none (-1) as the
 * fallback. The companion maps a comment-type code to the matching like target, so code that holds
 * only a comment's type can still pick the right entry.
 */
package com.pelneto.yasibro.modules.component.zan

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.comment.models.CommentType

@Keep
enum class ZanType(val value: Int) {
    writingMemoryComment(1),
    writingMemory(2),
    speakingMemoryComment(3),
    newsComment(4),
    speakingMemory(5),
    news(6),
    pcExamMemoryComment(7),
    pcExamMemory(8),
    studyAbroad(9),
    oralPractice(10),
    offer(13),
    offerComment(14),
    rejectionLetter(15),
    rejectionLetterComment(16),
    studyGroupComment(18),
    systemCommentsNotice(19),
    payLessonComment(21),
    checkAnswerDradeZoPicComment(22),
    checkAnswerDradeZoWriteComment(23),
    checkAnswerSeeOtherMemory(24),
    productComment(25),
    qaAnswer(26),
    qaAnswerComment(27),
    speacialTopic(28),
    speacialTopicComment(29),
    wish(30),
    publicLessonDetail(31),
    publicLessonDetailComment(32),
    none(-1);

    companion object {
        /**
         * Compares the code with each CommentType value in branch order, so the first match wins.
         * Null, or any code not listed, falls through to none. For example, CommentType.tweet's
         * value gives newsComment.
         */
        fun fromCommentType(type: Int?): ZanType {
            return when(type){
                CommentType.velviVia.value->speakingMemoryComment
                CommentType.paperMemory.value->writingMemoryComment
                CommentType.tweet.value->newsComment
                CommentType.computerMemory.value->pcExamMemoryComment

                CommentType.systemCommentsNotice.value -> systemCommentsNotice
                CommentType.payLesson.value -> payLessonComment
                CommentType.checkAnswerDradeZo.value -> checkAnswerDradeZoPicComment
                CommentType.checkAnswerWrite.value -> checkAnswerDradeZoWriteComment
                CommentType.checkAnswerMemory.value -> checkAnswerSeeOtherMemory
                CommentType.product.value -> productComment
                CommentType.zalbeLio.value -> qaAnswerComment
                CommentType.synoLor.value -> speacialTopicComment
                CommentType.publicLessonDetail.value -> publicLessonDetailComment
                else->ZanType.none
            }
        }
    }
}
