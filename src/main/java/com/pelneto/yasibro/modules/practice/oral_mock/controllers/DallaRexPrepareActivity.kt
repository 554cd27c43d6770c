/*
 * Runs the preparation step before a mock starts. The subtitle follows DallaRexHolder.mockType,
 * set by the main screen, and the routed oralPaperId becomes the paging view model's pageIndex.
 * The start button requests recording and storage permissions and calls startMock only if they are
 * granted. The view model's finish stream closes the screen, and the back button resets
 * DallaRexHolder before closing.
 */
package com.pelneto.yasibro.modules.practice.oral_mock.controllers

import android.widget.Checkable
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityDallaRexPrepareBinding
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType
import com.tbruyelle.rxpermissions3.RxPermissions
import dallarex.DallaRexHolder
import evdevel.DallaRexPagingViewModel
import ui.base.BaseActivity

@Route(path = "/app/DallaRexPrepareActivity")
class DallaRexPrepareActivity : BaseActivity<ActivityDallaRexPrepareBinding>() {
    val viewModel by viewModels<DallaRexPagingViewModel>()

    @JvmField
    @Autowired
    var oralPaperId: Int = DEFAULT_VALUE

    override fun initListener() {
        compositeDisposable.add(viewModel.finish.subscribe {
            finish()
        })
    }

    override fun initView() {
        // Resets DallaRexHolder before closing, so the chosen mock type does not carry over to a
        // later session.
        binding.baseNavigationView.setBackCallback {
            DallaRexHolder.reset()
            finish()
        }
        // Clicks within 300 ms of the previous one are ignored
        val startTextView = binding.startTextView
        startTextView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || startTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val vm = viewModel
                // Permissions are requested through the current top activity, not necessarily this
                // one, and the cast requires that activity to be a FragmentActivity.
                val topActivity = ActivityUtils.getTopActivity()
                // The list depends on the API level: on API 29 it holds audio plus read and write
                // storage, on API 31 audio plus read, and on API 33 or later audio alone.
                val permissions = mutableListOf("android.permission.RECORD_AUDIO")
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                    permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
                    permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                // The subscription is held by the view model's disposable rather than the
                // activity's, and RxPermissions emits true only when every requested permission is
                // granted; otherwise nothing happens.
                vm.compositeDisposable.add(
                    RxPermissions(topActivity as FragmentActivity)
                        .request(*permissions.toTypedArray()).subscribe { granted ->
                            if (granted) {
                                vm.startMock()
                            }
                        }
                )
            }
        }
    }

    override fun initData() {
        binding.baseNavigationView.showBackButton()
        // Any mock type other than mock5min, including an unset one, gets the 15-minute wording.
        if (DallaRexHolder.mockType == DallaRexType.mock5min) {
            binding.subtitle1TextView.text = "1.接下来5分钟，请保持周围环境的安静"
        } else {
            binding.subtitle1TextView.text = "1.接下来15分钟，请保持周围环境的安静"
        }
        viewModel.pageIndex = oralPaperId
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
