/*
 * Validates the three values on submit and, when all are filled, posts them with the order code,
 * closing the screen once the save succeeds.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.view.View
import android.widget.Checkable
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import io.reactivex.rxjava3.kotlin.addTo
import app.net.ExceptionConsumer
import account.UmengAnalytics
import app.net.ApiWork
import app.net.RetrofitClient

class SubmitClickListener(private val shakeTime: Long, private val targetView: View, private val activity:DallaRexUserInfoActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val currentTime = System.currentTimeMillis()
        // ignore repeated clicks within the shake interval
        if (currentTime - AppApplication.lastClickTime > shakeTime || targetView is Checkable) {
            AppApplication.lastClickTime = currentTime
            activity.viewModel.run {
                // The !! asserts that each stream already holds a value and throws if one does
                // not; a whitespace-only string counts as blank, so the toast appears and nothing
                // is sent.
                if(lastScore.value!!.isBlank() || targetScore.value!!.isBlank() || examTime.value!!.isBlank()){
                    ToastUtils.showShort("请填写信息")
                }else{
                    UmengAnalytics.reportClickMainFunction("获取报告信息页提交")
                    // Both scores go as floats, e.g. "6.5" becomes 6.5f, and toFloat throws on
                    // text that is not a number, while examDate is sent as its string.
                    RetrofitClient.api.saveMockUserInfo(
                        mapOf("examDate" to examTime.value!!, "lastScore" to lastScore.value!!.toFloat(), "orderCode" to orderCode, "targetScore" to targetScore.value!!.toFloat())
                    ).compose(ApiWork.schedulersUnPackTransform()).subscribe({
                        // The activity observes finish and closes itself; failures go to
                        // ExceptionConsumer and do not emit finish.
                        finish.onNext(true)
                    }, ExceptionConsumer()).addTo(compositeDisposable)
                }
            }
        }
    }
}
