/*
 * Describes one user entry of SearchResultBean.userList; every field defaults to null, so any
 * value not supplied stays null.
 */
package com.pelneto.yasibro.modules.home.search.models

import androidx.annotation.Keep

@Keep
data class SearchUserBean(
    var attentionState: Int? = null,
    var avatar: String? = null,
    var fanNumber: Int? = null,
    var groupUserName: String? = null,
    var growthValue: Int? = null,
    var ifTeacher: Boolean? = null,
    var isVip: Int? = null,
    var userId: String? = null,
    var userName: String? = null
)
