/*
 * Receives the WeChat SDK's callbacks and turns each payment response into an event on one of
 * three shared subjects. The SDK API is created in onCreate, and each incoming intent goes to
 * handleIntent, which calls back onReq or onResp here. onResp sorts the response by errCode into
 * success, failure or cancel, then closes the activity. The subjects live in the companion object,
 * so any code in the process can subscribe. A PublishSubject does not replay, so a listener must
 * subscribe before the response arrives.
 */
package com.pelneto.yasibro.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.subjects.PublishSubject

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent uses it, so it relies on onCreate having run first.
     */
    lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before handleIntent so that the callback handler is ready when the intent is
        // read.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_PAY_APP_ID")

        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls return this newer one.
        setIntent(intent)

        wxApi.handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq?) {
        Log.i("WXPayEntryActivity", "onReq: $req")
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp?) {
        // A null response emits nothing and also skips finish().
        if (resp == null) return

        Log.i("WXPayEntryActivity", "onResp: resp.type=${resp.type}")

        Log.i("WXPayEntryActivity", "onResp: resp.errCode=${resp.errCode}")

        Log.i("WXPayEntryActivity", "onResp: resp.errStr=${resp.errStr}")

        Log.i("WXPayEntryActivity", "onResp: resp.transaction=${resp.transaction}")

        // ERR_OK sends a map, ERR_USER_CANCEL sends cancel, and ERR_COMM or any other code sends
        // failure.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_COMM -> {
                failureSubject.onNext(Unit)
            }
            BaseResp.ErrCode.ERR_OK -> {
                // The map copies four fields of the response, with errCode turned into text, for
                // example 0 becomes "0".
                val arrayMap = ArrayMap<String, String>()
                arrayMap["openId"] = resp.openId
                arrayMap["errCode"] = resp.errCode.toString()
                arrayMap["transaction"] = resp.transaction
                arrayMap["errStr"] = resp.errStr
                payResultSubject.onNext(arrayMap)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                cancelSubject.onNext(Unit)
            }
            else -> {
                failureSubject.onNext(Unit)
            }
        }

        // Runs after every non-null response, once the event has been emitted.
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Passes each touch to the tracker first, then dispatches it as usual.
        Tracker.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    companion object {

        /**
         * These are vars, so a reassigned subject only reaches subscribers that take the new one.
         */
        var payResultSubject = PublishSubject.create<ArrayMap<String, String>>() //支付成功
        var failureSubject = PublishSubject.create<Unit>() //支付失败
        var cancelSubject = PublishSubject.create<Unit>() //支付取消
        @JvmField
        var payRequestType = 1

        // The success subject and the pay source under the names other callers use
        val paySuccess get() = payResultSubject

        /** Each payment outcome as a flag: true for success, false for failure or cancel. */
        val paySuccessSubject: io.reactivex.rxjava3.core.Observable<Boolean>
            get() = io.reactivex.rxjava3.core.Observable.merge(
                payResultSubject.map { true }, failureSubject.map { false }, cancelSubject.map { false })
        /**
         * Writes the same field that callers can also set directly.
         */
        fun setPaySource(source: Int) {
            payRequestType = source
        }

    }

}
