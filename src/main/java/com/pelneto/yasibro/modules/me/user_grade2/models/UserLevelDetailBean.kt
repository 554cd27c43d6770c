/*
 * Groups day and login counts with a level and an optional list of LevelInfoBean entries.
 */
package com.pelneto.yasibro.modules.me.user_grade2.models

import androidx.annotation.Keep

@Keep
data class UserLevelDetailBean(
    var days: Int? = null,
    var level: Int? = null,
    var levelInfos: ArrayList<LevelInfoBean>? = null,
    var loginDays: Int? = null
)
