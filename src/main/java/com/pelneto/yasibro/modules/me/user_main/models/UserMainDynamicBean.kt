/*
 * Holds one entry of a user's main feed: several optional payload objects, a creation date, two
 * integer type codes and the author's info. Every field is nullable and defaults to null, so it
 * can be built with no arguments. Keep stops shrinking from removing or renaming it.
 */
package com.pelneto.yasibro.modules.me.user_main.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean

@Keep
data class UserMainDynamicBean(
    var appExamMemoryVO: PaperMemoryBean? = null,
    var appVelviViaVO: VelviViaBean? = null,
    var appQuestionCommentVO: SynoLorBean? = null,
    var appQuestionVO: FishQuestionBean? = null,
    var createDate: String? = null,
    var dataType: Int? = null,
    var extendType: Int? = null,
    var userInfoCommonVO: UserInfoCommonVO? = null,
    var wishVO: LorleVanBean? = null,

    var customIsTimeType: Boolean? = null,
    var customTimeString: String? = null,
    var customIsNoContentType: Boolean? = null
)
