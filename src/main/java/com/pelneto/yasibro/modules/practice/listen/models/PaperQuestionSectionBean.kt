/*
 * Groups one section of a listening paper: its item beans, a float paper score, a title and an
 * optional topic.
 */
package com.pelneto.yasibro.modules.practice.listen.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class PaperQuestionSectionBean(
                                     var infos: ArrayList<PaperQuestionInfoBean>? = null,
                                     var paperScore: Float? = null,
                                     var title: String? = null,


                                     var customTopic: PaperTopicListBean? = null,// 自定义  专项练习

                                     )
