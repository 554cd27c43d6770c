/*
 * Handles the one-key login result: on success it trades the returned token for a login through
 * loginWithFlashMobile and adds the request to the view model's disposables. Success goes to
 * ActionConsumer.onOneKeyLoginSuccess and errors go to OneKeyLoginErrorHandler.
 */
package app.callback

import android.util.Log
import app.config.AppConfig
import app.dispatch7.ActionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ToastUtils
import unnamed.MessageBuilder
import onekey.InitCallback
import org.json.JSONObject

class OneKeyLoginCallback(val viewModel: LoginViewModel) : InitCallback {
    override fun getOneKeyLoginStatus(code: Int, result: String) {
        Log.i("LoginActivityVM", "OneKeyLogin getOneKeyLoginStatus: code=" + code)
        // Any code other than 1000 stops here: 1011 returns silently, and the others show the
        // result text as a toast when it is not empty.
        if (code != 1000) {
            if (code == 1011) return
            if (result.isNotEmpty()) ToastUtils.showShort(result)
            return
        }
        // On 1000 the result is JSON; getString throws JSONException if the token key is missing.
        val token = JSONObject(result).getString("token")
        viewModel.compositeDisposable.add(MessageBuilder.applyUnpackTransform(RetrofitClient.api.loginWithFlashMobile(
            mapOf(
                "appId" to AppConfig.appKey,
                "appKey" to AppConfig.appSecret,
                "token" to token,
                "appVersion" to AppConfig.appVersion,
                "channel" to 1,
                "deviceName" to AppConfig.deviceModel,
                "deviceType" to AppConfig.osName,
                "deviceid" to AppConfig.deviceId,
                "loginType" to 0,
                "pushToken" to AppConfig.emptyText,
                "systemVersion" to AppConfig.systemVersion,
            )), "RetrofitClient.api.login\u2026edulersUnPackTransform())").subscribe(ActionConsumer.onOneKeyLoginSuccess, OneKeyLoginErrorHandler()))
    }
}
