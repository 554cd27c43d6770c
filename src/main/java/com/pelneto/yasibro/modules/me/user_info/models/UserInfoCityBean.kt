/*
 * Name/id node whose optional children nest the same type, forming a tree of any depth.
 */
package com.pelneto.yasibro.modules.me.user_info.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UserInfoCityBean(
	var name: String? = null,
	var id: String? = null,
	var children: ArrayList<UserInfoCityBean>? = null
)
