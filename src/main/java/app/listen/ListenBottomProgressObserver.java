/*
 * Pushes playback values into the bottom control fragment. Type 0 takes a Long and moves the seek
 * bar. Any other type takes a preformatted String and shows it as the spent time.
 */
package app.listen;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.databinding.FragmentListenDetailBottomOperateBinding;
import ui.base.BaseFragment;

public final class ListenBottomProgressObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailBottomOperateFragment fragment;

    public ListenBottomProgressObserver(ListenDetailBottomOperateFragment listenDetailBottomOperateFragment, int type) {
        this.type = type;
        this.fragment = listenDetailBottomOperateFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                Long progress = (Long) obj;
                int i = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                ViewBinding viewBinding = baseFragment.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding).seekBar.setProgress((int) progress.longValue());
                return;
            default:
                BaseFragment baseFragment2 = this.fragment;
                String showSpendTime = (String) obj;
                int i2 = ListenDetailBottomOperateFragment.INITIAL_INDEX;
                ViewBinding viewBinding2 = baseFragment2.binding;
                ((FragmentListenDetailBottomOperateBinding) viewBinding2).showSpendTimeTextView.setText(showSpendTime);
                return;
        }
    }
}
