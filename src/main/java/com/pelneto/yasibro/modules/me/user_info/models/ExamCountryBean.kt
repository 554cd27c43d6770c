/*
 * Exam country record with every field nullable; @Keep preserves its names through code shrinking.
 */
package com.pelneto.yasibro.modules.me.user_info.models

import androidx.annotation.Keep

@Keep
data class ExamCountryBean(
	var country: String? = null,
	var createDate: String? = null,
	var id: Int? = null,
	var updateDate: String? = null,
	var updateId: String? = null,
	var updateName: String? = null
)
