/*
 * RxJava consumer tied to a CommentDialogFragment, where the kind given at construction selects
 * one of two behaviours in accept. Kind 0 treats each item as an EmojiBean and inserts its spanned
 * emoji text at the input's cursor. Every other kind ignores the item and closes the dialog.
 * Before closing, it passes the typed text to onInputChanged when addToMemoryChecked is set, and
 * it resets the activity window.
 */
package app.comment.dialog;

import android.app.Activity;
import android.text.Editable;

import utils.WindowUtils;

import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding;
import com.pelneto.yasibro.modules.comment.models.EmojiBean;

import emoji.EmojiSpanner;

import kotlin.jvm.functions.Function1;

public final class CommentActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CommentDialogFragment fragment;

    public CommentActionConsumer(CommentDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                CommentDialogFragment fragment = this.fragment;
                EmojiBean bean = (EmojiBean) obj;
                Editable editableText = fragment.binding.editText.getEditableText();
                int selectionStart = fragment.binding.editText.getSelectionStart();
                // insert the emoji at the cursor position
                editableText.insert(selectionStart, EmojiSpanner.INSTANCE.buildEmojiText(bean.getContent()));
                return;
            }
            default: {
                CommentDialogFragment fragment = this.fragment;
                // The callback runs only when the flag is set and a listener is present. A null
                // onInputChanged skips forwarding, and the dialog still closes.
                if (fragment.addToMemoryChecked) {
                    Function1<? super String, kotlin.Unit> function1 = fragment.onInputChanged;
                    if (function1 != null) {
                        function1.invoke(fragment.binding.editText.getText().toString());
                    }
                }
                Activity activity = fragment.getActivity();
                // With no attached activity the window reset is skipped, but dismiss below still
                // runs.
                if (activity != null) {
                    WindowUtils.resetWindow(activity.getWindow());
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
