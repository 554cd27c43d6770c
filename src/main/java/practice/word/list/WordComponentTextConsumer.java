/*
 * An RxJava consumer that pushes values into the word component dialog's views, with kind deciding
 * how each emission is read. Kind 0 writes a String into the English voice text; any other kind
 * maps a Boolean to the state icon.
 */
package practice.word.list;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentWordComponentDialogBinding;
import ui.base.BaseBottomSheetDialogFragment;

public final class WordComponentTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordComponentDialog owner;

    public WordComponentTextConsumer(WordComponentDialog dialog, int kind) {
        this.kind = kind;
        this.owner = dialog;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseBottomSheetDialogFragment dialog = this.owner;
                String it = (String) obj;
                WordComponentDialog.Companion companion = WordComponentDialog.COMPANION;
                androidx.viewbinding.ViewBinding binding = dialog.binding;
                ((FragmentWordComponentDialogBinding) binding).englishVoiceTextView.setText(it);
                return;
            default:
                BaseBottomSheetDialogFragment dialog2 = this.owner;
                Boolean it2 = (Boolean) obj;
                WordComponentDialog.Companion companion2 = WordComponentDialog.COMPANION;
                // Only Boolean.FALSE shows key_new_enabled; both true and null show
                // key_remember_enabled.
                if (Boolean.FALSE.equals(it2)) {
                    androidx.viewbinding.ViewBinding binding2 = dialog2.binding;
                    ((FragmentWordComponentDialogBinding) binding2).stateImageView.setImageResource(R.drawable.key_new_enabled);
                    return;
                }
                androidx.viewbinding.ViewBinding binding3 = dialog2.binding;
                ((FragmentWordComponentDialogBinding) binding3).stateImageView.setImageResource(R.drawable.key_remember_enabled);
                return;
        }
    }
}
