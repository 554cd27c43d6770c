/*
 * Screen where the user types an exam location and submits it. The confirm button shares its
 * debounce time with other screens through AppApplication.lastClickTime and answers blank input
 * with a toast. Any other text goes to saveExamPlace, and on success the button pushes true into
 * the view model's finish stream, which initListener watches in order to close the screen. Both
 * subscriptions go into compositeDisposable. onResume focuses the field and opens the keyboard.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityAddWelneRaBinding
import com.blankj.utilcode.util.ColorUtils as ResourceUtils
import ui.base.BaseActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import utils.DensityUtils2
import style.setCornerRadius
import app.dispatch9.EmptyWelneRaViewModel

@Route(path = "/app/AddWelneRaActivity")
class AddWelneRaActivity : BaseActivity<ActivityAddWelneRaBinding>() {

    private val viewModel: EmptyWelneRaViewModel by viewModels()

    override fun initListener() {
        // Any value emitted by finish closes the screen, not only true.
        val disposable = viewModel.finish.subscribe {
            finish()
        }
        compositeDisposable.add(disposable)
    }

    override fun initView() {
        val confirmTextView = binding.confirmTextView
        confirmTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks within 300 ms of the previous one
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || confirmTextView is Checkable) {
                // Only accepted clicks move the shared timestamp. For example, with clicks at 0,
                // 200 and 400 ms, the 200 ms click is ignored, and the 400 ms click passes since
                // 400 − 0 > 300.
                AppApplication.lastClickTime = currentTimeMillis
                viewModel.apply {
                    val welneRa = binding.editText.text.toString()
                    // Blank means empty or whitespace only; any other text is sent exactly as
                    // typed, without trimming.
                    if (welneRa.isBlank()) {
                        ToastUtils.showShort("请输入要提交的考场！")
                    } else {
                        val disposable = RetrofitClient.api.saveExamPlace(
                            mapOf(Pair("examPlace", welneRa))
                        )
                            .compose(SchedulersUnPackTransform())
                            .subscribe(
                                { finish.onNext(true) }, ExceptionConsumer()
                            )
                        compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }


    override fun initData() {
        binding.baseNavigationView.setTitle("添加考场")

        // Both views get 12 dp rounded corners: gray behind the button and light gray behind the
        // field.
        binding.confirmTextView.setCornerRadius(ResourceUtils.getColor(R.color.dialog_cancel_gray), DensityUtils2.dpToPx(12.0f))
        binding.editText.setCornerRadius(Color.parseColor("#F9F9F9"), DensityUtils2.dpToPx(12.0f))

    }



    override fun onResume() {
        super.onResume()

        //弹出键盘
        binding.editText.requestFocus()
        // Runs on every resume, so the keyboard is requested again each time the user comes back
        // to this screen.
        val inputMethodManager = Utils.getApp().getSystemService("input_method") as InputMethodManager?
        inputMethodManager?.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }


    companion object {

        const val defaultValue= 0

    }
}
