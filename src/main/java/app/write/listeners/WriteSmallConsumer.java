/*
 * Updates the small write fragment from two streams by kind: kind 0 takes a list of tab titles,
 * loads them into the tab layout and redraws the all-tab list, and every other kind shows or hides
 * the VIP image from a Boolean.
 */
package app.write.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentWriteSmallBinding;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import java.util.ArrayList;

public final class WriteSmallConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final WriteSmallFragment fragment;

    public WriteSmallConsumer(WriteSmallFragment writeSmallFragment, int kind) {
        this.kind = kind;
        this.fragment = writeSmallFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WriteSmallFragment writeSmallFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i = WriteSmallFragment.INITIAL_TAB;
                HCPTabLayout hCPTabLayout = writeSmallFragment.binding.tabLayout;
                // The titles go in with 0 as the second argument. The adapter, if attached, then
                // redraws all its rows; with none attached the step is skipped.
                hCPTabLayout.setTitles(arrayList, 0);
                RecyclerView.Adapter adapter = writeSmallFragment.binding.tabAllRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                WriteSmallFragment writeSmallFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int i2 = WriteSmallFragment.INITIAL_TAB;
                // True uses invisible (4), so the image keeps its place; false makes it visible.
                if (bool.booleanValue()) {
                    ((FragmentWriteSmallBinding) writeSmallFragment2.binding).openVipImageView.setVisibility(4);
                    return;
                }
                ((FragmentWriteSmallBinding) writeSmallFragment2.binding).openVipImageView.setVisibility(0);
                return;
        }
    }
}
