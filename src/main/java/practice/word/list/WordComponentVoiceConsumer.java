/*
 * Turns emissions from an RxJava stream into actions on the owning word component dialog. The kind
 * fixed at construction decides how each emission is read, so one class covers both behaviours.
 */
package practice.word.list;

import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentWordComponentDialogBinding;
import ui.base.BaseBottomSheetDialogFragment;

/**
 * Kind 0 dismisses the dialog on any kotlin.Unit emission and ignores the payload. Any other kind
 * expects a Boolean playing flag for the English voice icon.
 */
public final class WordComponentVoiceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordComponentDialog owner;

    public WordComponentVoiceConsumer(WordComponentDialog wordComponentDialog, int kind) {
        this.kind = kind;
        this.owner = wordComponentDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseBottomSheetDialogFragment dialog = this.owner;
                kotlin.Unit it = (kotlin.Unit) obj;
                WordComponentDialog.Companion companion = WordComponentDialog.COMPANION;
                dialog.dismiss();
                return;
            default:
                BaseBottomSheetDialogFragment dialog2 = this.owner;
                Boolean isPlaying = (Boolean) obj;
                WordComponentDialog.Companion companion2 = WordComponentDialog.COMPANION;
                // A null Boolean throws on unboxing. True sets icon_voice_input_normal_enabled and
                // false sets icon_voice_input_playing_enabled as the end drawable of the English
                // voice text view, with the other positions cleared; the binding must be set at
                // that point.
                if (isPlaying.booleanValue()) {
                    androidx.viewbinding.ViewBinding viewBinding = dialog2.binding;
                    TextView textView = ((FragmentWordComponentDialogBinding) viewBinding).englishVoiceTextView;
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_normal_enabled), (Drawable) null);
                    return;
                }
                androidx.viewbinding.ViewBinding viewBinding2 = dialog2.binding;
                TextView textView2 = ((FragmentWordComponentDialogBinding) viewBinding2).englishVoiceTextView;
                textView2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, res.DrawableUtils.getDrawable(R.drawable.icon_voice_input_playing_enabled), (Drawable) null);
                return;
        }
    }
}
