/*
 * An RxJava consumer for the word dialog fragment, switched by kind. Kind 0 sets a String as the
 * word text; any other kind takes a Boolean and swaps the end drawable of the English voice text
 * view.
 */
package practice.word.list;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentWordDialogBinding;
import ui.base.BaseBottomSheetDialogFragment;

public final class WordDialogEnglishVoiceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordDialogFragment owner;

    public WordDialogEnglishVoiceConsumer(WordDialogFragment wordDialogFragment, int kind) {
        this.kind = kind;
        this.owner = wordDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            BaseBottomSheetDialogFragment dialogFragment = this.owner;
            Boolean isPlaying = (Boolean) obj;
            WordDialogFragment companion = WordDialogFragment.COMPANION;
            // A null Boolean throws on unboxing. True sets icon_voice_input_normal_enabled and
            // false sets icon_voice_input_playing_enabled, each as the end drawable, with the
            // start, top and bottom drawables cleared.
            if (isPlaying.booleanValue()) {
                androidx.viewbinding.ViewBinding viewBinding = dialogFragment.binding;
                TextView textView = ((FragmentWordDialogBinding) viewBinding).englishVoiceTextView;
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_normal_enabled), (Drawable) null);
                return;
            }
            androidx.viewbinding.ViewBinding viewBinding2 = dialogFragment.binding;
            TextView textView2 = ((FragmentWordDialogBinding) viewBinding2).englishVoiceTextView;
            textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_playing_enabled), (Drawable) null);
            return;
        } else {
            BaseBottomSheetDialogFragment dialogFragment2 = this.owner;
            String it = (String) obj;
            WordDialogFragment companion2 = WordDialogFragment.COMPANION;
            androidx.viewbinding.ViewBinding viewBinding3 = dialogFragment2.binding;
            ((FragmentWordDialogBinding) viewBinding3).wordTextView.setText(it);
        }
    }
}
