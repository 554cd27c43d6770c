/*
 * Routes two RxJava stream results to LorleVanActivity, and kind chooses the branch so one class
 * serves both subscriptions. Kind 0 takes a Unit signal and only switches the activity to its edit
 * state. Any other kind takes an Integer and writes it, wrapped in fixed text, into the activity's
 * wish count label.
 */
package lorlevan;

import com.pelneto.yasibro.databinding.ActivityLorleVanBinding;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;
import ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LorleVanActivityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final LorleVanActivity activity;
    // Selects which subscription this consumer handles.
    public final int kind;

    public LorleVanActivityConsumer(LorleVanActivity lorleVanActivity, int kind) {
        this.kind = kind;
        this.activity = lorleVanActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 is matched explicitly, so every other value, not just 1, falls through to
        // the count branch.
        switch (this.kind) {
            case 0:
                LorleVanActivity lorleVanActivity = this.activity;
                kotlin.Unit unit = (kotlin.Unit) obj;
                int i = LorleVanActivity.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(lorleVanActivity, "this$0");
                lorleVanActivity.showEditState();
                return;
            default:
                BaseActivity baseActivity = this.activity;
                Integer num = (Integer) obj;
                int i2 = LorleVanActivity.PLACEHOLDER_ID;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("已有");
                // A null Integer is appended by StringBuilder as the text null, so the label would
                // show that word instead of a number.
                stringBuilder.append(num);
                stringBuilder.append("人达成心愿，快来写下你的心愿吧！");
                ((ActivityLorleVanBinding) baseActivity.getBinding()).wishCountTextView.setText(stringBuilder.toString());
                return;
        }
    }
}
