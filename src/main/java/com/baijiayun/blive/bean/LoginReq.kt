package com.baijiayun.blive.bean

import com.baijiayun.blive.context.BLiveDef

/**
 * Each request gets its own default extra object unless one is passed.
 */
data class LoginReq(
    val roomId:String,//房间号(必须)
    val userId:String,//(必须) 登录后台的用户id, （字符串型）
    val role:Int,//(必须) 用户的角色
    val token:String,//(必须) token
    var extra: BLiveDef.BLiveExtraParams = BLiveDef.BLiveExtraParams()
)
