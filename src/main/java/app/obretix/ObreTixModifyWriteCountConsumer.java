/*
 * Handles two RxJava streams for the modify screen. With id 0 a string becomes the submit time.
 * With any other id an Integer drives the written-content counter and its error line. The
 * counter's limit depends on the view model's writeType, read when each count arrives, so a type
 * change shows up only with the next count.
 */
package app.obretix;

import android.graphics.Color;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType;

public final class ObreTixModifyWriteCountConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixModifyActivity activity;

    public ObreTixModifyWriteCountConsumer(ObreTixModifyActivity obreTixModifyActivity, int id) {
        this.id = id;
        this.activity = obreTixModifyActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixModifyActivity obreTixModifyActivity = this.activity;
                String submitTime = (String) obj;
                obreTixModifyActivity.getBinding().submitTimeTextView.setText(submitTime);
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                Integer num = (Integer) obj;
                // limit shown after the count: 550 for the small type, otherwise 600
                int maxCount;
                // The value is compared by reference to ObreTixType.small, so null or any other
                // constant gives 600.
                if (obreTixModifyActivity2.getViewModel().writeType.getValue() == ObreTixType.small) {
                    maxCount = 550;
                } else {
                    maxCount = 600;
                }
                // 50 is the threshold: a count of 50 hides the error line and colours the count
                // #0096FF. A count of 49 shows the error and uses #ee6a5b; for example, 49 with
                // the small type renders as 49/550.
                if (num.intValue() >= 50) {
                    obreTixModifyActivity2.getBinding().writeContentErrorTextView.setVisibility(8);
                    TextView textView = obreTixModifyActivity2.getBinding().writeContentCountTextView;
                    com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                    String count = String.valueOf(num);
                    spanTextBuilder.append(count);
                    spanTextBuilder.setForegroundColor(Color.parseColor("#0096FF"));
                    spanTextBuilder.append("/" + maxCount);
                    textView.setText(spanTextBuilder.create());
                    return;
                }
                // Every count below 50, including 0, lands here; 0 is View.VISIBLE.
                obreTixModifyActivity2.getBinding().writeContentErrorTextView.setVisibility(0);
                TextView textView2 = obreTixModifyActivity2.getBinding().writeContentCountTextView;
                com.blankj.utilcode.util.SpanUtils spanTextBuilder2 = new com.blankj.utilcode.util.SpanUtils();
                String count2 = String.valueOf(num);
                spanTextBuilder2.append(count2);
                spanTextBuilder2.setForegroundColor(Color.parseColor("#ee6a5b"));
                spanTextBuilder2.append("/" + maxCount);
                textView2.setText(spanTextBuilder2.create());
                return;
        }
    }
}
