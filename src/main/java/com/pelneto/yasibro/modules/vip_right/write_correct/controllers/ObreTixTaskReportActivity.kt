/*
 * Displays a writing-correction report page in a WebView and lets the user save it as an image.
 * The injected correctingId is copied into the view model in initView. onResume then fetches the
 * writing detail for that id and pushes the report URL into vm.url. The subscriber registered in
 * initObserver loads each non-empty URL into the WebView. The download button runs a click guard
 * and a storage-permission step, then calls vm.saveReportImage.
 */
package com.pelneto.yasibro.modules.vip_right.write_correct.controllers

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.net.ExceptionConsumer
import density.dp2px
import app.quavatra.ObreTixListState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityObreTixTaskReportBinding
import d8.showPermissionTipDialog
import ui.base.BaseActivity
import app.net.RetrofitClient
import com.tbruyelle.rxpermissions3.RxPermissions
import style.setRoundBackground
import app.net.ApiWorkHelper

/**
 *@描述 写作批改的报告页面
 */
@Route(path = "/app/ObreTixTaskReportActivity")
class ObreTixTaskReportActivity : BaseActivity<ActivityObreTixTaskReportBinding>() {
    /**
     * Set from the "correctingId" intent extra by the injector and left at 0 when that extra is
     * absent.
     */
    @JvmField
    @Autowired
    var correctingId: Long = DEFAULT_INT.toLong()

    val vm: ObreTixListState by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate so it runs before any WebView exists, as the platform
        // requires; it lets the whole page be drawn, not only the visible part.
        WebView.enableSlowWholeDocumentDraw()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = vm
        // This runs on every resume, so returning to the screen fetches the report again and
        // reloads the page.
        val disposable = ApiWorkHelper.unPack(
            RetrofitClient.api.getWritingDetail(viewModel.correctingId),
            "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
        ).subscribe({
            // A missing data object or URL publishes an empty string, which the observer skips, so
            // the WebView keeps its current page.
            viewModel.url.onNext(it.data?.writingReportH5Url ?: "")
        }, ExceptionConsumer())
        // This request is tied to the view model's disposables, not to the activity's.
        viewModel.compositeDisposable.add(disposable)
    }

    override fun initView() {
        binding.baseNavigationView.setTitle("查看报告")
        binding.downloadFrameLayout.setRoundBackground(Color.parseColor("#b2333643"), 18f.dp2px())

        // onResume reads the id from the view model, so this copy must happen first.
        vm.correctingId = correctingId
    }

    override fun initObserver() {
        val disposable = vm.url.subscribe {
            if (it.isNotEmpty()) {
                binding.webView.loadUrl(it)
            }
        }
        compositeDisposable.add(disposable)
    }

    override fun initListener() {
        val downloadFrameLayout = binding.downloadFrameLayout
        downloadFrameLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || downloadFrameLayout is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val rxPermissions = RxPermissions(ActivityUtils.getTopActivity() as FragmentActivity)
                // When both are already granted, the request completes at once with true and the
                // save proceeds. Otherwise a tip dialog explains the need first, and its confirm
                // callback starts the request.
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    requestStoragePermissions()
                } else {
                    showPermissionTipDialog(
                        "为了正常保存图片，需要你授权以下权限：",
                        R.drawable.certificate_storage_icon,
                        "存储",
                        null,
                        null
                    ) { requestStoragePermissions() }
                }
            }
        }
    }

    /**
     * RxPermissions emits one combined result for both permissions, so the report is saved only
     * when every requested permission is granted.
     */
    fun requestStoragePermissions() {
        val disposable = RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        vm.saveReportImage(binding.webView)
                    }
                }
        compositeDisposable.add(disposable)
    }
}
