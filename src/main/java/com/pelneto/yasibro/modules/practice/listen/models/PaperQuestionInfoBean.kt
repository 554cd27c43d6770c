/*
 * Describes one item of a listening practice paper as a mutable data class. Every property is
 * nullable and defaults to null, so any subset can be filled and a no-argument constructor exists.
 * The first group holds the item's own data, such as the audio URL, counts, score and one or more
 * question ids. The custom fields attach the paper type, the question type, the topic and, for
 * intensive practice, a section and a position.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PaperQuestionInfoBean(
                                  var aduioUrl: String? = null,
                                  var correctAnswerCount: Int? = null,
                                  var degree: Int? = null,
                                  var name: String? = null,
                                  var paperDetailId: Long? = null,
                                  var partName: String? = null,
                                  var practicedCount: Int? = null,
                                  var questionCount: Int? = null,
                                  var questionId: ArrayList<Int>? = null, // 可有多个题目ID
                                  var showDetailTitl: String? = null,
                                  var socre: Int? = null,
                                  var subjectId: String? = null,
                                  var subjectIdForLog: String? = null,
                                  var title: String? = null,




                                  var customQuestionType: PracticePaperQuestionType? = null,// 自定义题目数据类型
                                  var customPracticePaperType: PracticePaperType? = null,// 自定义试卷类型
                                  var customTopic: PaperTopicListBean? = null,// 自定义  专项练习
                                  var customQuestionSubType:Int? = null,
                                  var customIntensivePaperQuestionBean: PaperQuestionSectionBean? = null, // 自定义 精听精练的section bean
                                  var customIntensivePosition: Int? = null, // 自定义 精听精练的位置

                                  )
