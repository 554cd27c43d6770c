/*
 * Updates the edit fragment's wish count label and its tag row, with kind selecting which one.
 * Kind 0 writes an Integer, wrapped in fixed text, into wishCountTextView. Other kinds take an
 * ArrayList of tag names and rebuild tagFlexboxLayout with one TagView per name. The tag whose
 * position equals the edit view model's getPendingCount value is marked as selected. Each tag gets
 * a PicClickListener carrying its own position. The tag branch does nothing while the fragment has
 * no Context.
 */
package lorlevan;

import android.content.Context;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import app.lorlevan.ui.TagView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanTagConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanEditFragment fragment;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanTagConsumer(LorleVanEditFragment lorleVanEditFragment, int kind) {
        this.kind = kind;
        this.fragment = lorleVanEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LorleVanEditFragment lorleVanEditFragment = this.fragment;
                Integer num = (Integer) obj;
                int i = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment, "this$0");
                androidx.viewbinding.ViewBinding binding = lorleVanEditFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView textView = ((FragmentLorleVanEditBinding) binding).wishCountTextView;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("已有");
                // A null count is appended by StringBuilder as the text null.
                stringBuilder.append(num);
                stringBuilder.append("人达成心愿，快来写下你的心愿吧！");
                textView.setText(stringBuilder.toString());
                return;
            default:
                LorleVanEditFragment lorleVanEditFragment2 = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int i2 = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment2, "this$0");
                Context context = lorleVanEditFragment2.getContext();
                if (context != null) {
                    androidx.viewbinding.ViewBinding tagBinding = lorleVanEditFragment2.binding;
                    Intrinsics.checkNotNull(tagBinding);
                    ((FragmentLorleVanEditBinding) tagBinding).tagFlexboxLayout.removeAllViews();
                    int index = 0;
                    for (Object next : arrayList) {
                        int nextIndex = index + 1;
                        String tagName = (String) next;
                        TagView tagView = new TagView(context, null, 0, 6);
                        // The tag at the selected index is shown as selected.
                        Integer pendingCount = lorleVanEditFragment2.getEditViewModel().getPendingCount();
                        // Example: for names A, B and C with a pending count of 1, only B is bound
                        // as selected. A null pending count selects none, and a count outside 0 to
                        // 2 also selects none.
                        if (pendingCount == null || index != pendingCount.intValue()) {
                            tagView.bindTag(tagName, false);
                        } else {
                            tagView.bindTag(tagName, true);
                        }
                        // The listener receives the same 0-based index that is compared with
                        // getPendingCount above.
                        tagView.setOnClickListener(new PicClickListener(300L, tagView, lorleVanEditFragment2, index));
                        androidx.viewbinding.ViewBinding addBinding = lorleVanEditFragment2.binding;
                        Intrinsics.checkNotNull(addBinding);
                        ((FragmentLorleVanEditBinding) addBinding).tagFlexboxLayout.addView(tagView);
                        // nextIndex is computed at the top of the body, so index advances by
                        // exactly one per tag, in list order.
                        index = nextIndex;
                    }
                    return;
                }
                return;
        }
    }
}
