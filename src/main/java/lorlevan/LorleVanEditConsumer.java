package lorlevan;

import android.content.Context;
import android.text.Spanned;

import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding;
import ui.base.BaseFragment;
import ui.bean.PublishProgressDialog;

import w.o_2;

/**
 * Kind 0 shows or dismisses the progress dialog from a Boolean; any other kind sets the related
 * content text.
 */
public final class LorleVanEditConsumer implements on.f {
    public final LorleVanEditFragment fragment;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanEditConsumer(LorleVanEditFragment lorleVanEditFragment, int i) {
        this.kind = i;
        this.fragment = lorleVanEditFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LorleVanEditFragment lorleVanEditFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = LorleVanEditFragment.requestCode;
                o_2.j(lorleVanEditFragment, "this$0");
                Context context = lorleVanEditFragment.getContext();
                // A detached fragment has no context, so the emission is dropped.
                if (context != null) {
                    o_2.i(bool, "it");
                    if (bool.booleanValue()) {
                        (lorleVanEditFragment.wishPresenter = new PublishProgressDialog(context)).show();
                        return;
                    }
                    g.n_2 dialog = lorleVanEditFragment.wishPresenter;
                    // A false that arrives before any dialog was shown does nothing.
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
                o_2.j(baseFragment, "this$0");
                k2.a_2 binding = baseFragment.binding;
                // The binding must still exist, so this may only run while the fragment's view is
                // alive.
                o_2.h(binding);
                ((FragmentLorleVanEditBinding) binding).relContentTextView.setText(spanned);
                return;
        }
    }
}
