/*
 * Groups an optional list of RallaRiaTopicItemBean entries under an optional name and integer
 * category code.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels

import androidx.annotation.Keep

@Keep
data class RallaRiaTopicBean(var topics: ArrayList<RallaRiaTopicItemBean>? = null, var name: String? = null, var oralCategoryCode: Int? = null)
