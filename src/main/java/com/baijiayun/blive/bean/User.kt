/*
 * Holds a user's code, id and role as one comparable value.
 */
package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

data class User constructor(
    val code: Int,
    val userId: String,
    val roleType: BLiveDef.BLiveRoleType
)
