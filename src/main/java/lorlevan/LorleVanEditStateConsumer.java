/*
 * Drives the edit fragment's three panels and its related-picture strip from two streams, with
 * kind selecting which one. Kind 0 takes a status Integer and shows exactly one of
 * beforeEditLinearLayout, editLinearLayout and submitSuccessLinearLayout while hiding the other
 * two. Status 2 also asks the activity view model to reload its data. Other kinds take an
 * ArrayList of picture strings and rebuild relPicFlexboxLayout with one LorleVanCellPicView per
 * entry, hiding the strip when the list is empty. The picture branch needs an attached Context,
 * while the status branch reads the binding directly.
 */
package lorlevan;

import android.content.Context;

import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import app.wish.LorleVanViewModel;
import app.lorlevan.ui.LorleVanCellPicView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanEditStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanEditFragment fragment;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanEditStateConsumer(LorleVanEditFragment lorleVanEditFragment, int kind) {
        this.kind = kind;
        this.fragment = lorleVanEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // 0: before editing, 1: editing, 2: submitted
                LorleVanEditFragment lorleVanEditFragment = this.fragment;
                Integer num = (Integer) obj;
                int i2 = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment, "this$0");
                // This test is true unless num is 0 or 1, and inside it only 2 changes anything. A
                // null status or a value like 3 therefore leaves all three panels as they were.
                // For example, status 1 fails this test and ends in the final else.
                if ((num == null || num.intValue() != 0) && (num == null || num.intValue() != 1)) {
                    if (num != null && num.intValue() == 2) {
                        androidx.viewbinding.ViewBinding binding = lorleVanEditFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentLorleVanEditBinding) binding).beforeEditLinearLayout.setVisibility(8);
                        binding = lorleVanEditFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentLorleVanEditBinding) binding).editLinearLayout.setVisibility(8);
                        binding = lorleVanEditFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentLorleVanEditBinding) binding).submitSuccessLinearLayout.setVisibility(0);
                        // loadData is called only for status 2, so reaching the submitted panel
                        // triggers a reload on the activity's view model.
                        lorleVanEditFragment.getActivityViewModel().loadData();
                        return;
                    }
                    return;
                } else if (num.intValue() == 0) {
                    androidx.viewbinding.ViewBinding binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).beforeEditLinearLayout.setVisibility(0);
                    binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).editLinearLayout.setVisibility(8);
                    binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).submitSuccessLinearLayout.setVisibility(8);
                    return;
                } else {
                    androidx.viewbinding.ViewBinding binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).beforeEditLinearLayout.setVisibility(8);
                    binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).editLinearLayout.setVisibility(0);
                    binding = lorleVanEditFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).submitSuccessLinearLayout.setVisibility(8);
                    return;
                }
            default:
                LorleVanEditFragment lorleVanEditFragment2 = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i3 = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment2, "this$0");
                Context context = lorleVanEditFragment2.getContext();
                if (context != null) {
                    androidx.viewbinding.ViewBinding binding = lorleVanEditFragment2.binding;
                    Intrinsics.checkNotNull(binding);
                    ((FragmentLorleVanEditBinding) binding).relPicFlexboxLayout.removeAllViews();
                    // size() is never negative, so this is an empty-list test: an empty list hides
                    // the strip, and the loop below then adds nothing.
                    if (arrayList.size() <= 0) {
                        binding = lorleVanEditFragment2.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentLorleVanEditBinding) binding).relPicFlexboxLayout.setVisibility(8);
                    } else {
                        binding = lorleVanEditFragment2.binding;
                        Intrinsics.checkNotNull(binding);
                        ((FragmentLorleVanEditBinding) binding).relPicFlexboxLayout.setVisibility(0);
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LorleVanCellPicView lorleVanCellPicView = new LorleVanCellPicView(context, null, 0, 6);
                        // Width and height both receive 64, so every related-picture cell is
                        // square.
                        lorleVanCellPicView.setSize(64.0f, 64.0f);
                        // Each element is cast to String, so a non-String entry would throw a
                        // ClassCastException at this point.
                        lorleVanCellPicView.setData((String) it.next());
                        androidx.viewbinding.ViewBinding picBinding = lorleVanEditFragment2.binding;
                        Intrinsics.checkNotNull(picBinding);
                        ((FragmentLorleVanEditBinding) picBinding).relPicFlexboxLayout.addView(lorleVanCellPicView);
                    }
                    return;
                }
                return;
        }
    }
}
