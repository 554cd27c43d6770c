/*
 * An RxJava consumer for the word component dialog, switched by kind. Kind 0 sets a String as the
 * word text; any other kind takes a Boolean and swaps the end drawable of the US voice text view.
 */
package practice.word.list;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentWordComponentDialogBinding;
import ui.base.BaseBottomSheetDialogFragment;

public final class WordComponentUsaVoiceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordComponentDialog owner;

    public WordComponentUsaVoiceConsumer(WordComponentDialog wordComponentDialog, int kind) {
        this.kind = kind;
        this.owner = wordComponentDialog;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            BaseBottomSheetDialogFragment dialog = this.owner;
            Boolean isPlaying = (Boolean) obj;
            WordComponentDialog.Companion companion = WordComponentDialog.COMPANION;
            // A null Boolean throws on unboxing. True sets icon_voice_input_normal_enabled and
            // false sets icon_voice_input_playing_enabled, each as the end drawable, with the
            // start, top and bottom drawables cleared.
            if (isPlaying.booleanValue()) {
                androidx.viewbinding.ViewBinding viewBinding = dialog.binding;
                TextView textView = ((FragmentWordComponentDialogBinding) viewBinding).usaVoiceTextView;
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_normal_enabled), (Drawable) null);
                return;
            }
            androidx.viewbinding.ViewBinding viewBinding2 = dialog.binding;
            TextView textView2 = ((FragmentWordComponentDialogBinding) viewBinding2).usaVoiceTextView;
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_playing_enabled), (Drawable) null);
            return;
        } else {
            BaseBottomSheetDialogFragment dialog2 = this.owner;
            String it = (String) obj;
            WordComponentDialog.Companion companion2 = WordComponentDialog.COMPANION;
            androidx.viewbinding.ViewBinding viewBinding3 = dialog2.binding;
            ((FragmentWordComponentDialogBinding) viewBinding3).wordTextView.setText(it);
        }
    }
}
