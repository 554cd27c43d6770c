package app.sydeno.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity

/**
 * The search key of MyNoteSearchActivity's field (kind 1): a blank text only shows a toast;
 * otherwise the text becomes the query, the keyboard closes and the list refreshes, which loads
 * the first page of results. The action is reported as handled either way.
 */
class SearchEditorActionListener(private val activity: MyNoteSearchActivity, private val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        val keyword = activity.binding.searchEditText.text.toString()
        if (keyword.isBlank()) {
            ToastUtils.showShort("请输入搜索关键词")
        } else {
            activity.getViewModel().query = keyword
            activity.getViewModel().noteContent = keyword
            KeyboardUtils.hideSoftInput(activity)
            activity.binding.smartRefreshLayout.autoRefresh()
        }
        return true
    }
}
