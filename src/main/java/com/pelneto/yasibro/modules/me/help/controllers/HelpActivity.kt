/*
 * Opens the help and feedback page by POSTing the user's nickname, avatar and id, plus device
 * model, app version and OS details, to a hosted page loaded in the WebView. The values are read
 * from UserSession and AppConfig each time initData runs.
 */
package com.pelneto.yasibro.modules.me.help.controllers

import account.UserSession
import ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityHelpBinding
import app.config.AppConfig
import java.net.URLEncoder

//帮助与反馈
@Route(path = "/app/HelpActivity")
class HelpActivity:BaseActivity<ActivityHelpBinding>() {
    override fun initData() {
        binding.baseNavigationView.setTitle("帮助与反馈")
        // 拼接QA数据
        val userSession = UserSession
        val nickname = userSession.nickname
        val avatar = userSession.avatar
        val openid = userSession.userId

        val appConfig = AppConfig
        val clientInfo = appConfig.deviceModel
        val clientVersion = appConfig.appVersion
        val os = AppConfig.osName
        val osVersion = appConfig.systemVersion

        // Builds a form-style body of key=value pairs joined by '&'. Values are URL-encoded
        // as UTF-8.
        val sb = StringBuilder()
        // toString() turns a null value into the text "null", which is then encoded and sent; it
        // is not left empty.
        sb.append("nickname=").append(URLEncoder.encode(nickname.toString(), "UTF-8")).append('&')
        sb.append("avatar=").append(URLEncoder.encode(avatar.toString(), "UTF-8")).append('&')
        sb.append("openid=").append(URLEncoder.encode(openid.toString(), "UTF-8")).append('&')
        sb.append("clientInfo=").append(URLEncoder.encode(clientInfo.toString(), "UTF-8")).append('&')
        sb.append("clientVersion=").append(URLEncoder.encode(clientVersion.toString(), "UTF-8")).append('&')
        sb.append("os=").append(URLEncoder.encode(os.toString(), "UTF-8")).append('&')
        // The last pair has no trailing '&', so the body looks like
        // nickname=a&avatar=b&...&osVersion=13.
        sb.append("osVersion=").append(URLEncoder.encode(osVersion.toString(), "UTF-8"))

        // Kotlin's toByteArray defaults to UTF-8, and the encoded body is plain ASCII.
        val postData = sb.toString().toByteArray()

        binding.webView.postUrl("https://support.qq.com/product/YOUR_PRODUCT_ID", postData)
    }
}
