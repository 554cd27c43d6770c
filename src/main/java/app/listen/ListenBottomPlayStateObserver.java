/*
 * Updates the bottom control fragment of the listening detail screen, with the behaviour chosen by
 * the type code. Type 0 takes a Boolean and swaps the play button between the pause and start
 * drawable selectors. Any other type takes a Boolean and toggles which of two spend-time labels is
 * visible. Both branches read the fragment's binding, so they only work while it is set.
 */
package app.listen;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding;
import ui.base.BaseFragment;

public final class ListenBottomPlayStateObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailBottomOperateFragment fragment;

    public ListenBottomPlayStateObserver(ListenDetailBottomOperateFragment listenDetailBottomOperateFragment, int type) {
        this.type = type;
        this.fragment = listenDetailBottomOperateFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                // True shows the pause selector, so the button offers the opposite of the current
                // state. False falls through to the start selector. A null value throws on
                // unboxing.
                if (bool.booleanValue()) {
                    ViewBinding viewBinding = baseFragment.binding;
                    ((FragmentListenDetailBottomOperateBinding) viewBinding).playImageView.setImageResource(R.drawable.listen_detail_play_pause_selector);
                    return;
                }
                ViewBinding viewBinding2 = baseFragment.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding2).playImageView.setImageResource(R.drawable.listen_detail_play_start_selector);
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int i2 = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                if (bool2.booleanValue()) {
                    ViewBinding viewBinding3 = baseFragment2.binding;
                    ((FragmentListenDetailBottomOperateBinding) viewBinding3).hiddenSpendTimeTextView.setVisibility(4);
                    ViewBinding viewBinding4 = baseFragment2.binding;
                    ((FragmentListenDetailBottomOperateBinding) viewBinding4).showSpendTimeTextView.setVisibility(0);
                    return;
                }
                ViewBinding viewBinding5 = baseFragment2.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding5).hiddenSpendTimeTextView.setVisibility(0);
                ViewBinding viewBinding6 = baseFragment2.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding6).showSpendTimeTextView.setVisibility(4);
                return;
        }
    }
}
