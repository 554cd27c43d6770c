/*
 * Groups membership and purchase flags with button and status texts; every field is nullable and
 * defaults to null.
 */
package com.pelneto.yasibro.modules.me.my_vip.models

import androidx.annotation.Keep

@Keep
data class UsersBuyRecordVO(
    var buttonText: String?=null,
    var historyBuy: Boolean?=null,
    var ifBuySvip: Boolean?=null,
    var ifShowButton: Boolean?=null,
    var isMember: Boolean?=null,
    var memberStatusText: String?=null
)
