/*
 * Edits one text field of the user's profile, selected by the injected type. initData fills the
 * editor with the injected content and sets the title and hint for that type. The save button
 * checks the text, maps it to a single named field and passes it to updateUserPerformance. The
 * screen closes only when the view model's finish stream emits, which initListener subscribes to.
 */
package com.pelneto.yasibro.modules.me.user_info.controllers

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityUserInfoEditBinding
import com.pelneto.yasibro.modules.me.user_info.models.UserInfoEditType
import app.location.UserPerformanceViewModel
import ui.base.BaseActivity

@Route(path = "/app/UserInfoEditActivity")
class UserInfoEditActivity :
    BaseActivity<ActivityUserInfoEditBinding>() {
    companion object { const val DEFAULT_INT = 0 }

    /**
     * Filled by ARouter injection from the route's extras; stays empty if none is supplied, and
     * becomes the editor's starting text.
     */
    @Autowired
    @JvmField
    var content: String = ""

    /**
     * Selects the field, title and hint. With none, or any type not matched below, save sends
     * nothing and no title or hint is set.
     */
    @Autowired
    @JvmField
    var type: UserInfoEditType = UserInfoEditType.none

    val viewModel by viewModels<UserPerformanceViewModel>()

    override fun initListener() {
        // Saving does not close the screen by itself; only an emission on finish does.
        val disposable = viewModel.finish.subscribe {
            finish()
        }
        compositeDisposable.add(disposable)
    }

    override fun initView() {
        val clearImageView = binding.clearImageView
        clearImageView.setOnClickListener {
            Tracker.onClick(it)
            // Ignores clicks within 300 ms of the previous one.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing the text fires the watcher below, which then hides this button.
                binding.editText.setText("")
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // Whitespace-only text counts as blank, so "  " hides the button. INVISIBLE keeps
                // its layout space, so the field does not shift.
                if (p0.toString().isBlank()) {
                    binding.clearImageView.visibility = View.INVISIBLE
                } else {
                    binding.clearImageView.visibility = View.VISIBLE
                }
            }
        })
        val saveTextView = binding.saveTextView
        saveTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || saveTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val text = binding.editText.text.toString()
                // Blank or whitespace-only input shows a short "please fill in content" toast and
                // sends nothing. The shared click timestamp has already been updated by this
                // point.
                if (text.isBlank()) {
                    ToastUtils.showShort("请填写内容")
                    return@setOnClickListener
                }
                // Each type sends a one-entry map whose key names the field to update; unmatched
                // types fall through to the empty branch.
                when (type) {
                    UserInfoEditType.abroadSchool -> {
                        viewModel.updateUserPerformance(
                            mapOf("schoolName" to text)
                        )
                    }
                    UserInfoEditType.abroadLastSchool -> {
                        viewModel.updateUserPerformance(
                            mapOf("nearSchool" to text)
                        )
                    }
                    UserInfoEditType.abroadLastMajor -> {
                        viewModel.updateUserPerformance(
                            mapOf("nearMajor" to text)
                        )
                    }
                    // The score is parsed as a Float, so "3.8" sends 3.8f, while non-numeric text
                    // such as "abc" sends 0f instead of failing.
                    UserInfoEditType.abroadGPAScore -> {
                        viewModel.updateUserPerformance(
                            mapOf("avgScore" to (text.toFloatOrNull() ?: 0f))
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initData() {
        // If initView has already added the text watcher, setting the text here also runs it, so
        // the clear button's visibility matches the injected content.
        binding.editText.setText(content)
        when (type) {
            UserInfoEditType.abroadSchool -> {
                binding.baseNavigationView.setTitle("申请院校")
                binding.editText.hint = "请填写申请院校"
            }
            UserInfoEditType.abroadLastSchool -> {
                binding.baseNavigationView.setTitle("就近就读学校")
                binding.editText.hint = "请填写最近就读学校"
            }
            UserInfoEditType.abroadLastMajor -> {
                binding.baseNavigationView.setTitle("最近就读专业")
                binding.editText.hint = "请填写最近就读专业"
            }
            UserInfoEditType.abroadGPAScore -> {
                binding.baseNavigationView.setTitle("在校成绩")
                binding.editText.hint = "请填写在校成绩"
            }
            else -> {}
        }
    }
}
