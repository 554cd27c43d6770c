/*
 * Describes one privilege with name, description, icon and image URL, plus redirect page and type;
 * all fields nullable.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class VipRightAdvertBean(
        var id: Int? = null,
        var privilegeDesc: String? = null,
        var privilegeIcon: String? = null,
        var privilegeImgUrl: String? = null,
        var privilegeName: String? = null,
        var redirectPage: String? = null,
        var redirectType: Int? = null
)
