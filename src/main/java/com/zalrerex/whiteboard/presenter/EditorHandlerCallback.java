/*
 * Handles the delayed message that showEditor posts and raises the keyboard for the dialog field;
 * returning false lets the Handler run its own handleMessage too.
 */
package com.zalrerex.whiteboard.presenter;

import android.os.Handler;
import android.os.Message;

class EditorHandlerCallback implements Handler.Callback {
    private final TextInputPresenter presenter;

    public EditorHandlerCallback(TextInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1/*MSG_SHOW_INPUT*/) {
            presenter.showKeyboard();
        }
        return false;
    }
}
