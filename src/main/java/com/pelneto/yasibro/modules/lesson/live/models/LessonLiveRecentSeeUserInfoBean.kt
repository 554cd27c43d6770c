package com.pelneto.yasibro.modules.lesson.live.models

import androidx.annotation.Keep

/**
 *   desc   : 最近用户观看直播间信息bean
 */
@Keep
data class LessonLiveRecentSeeUserInfoBean(
    var list: ArrayList<String>? = null
)
