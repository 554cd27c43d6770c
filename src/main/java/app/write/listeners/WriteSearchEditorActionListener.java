/*
 * Runs a search when the user presses the search key in the search field of the write search
 * screen. A blank entry only shows a toast; any other text is saved, the result list is shown and
 * refreshed, and the keyboard is put away.
 */
package app.write.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.databinding.ActivityWriteSearchBinding;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity;

import utils.WindowUtils;

public final class WriteSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final WriteSearchActivity activity;

    public WriteSearchEditorActionListener(WriteSearchActivity writeSearchActivity) {
        this.activity = writeSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        WriteSearchActivity writeSearchActivity = this.activity;
        int i2 = WriteSearchActivity.DEFAULT_INT;
        // 3 is the IME "search" action
        if (actionId != 3) {
            // Returning false lets the system handle every other action.
            return false;
        }
        String keyword = writeSearchActivity.getBinding().searchEditText.getText().toString();
        // isBlank is true for empty or whitespace-only text, so such input never reaches the view
        // model.
        if (kotlin.text.StringsKt.isBlank(keyword)) {
            ToastUtils.showShort("请输入搜索关键词");
        } else {
            writeSearchActivity.getViewModel().saveSearchKeyword(keyword);
            writeSearchActivity.getBinding().smartRefreshLayout.setVisibility(0);
            writeSearchActivity.getBinding().smartRefreshLayout.autoRefresh();
            if (WindowUtils.isSoftInputVisible(writeSearchActivity)) {
                WindowUtils.hideSoftInput();
            }
        }
        // The search action is reported as handled in both branches, blank or not.
        return true;
    }
}
