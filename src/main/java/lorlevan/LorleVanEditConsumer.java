/*
 * Handles two fragment-side streams, with kind selecting the branch. Kind 0 takes a Boolean: true
 * creates a PublishProgressDialog, stores it in wishPresenter and shows it, and false dismisses
 * whatever dialog wishPresenter holds. Any other kind puts a Spanned value into relContentTextView
 * through the fragment's view binding. Kind 0 does nothing while the fragment has no Context.
 */
package lorlevan;

import android.content.Context;
import android.text.Spanned;

import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import ui.base.BaseFragment;
import ui.bean.PublishProgressDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanEditConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanEditFragment fragment;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanEditConsumer(LorleVanEditFragment lorleVanEditFragment, int kind) {
        this.kind = kind;
        this.fragment = lorleVanEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LorleVanEditFragment lorleVanEditFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(lorleVanEditFragment, "this$0");
                Context context = lorleVanEditFragment.getContext();
                // getContext() is null while the fragment is not attached to a host, so progress
                // events arriving then are ignored.
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    if (bool.booleanValue()) {
                        (lorleVanEditFragment.wishPresenter = new PublishProgressDialog(context)).show();
                        return;
                    }
                    android.app.Dialog dialog = lorleVanEditFragment.wishPresenter;
                    // A false that arrives before any true finds wishPresenter null and does
                    // nothing.
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                Spanned spanned = (Spanned) obj;
                int i2 = LorleVanEditFragment.requestCode;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                androidx.viewbinding.ViewBinding binding = baseFragment.binding;
                // checkNotNull throws a NullPointerException here if the binding is null, before
                // the cast and setText are reached.
                Intrinsics.checkNotNull(binding);
                ((FragmentLorleVanEditBinding) binding).relContentTextView.setText(spanned);
                return;
        }
    }
}
