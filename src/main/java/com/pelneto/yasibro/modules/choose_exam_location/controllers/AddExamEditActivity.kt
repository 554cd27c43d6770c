/*
 * Screen where the user types an exam location. On resume it focuses the text field and shows the
 * keyboard. The save button's listener publishes the typed text through resultSubject and closes
 * the screen.
 */
package com.pelneto.yasibro.modules.choose_exam_location.controllers

import android.content.Context
import android.view.inputmethod.InputMethodManager
import io.reactivex.rxjava3.subjects.PublishSubject
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.databinding.ActivityAddExamEditBinding
import ui.base.BaseActivity

@Route(path = "/app/AddExamEditActivity")
class AddExamEditActivity : BaseActivity<ActivityAddExamEditBinding>() {

    companion object {
        /**
         * Shared by every instance. A PublishSubject only delivers values emitted after a
         * subscriber attaches, so callers must subscribe before the text is saved.
         */
        val resultSubject: PublishSubject<String> = PublishSubject.create()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.baseNavigationView.setTitle("考试地点")
    }

    override fun initListener() {
        val saveTextView = binding.saveTextView
        saveTextView.setOnClickListener(DebouncedClickListener(300L, saveTextView, this))
    }

    override fun onResume() {
        super.onResume()
        // Focus goes to the text field first, so the keyboard toggled next types into it.
        binding.editText.requestFocus()
        (com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            InputMethodManager.HIDE_IMPLICIT_ONLY
        )
    }
}
