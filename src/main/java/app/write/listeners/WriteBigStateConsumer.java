/*
 * Toggles two views of the big write fragment by kind: kind 0 shows the empty placeholder when the
 * emitted list has no items, and every other kind hides or shows the VIP image from a Boolean.
 */
package app.write.listeners;

import com.pelneto.yasibro.databinding.FragmentWriteBigBinding;

import java.util.ArrayList;

public final class WriteBigStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final WriteBigFragment fragment;

    public WriteBigStateConsumer(WriteBigFragment writeBigFragment, int kind) {
        this.kind = kind;
        this.fragment = writeBigFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WriteBigFragment writeBigFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i = WriteBigFragment.DEFAULT_TAB_INDEX;
                // Only the size is read: 0 items shows the placeholder, and one or more collapses
                // it to gone (8).
                if (arrayList.size() == 0) {
                    writeBigFragment.binding.emptyLinearLayout.setVisibility(0);
                    return;
                }
                writeBigFragment.binding.emptyLinearLayout.setVisibility(8);
                return;
            default:
                WriteBigFragment writeBigFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = WriteBigFragment.DEFAULT_TAB_INDEX;
                // True makes the image invisible (4), so it keeps its space; false shows it. The
                // Boolean must be non-null.
                if (bool.booleanValue()) {
                    ((FragmentWriteBigBinding) writeBigFragment2.binding).openVipImageView.setVisibility(4);
                    return;
                }
                ((FragmentWriteBigBinding) writeBigFragment2.binding).openVipImageView.setVisibility(0);
                return;
        }
    }
}
