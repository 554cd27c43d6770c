/*
 * Turns RxJava emissions into actions on the word dialog. The kind chosen at construction decides
 * whether an emission closes the dialog or changes the label of its change button.
 */
package practice.word.list;

import com.pelneto.yasibro.databinding.FragmentWordDialogBinding;
import com.pelneto.yasibro.modules.practice.word.models.WordStatus;
import ui.base.BaseBottomSheetDialogFragment;

/**
 * Kind 0 dismisses on any kotlin.Unit emission. Any other kind expects a WordStatus and relabels the
 * change button.
 */
public final class WordDialogStatusConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final WordDialogFragment owner;

    public WordDialogStatusConsumer(WordDialogFragment wordDialogFragment, int kind) {
        this.kind = kind;
        this.owner = wordDialogFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BaseBottomSheetDialogFragment dialogFragment = this.owner;
                kotlin.Unit it = (kotlin.Unit) obj;
                WordDialogFragment companion = WordDialogFragment.COMPANION;
                dialogFragment.dismiss();
                return;
            default:
                BaseBottomSheetDialogFragment dialogFragment2 = this.owner;
                WordStatus it2 = (WordStatus) obj;
                WordDialogFragment companion2 = WordDialogFragment.COMPANION;
                // Only WordStatus.unControl shows 标记为已掌握 (mark as mastered); every other status,
                // including null, shows 标记为生词 (mark as new word).
                if (it2 == WordStatus.unControl) {
                    androidx.viewbinding.ViewBinding viewBinding = dialogFragment2.binding;
                    ((FragmentWordDialogBinding) viewBinding).changeTextView.setText("标记为已掌握");
                    return;
                }
                androidx.viewbinding.ViewBinding viewBinding2 = dialogFragment2.binding;
                ((FragmentWordDialogBinding) viewBinding2).changeTextView.setText("标记为生词");
                return;
        }
    }
}
