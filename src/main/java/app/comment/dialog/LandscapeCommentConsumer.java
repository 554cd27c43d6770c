/*
 * RxJava consumer for the landscape comment dialog, with its kind fixed at construction. Kind 0
 * appends an emoji to the end of the input by rebuilding the whole text through EmojiSpanner, so
 * emoji already in the text are spanned again too. Other kinds take a reply target name and switch
 * between a visible reply label and the dialog's default hint.
 */
package app.comment.dialog;

import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;

import app.text.StringUtils;

import com.pelneto.yasibro.databinding.CommentLandscapeDialogFragmentBinding;
import com.pelneto.yasibro.modules.comment.models.EmojiBean;

import emoji.EmojiSpanner;

public final class LandscapeCommentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CommentLandscapeDialog fragment;

    public LandscapeCommentConsumer(CommentLandscapeDialog fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch ( kind) {
            case 0: {
                CommentLandscapeDialog fragment = this.fragment;
                EmojiBean it = (EmojiBean) obj;
                // append the emoji and move the cursor to the end
                SpannableString buildEmojiText = EmojiSpanner.INSTANCE.buildEmojiText(fragment.binding.editText.getText().toString() + it.getContent());
                fragment.binding.editText.setText(buildEmojiText);
                EditText editText = fragment.binding.editText;
                // Placing the cursor after the last character keeps typing at the end. For
                // example, "ab" plus a two-character emoji gives length 4, so the selection is set
                // to 4.
                editText.setSelection(fragment.binding.editText.length());
                return;
            }
            default: {
                CommentLandscapeDialog fragment = this.fragment;
                String it = (String) obj;
                // An empty name hides the label and restores the default hint. A non-empty name
                // clears the hint so it does not sit beside the "回复：" label.
                if (StringUtils.isEmpty(it)) {
                    fragment.binding.replyTextView.setVisibility(View.GONE);
                    fragment.binding.editText.setHint(fragment.getHint());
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
