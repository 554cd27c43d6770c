/*
 * Holds two static flags, for the expression panel and the soft keyboard, and a helper that shows
 * or hides the keyboard. No code here updates the flags.
 */
package com.pelneto.yasibro.utils.expression_comment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class StateUtil {
    /**
     * Key表情布局是否打开
     */
    public static boolean EXPRESSION_LAYOUT = false;
    /**
     * 软键盘状态
     */
    public static boolean SOFT_KEYBOARD_STATUS = false;
    public static final int OPEN_INPUT = 0;
    public static final int CLOSE_INPUT = 1;

    public static void InputManager(int state, Context mContext, EditText mEdittext) {
        InputMethodManager mim = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any state other than OPEN_INPUT hides the keyboard; mEdittext is used only for its
        // window token in the hide branch.
        if (state == OPEN_INPUT) {
            mim.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        } else {
            mim.hideSoftInputFromWindow(mEdittext.getWindowToken(), 0);
        }
    }
}
