/*
 * Shows a correction report in a WebView, plus a download button and an ask button. The report id
 * comes in through the route's autowired `correctingId`. `initData` copies it into `vm.lastTime`,
 * and each `onResume` fetches the writing detail for that id and passes the result to
 * `ActionConsumer`. The view model streams then drive the page: `url` loads the WebView, `loading`
 * toggles the ask button, and two count streams feed dispatcher objects. Downloading needs both
 * storage permissions to be granted first.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityObreTixReportBinding
import account.UserSession
import com.tbruyelle.rxpermissions3.RxPermissions
import ui.base.BaseActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxUtils
import util.DensityUtils
import app.navigation.ObreTixAskRoute
import style.setRoundBackground
import app.quavatra.ObreTixListState
import app.dispatch6.DispatchConsumer
import app.consumer.ActionConsumer
import app.ui.dispatch.EventConsumer
import app.ui.obretix.ResultDispatcher

@Route(path = "/app/ObreTixReportActivity")
class ObreTixReportActivity : BaseActivity<ActivityObreTixReportBinding>() {

    /**
     * If the route supplies no id, this stays 0.
     */
    @Autowired()
    @JvmField
    var correctingId: Long = DEFAULT_CODE.toLong()

    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_VISIBLE = 0
        const val DEFAULT_CODE = 0
        const val DEFAULT_VALUE = 0
    }

    val vm: ObreTixListState by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any WebView exists. Calling `super.onCreate` first would let the
        // layout's WebView be created without whole-document drawing.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        vm.url.subscribe {
            // An empty URL is skipped, so the WebView never loads a blank address.
            if (it.isNotEmpty()) {
                binding.webView.loadUrl(it)
            }
        }.apply { compositeDisposable.add(this) }
        vm.loading.subscribe {
            // The ask button follows the `loading` stream, not any ask count.
            if (it) {
                binding.askTextView.visibility = View.VISIBLE
            } else {
                binding.askTextView.visibility = View.GONE
            }
        }.apply { compositeDisposable.add(this) }
        // The ask button reads the asks left out of 3, the time left reads h:m:s.
        vm.totalCount.subscribe(ResultDispatcher(this, 6)).apply { compositeDisposable.add(this) }
        vm.pageCount.subscribe(EventConsumer(this, 27)).apply { compositeDisposable.add(this) }
    }

    override fun initView() {

        binding.downloadFrameLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || binding.downloadFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTime
                // RxPermissions emits true only when both permissions are granted. If either is
                // denied, nothing happens.
                RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            DispatchConsumer(this, 9).accept(granted)
                        }
                    }
                    .apply { compositeDisposable.add(this) }
            }
        }

        binding.askTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || binding.askTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Uses the injected id directly; navigation waits until the user is logged in.
                UserSession.requireLogin(ObreTixAskRoute(correctingId))
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.setTitle("查看报告")

        binding.downloadFrameLayout.setRoundBackground(Color.parseColor("#b2333643"), DensityUtils.dp(18f))

        // `onResume` reads `lastTime`, not `correctingId`, so this copy must happen before the
        // first fetch.
        vm.lastTime = correctingId

    }

    override fun onResume() {
        super.onResume()
        // The subscription is held by the view model's disposable set, not the activity's.
        val viewModel = vm
        // This runs on every resume, so the asks and time left are fetched again and their countdown
        // restarts each time the screen comes back (the report URL is set once).
        RetrofitClient.api.getWritingDetail(viewModel.lastTime)
            .compose(RxUtils.schedulersUnPackTransform())
            .subscribe(ActionConsumer(viewModel, 21), ExceptionConsumer())
            .apply { viewModel.compositeDisposable.add(this) }
    }
}
