/*
 * Reacts to two Boolean streams for the bottom control fragment of the intensive-listening screen.
 * With caseId 0 it changes the label of originalTextView and the text colour of playTypeTextView
 * together. With any other caseId it swaps the play button image. The fragment's binding field is
 * read and cast to FragmentListenDetailIntensiveBottomOperateBinding on each call, so the
 * fragment's views must be bound when a value arrives.
 */
package app.listen;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseFragment;

public final class FragmentOriginalTextAndPlayIconConsumer implements Consumer {
    // Selects which subscription of the fragment this consumer serves.
    public final int caseId;
    public final ListenIntensiveBottomOperateFragment fragment;

    public FragmentOriginalTextAndPlayIconConsumer(ListenIntensiveBottomOperateFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BaseFragment originalFragment = this.fragment;
                Boolean showOriginal = (Boolean) obj;
                int defaultIndex = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true labels the button 译文 (translation) and dims playTypeTextView to light grey
                // #B5B6BA. false labels it 原文 (original text) and restores dark #333643. Either
                // way the two views change as a pair.
                if (showOriginal.booleanValue()) {
                    androidx.viewbinding.ViewBinding textBinding = originalFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) textBinding).originalTextView.setText("译文");
                    androidx.viewbinding.ViewBinding colorBinding = originalFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) colorBinding).playTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                androidx.viewbinding.ViewBinding textBinding = originalFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) textBinding).originalTextView.setText("原文");
                androidx.viewbinding.ViewBinding colorBinding = originalFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) colorBinding).playTypeTextView.setTextColor(Color.parseColor("#333643"));
                return;
            default:
                BaseFragment playFragment = this.fragment;
                Boolean playing = (Boolean) obj;
                int defaultIndex2 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true shows ic_play_0280 and false shows ic_play_0294; a null value throws at
                // booleanValue before the image changes.
                if (playing.booleanValue()) {
                    androidx.viewbinding.ViewBinding playBinding = playFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) playBinding).playImageView.setImageResource(R.drawable.ic_play_0280);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding playBinding = playFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) playBinding).playImageView.setImageResource(R.drawable.ic_play_0294);
                    return;
                }
        }
    }
}
