package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Generated equals, hashCode and toString walk every bean in infos, so their cost grows with the
 * list.
 */
@Keep
data class PaperQuestionSectionBean(
                                     var infos: ArrayList<PaperQuestionInfoBean>? = null,
                                     var paperScore: Float? = null,
                                     var title: String? = null,


                                     var customTopic: PaperTopicListBean? = null,// 自定义  专项练习

                                     // Set by app.practice.listen.ListenPaperViewModel.loadQuestion: number from 1,
                                     // question kind, topic, playback speed and the section's questions.
                                     var order: Int? = null,
                                     var kind: Int? = null,
                                     var practiceTopicId: Int? = null,
                                     var speed: app.practice.listen.AppConst.SpeedType? = null,
                                     var questions: ArrayList<PaperQuestionInfoBean>? = null,

                                     )
