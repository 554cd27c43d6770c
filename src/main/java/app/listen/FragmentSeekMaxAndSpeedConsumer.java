/*
 * Feeds two streams into the bottom control fragment of the intensive-listening screen. caseId 0
 * sets seekBar's maximum from a Long, and any other caseId writes the playback speed into
 * speedTextView from a Float.
 */
package app.listen;

import com.pelneto.yasibro.databinding.FragmentListenDetailIntensiveBottomOperateBinding;
import io.reactivex.rxjava3.functions.Consumer;
import ui.base.BaseFragment;

public final class FragmentSeekMaxAndSpeedConsumer implements Consumer {
    // Selects which subscription of the fragment this consumer serves.
    public final int caseId;
    public final ListenIntensiveBottomOperateFragment fragment;

    public FragmentSeekMaxAndSpeedConsumer(ListenIntensiveBottomOperateFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                BaseFragment seekFragment = this.fragment;
                // The Long is narrowed to int, so a max above Integer.MAX_VALUE wraps to a
                // negative number. It pairs with the progress that FragmentPlayControlsConsumer
                // writes to the same seekBar.
                Long max = (Long) obj;
                int defaultIndex = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                androidx.viewbinding.ViewBinding seekBinding = seekFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) seekBinding).seekBar.setMax((int) max.longValue());
                return;
            default:
                BaseFragment speedFragment = this.fragment;
                Float speed = (Float) obj;
                int defaultIndex2 = ListenIntensiveBottomOperateFragment.DEFAULT_INDEX;
                androidx.viewbinding.ViewBinding speedBinding = speedFragment.binding;
                ((FragmentListenDetailIntensiveBottomOperateBinding) speedBinding).speedTextView.setText("x" + speed);
                return;
        }
    }
}
