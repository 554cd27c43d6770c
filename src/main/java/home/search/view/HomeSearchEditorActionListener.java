/*
 * Handles the keyboard action on the search box. On the search action it either rejects a blank
 * keyword with a toast, or publishes the keyword on the activity's shared searchKeyword stream,
 * records it in history, swaps the history and suggestion panels for the result tabs and dismisses
 * the keyboard.
 */
package home.search.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import app.text.StringUtils;
import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;
import utils.WindowUtils;

public final class HomeSearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Kept so each callback can reach the activity's binding, view model and keyboard state.
     */
    public final HomeSearchActivity activity;

    public HomeSearchEditorActionListener(HomeSearchActivity homeSearchActivity) {
        this.activity = homeSearchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        HomeSearchActivity activity = this.activity;
        HomeSearchActivity.Companion companion = HomeSearchActivity.Companion;
        // 3 is the "search" IME action
        if (actionId == 3) {
            String keyword = activity.getBinding2().searchEditText.getText().toString();
            // A blank keyword stops here with a short toast asking for input, and nothing is
            // published or stored.
            if (StringUtils.isBlank(keyword)) {
                ToastUtils.showShort("请输入搜索关键词");
            } else {
                // Subscribers of searchKeyword get the keyword first, then the view model adds it
                // to history.
                HomeSearchActivity.searchKeyword.onNext(keyword);
                activity.getViewModel().addSearchHistory(keyword);
                // 8 is View.GONE and 0 is View.VISIBLE, so the history area and suggestions are
                // hidden and the result tabs are shown.
                activity.getBinding2().coordinatorLayout.setVisibility(8);
                activity.getBinding2().searchRelationConstraintLayout.setVisibility(8);
                activity.getBinding2().searchTabConstraintLayout.setVisibility(0);
                if (WindowUtils.isKeyboardVisible(activity)) {
                    WindowUtils.hideKeyboard();
                }
            }
            // The search action counts as handled even when the keyword is blank. Any other action
            // returns false so the default handling still runs.
            return true;
        }
        return false;
    }
}
