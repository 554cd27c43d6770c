/*
 * Maps two Boolean streams onto the bottom control fragment of the intensive-listening screen,
 * with caseId picking the stream. caseId 0 swaps the playNextImageView image, and any other caseId
 * rewrites the playTypeTextView label. Each call reads the fragment's binding afresh and casts it,
 * so the fragment's views must be bound when a value arrives.
 */
package app.listen;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseFragment;

public final class FragmentPlayNextAndTypeConsumer implements Consumer {
    // Selects which subscription of the fragment this consumer serves.
    public final int caseId;
    public final ListenIntensiveBottomOperateFragment fragment;

    public FragmentPlayNextAndTypeConsumer(ListenIntensiveBottomOperateFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BaseFragment nextFragment = this.fragment;
                Boolean enabled = (Boolean) obj;
                int defaultIndex = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true shows ic_play_next_0297 and false shows ic_play_next_0298. This is the same
                // true/false split that FragmentPlayControlsConsumer uses for playLastImageView.
                if (enabled.booleanValue()) {
                    androidx.viewbinding.ViewBinding nextBinding = nextFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) nextBinding).playNextImageView.setImageResource(R.drawable.ic_play_next_0297);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding nextBinding = nextFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) nextBinding).playNextImageView.setImageResource(R.drawable.ic_play_next_0298);
                    return;
                }
            default:
                BaseFragment typeFragment = this.fragment;
                Boolean playAll = (Boolean) obj;
                int defaultIndex2 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                // true sets the label 连播 (continuous play) and false sets 单句 (single sentence).
                // This label's colour is set separately by
                // FragmentOriginalTextAndPlayIconConsumer, so its text and its colour come from
                // two different streams.
                if (playAll.booleanValue()) {
                    androidx.viewbinding.ViewBinding typeBinding = typeFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) typeBinding).playTypeTextView.setText("连播");
                    return;
                } else {
                    androidx.viewbinding.ViewBinding typeBinding = typeFragment.binding;
                    ((FragmentListenDetailIntensiveBottomOperateBinding) typeBinding).playTypeTextView.setText("单句");
                    return;
                }
        }
    }
}
