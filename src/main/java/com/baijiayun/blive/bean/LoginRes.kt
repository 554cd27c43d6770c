/*
 * Holds a login reply: a numeric code and a call id.
 */
package com.baijiayun.blive.bean

data class LoginRes(
    val code:Int,
    val callId:String
)
