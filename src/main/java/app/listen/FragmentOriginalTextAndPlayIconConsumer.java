package app.listen;

import android.graphics.Color;

import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding;
import on.f;
import ui.base.BaseFragment;

/**
 * caseId 0 reacts to the original-text flag. Any other value swaps the play icon between two
 * drawables.
 */
public final class FragmentOriginalTextAndPlayIconConsumer implements f {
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
                // The flag updates two different views: the text of originalTextView and the color
                // of playTypeTextView, which is greyed while true. Views keep their last value, so
                // each branch must set both.
                if (showOriginal.booleanValue()) {
                    k2.a_2 textBinding = originalFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) textBinding).originalTextView.setText("译文");
                    k2.a_2 colorBinding = originalFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) colorBinding).playTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                // Reached only when the flag is false. It restores the dark color so that an
                // earlier true does not leave the play-type label greyed.
                k2.a_2 textBinding = originalFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) textBinding).originalTextView.setText("原文");
                k2.a_2 colorBinding = originalFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) colorBinding).playTypeTextView.setTextColor(Color.parseColor("#333643"));
                return;
            default:
                BaseFragment playFragment = this.fragment;
                Boolean playing = (Boolean) obj;
                int defaultIndex2 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true and false select two fixed drawables. A null value throws on unboxing.
                if (playing.booleanValue()) {
                    k2.a_2 playBinding = playFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) playBinding).playImageView.setImageResource(2131231360);
                    return;
                } else {
                    k2.a_2 playBinding = playFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) playBinding).playImageView.setImageResource(2131231380);
                    return;
                }
        }
    }
}
