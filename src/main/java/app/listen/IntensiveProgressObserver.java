/*
 * Updates the intensive listening activity from two streams, with the behaviour picked by the type
 * code. Type 0 takes a Boolean and shows or removes the seek-time label. Any other type takes a
 * zero-based Integer index and writes a two-colour "position/total" counter. The total comes from
 * the shared model's item list at the moment the index arrives, so that list must already hold a
 * value.
 */
package app.listen;

import android.graphics.Color;
import android.widget.TextView;

import app.audioplayer.ListenDetailIntensiveActivityModel;
import com.pelneto.yasibro.databinding.ActivityListenDetailIntensiveBinding;
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity;
import ui.base.BaseActivity;
import utils.SpanTextBuilder;

public final class IntensiveProgressObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final ListenDetailIntensiveActivity activity;

    public IntensiveProgressObserver(ListenDetailIntensiveActivity listenDetailIntensiveActivity, int type) {
        this.type = type;
        this.activity = listenDetailIntensiveActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = ListenDetailIntensiveActivity.INITIAL_INDEX;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a false value also releases
                // the label's layout space instead of just hiding it.
                if (bool.booleanValue()) {
                    ((ActivityListenDetailIntensiveBinding) baseActivity.getBinding2()).seekTimeTextView.setVisibility(0);
                    return;
                } else {
                    ((ActivityListenDetailIntensiveBinding) baseActivity.getBinding2()).seekTimeTextView.setVisibility(8);
                    return;
                }
            default:
                BaseActivity baseActivity2 = this.activity;
                Integer num = (Integer) obj;
                int i2 = ListenDetailIntensiveActivity.INITIAL_INDEX;
                TextView textView = ((ActivityListenDetailIntensiveBinding) baseActivity2.getBinding2()).progressTextView;
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                // The index is zero-based, so one is added for display. For example, index 4 with
                // a 12-item list renders "5/12".
                spanTextBuilder.append(num.intValue() + 1 + "/");
                // The two colour assignments sit between and after the appends. Keep that
                // append-then-colour order when changing the segments, because it decides which
                // colour goes with which part.
                spanTextBuilder.foregroundColor = Color.parseColor("#333643");
                ListenDetailIntensiveActivityModel listenDetailIntensiveActivityModel = ListenDetailIntensiveActivityModel.INSTANCE;
                // getValue() must return a list here. If nothing has been published to
                // listItemsSubject yet, size() is called on null.
                spanTextBuilder.append(String.valueOf(ListenDetailIntensiveActivityModel.listItemsSubject.getValue().size()));
                spanTextBuilder.foregroundColor = Color.parseColor("#8D95A4");
                textView.setText(spanTextBuilder.create());
                return;
        }
    }
}
