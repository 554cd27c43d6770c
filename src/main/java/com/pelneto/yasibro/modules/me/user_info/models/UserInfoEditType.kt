/*
 * Names which user info field is edited, with none meaning no field.
 */
package com.pelneto.yasibro.modules.me.user_info.models

import androidx.annotation.Keep

@Keep
enum class UserInfoEditType {
	abroadSchool,
	abroadLastSchool,
	abroadLastMajor,
	abroadGPAScore,
	none
}
