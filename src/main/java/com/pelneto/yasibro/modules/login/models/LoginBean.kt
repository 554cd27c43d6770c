package com.pelneto.yasibro.modules.login.models

import androidx.annotation.Keep

/**
 * Every field is nullable, so callers must handle null for any value.
 */
@Keep
data class LoginBean(
    var token: String?,

    //用户id
    var id: Long?,

    //用户userId
    var userId: String?,

    //用户openId
    var openId: String?,

    //用户昵称
    var nickname: String?,

    //账号
    var username: String?,

    //头像
    var avatar: String?,

    //性别
    var sex: String?,

    //手机号
    var mobile: String?,

    //国家区域
    var zone: String?,

    //用户成长值
    var growthValue: Int?,

    //是否是会员
    var vipFlag: Boolean?,

    //新人专享特权商品活动状态
    var newPackageFlag: Boolean?,

    //是否是新用户
    var newUser: Boolean?,

    //客户端类型
    var channel: Int?,

    //用户类型
    var userType: Int?,

    //用户幸运值
    var userLuckyValue: Int?,

    //用户等级
    var level: Int?,

    //自定义登录方式
    var customLoginType: String? = null,
)
