/*
 * Names the flows a verification code is sent for, plus none.
 */
package com.pelneto.yasibro.modules.login.models

import androidx.annotation.Keep

@Keep
enum class VerificationType {
    wxBindMobile,    //微信登录绑定手机号
    quickLogin,      //验证码登录
    updatePassword,  //修改密码
    changeMobile,    //修改绑定手机号
    none,
}
