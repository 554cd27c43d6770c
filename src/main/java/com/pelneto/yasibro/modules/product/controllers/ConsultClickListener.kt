/*
 * When a click passes the shared 300 ms check, fetches the "stopMiniApp" config and hands the
 * result to the view model's handleConsultConfig.
 */
package com.pelneto.yasibro.modules.product.controllers

import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer

class ConsultClickListener(duration: Long, private val view: View, private val activity: ProductMainActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        Tracker.onClick(view)
        val currentClickTime: Long = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms
        if (currentClickTime - AppApplication.lastClickTime > 300L || this.view is Checkable) {
            AppApplication.lastClickTime = currentClickTime
            val vm = activity.viewModel
            // schedulersUnPackTransform sets the schedulers and unwraps the response, and any
            // failure goes to ExceptionConsumer instead of the success handler.
            val disposable = RetrofitClient.api.config("stopMiniApp")
                .compose(RxTransformer.schedulersUnPackTransform())
                .subscribe({
                    vm.handleConsultConfig(it)
                }, ExceptionConsumer())
            // The request is kept with the view model's subscriptions, not the activity's.
            vm.compositeDisposable.add(disposable)
        }
    }


}
