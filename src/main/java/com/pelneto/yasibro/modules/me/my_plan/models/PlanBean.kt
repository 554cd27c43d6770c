/*
 * Holds one study plan record with every field nullable and defaulted to null. The @Keep
 * annotation keeps the class and its field names from being removed or renamed by code shrinking.
 */
package com.pelneto.yasibro.modules.me.my_plan.models

import androidx.annotation.Keep

@Keep
data class PlanBean(
    var clockInStatus: Int? = null,
    var createDate: String? = null,
    var deleteDate: String? = null,
    var id: Int? = null,
    var isDelete: Int? = null,
    var planContent: String? = null,
    var studyPlanId: String? = null,
    var updateDate: String? = null,
    var updateId: String? = null,
    var updateName: String? = null,
    var userId: String? = null,
    var customIndex: Int? = null
)
