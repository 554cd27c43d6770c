// Stand-in for the whiteboard SDK's TextWatcherImpl (not in the tree, not served by the registry): the text-input watcher of the whiteboard text tool; it does not react.
package com.zalrerex.whiteboard.presenter;

import android.text.Editable;
import android.text.TextWatcher;

class TextWatcherImpl implements TextWatcher {

    TextWatcherImpl(TextInputPresenter presenter) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
