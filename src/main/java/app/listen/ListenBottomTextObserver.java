/*
 * Writes text into the bottom control fragment, with the behaviour chosen by the type code. Type 0
 * takes a SpannableStringBuilder for the answer-number label. Any other type takes a plain String
 * for the play-time label.
 */
package app.listen;

import android.text.SpannableStringBuilder;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding;
import ui.base.BaseFragment;

public final class ListenBottomTextObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailBottomOperateFragment fragment;

    public ListenBottomTextObserver(ListenDetailBottomOperateFragment listenDetailBottomOperateFragment, int type) {
        this.type = type;
        this.fragment = listenDetailBottomOperateFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                // The builder is passed straight to setText, so any spans it carries, such as
                // per-part colours, reach the label unchanged.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                int i = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding).answerNumberTextView.setText(spannableStringBuilder);
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                String playTime = (String) obj;
                int i2 = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                ViewBinding viewBinding2 = baseFragment2.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding2).playTimeTextView.setText(playTime);
                return;
        }
    }
}
