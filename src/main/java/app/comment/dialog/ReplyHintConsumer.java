/*
 * RxJava consumer for CommentDialogFragment, with behaviour chosen by kind. Kind 0 ignores the
 * item and sends a delete key press to the input, as a backspace would. Other kinds take a reply
 * target name: a non-empty name is shown as a reply label and the hint is cleared, while an empty
 * name hides the label and restores hintText.
 */
package app.comment.dialog;

import android.view.KeyEvent;
import android.view.View;

import app.text.StringUtils;

import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding;

public final class ReplyHintConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CommentDialogFragment fragment;

    public ReplyHintConsumer(CommentDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CommentDialogFragment fragment = this.fragment;
                // simulate a backspace in the input
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                // Only the down action is sent. Routing it through onKeyDown lets the EditText's
                // own key handling decide what is removed at the cursor.
                fragment.binding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEvent);
                return;
            }
            default: {
                CommentDialogFragment fragment = this.fragment;
                String it = (String) obj;
                if (StringUtils.isEmpty(it)) {
                    fragment.binding.replyTextView.setVisibility(View.GONE);
                    fragment.binding.editText.setHint(fragment.hintText);
                } else {
                    fragment.binding.replyTextView.setText("回复：" + it);
                    fragment.binding.replyTextView.setVisibility(View.VISIBLE);
                    fragment.binding.editText.setHint("");
                }
                return;
            }
        }
    }

}
