/*
 * Feeds two RxJava streams into the modify screen. With id 0 a string becomes the title, and with
 * any other id an Integer becomes the question-length counter. The counter is built with SpanUtils
 * so only the number is coloured: #EE6A5B once it passes 200, #0096FF otherwise, followed by a
 * fixed /200.
 */
package app.obretix;

import android.graphics.Color;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;

public final class ObreTixModifyCountConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixModifyActivity activity;

    public ObreTixModifyCountConsumer(ObreTixModifyActivity obreTixModifyActivity, int id) {
        this.id = id;
        this.activity = obreTixModifyActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixModifyActivity obreTixModifyActivity = this.activity;
                String title = (String) obj;
                obreTixModifyActivity.getBinding().titleTextView.setText(title);
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                Integer num = (Integer) obj;
                // coloured count followed by "/200"
                if (num.intValue() > 200) {
                    TextView textView = obreTixModifyActivity2.getBinding().questionContentCountTextView;
                    com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                    String count = String.valueOf(num);
                    spanTextBuilder.append(count);
                    spanTextBuilder.setForegroundColor(Color.parseColor("#EE6A5B"));
                    spanTextBuilder.append("/200");
                    textView.setText(spanTextBuilder.create());
                    return;
                }
                // Every value up to 200, including zero or a negative number, takes this branch.
                TextView textView2 = obreTixModifyActivity2.getBinding().questionContentCountTextView;
                com.blankj.utilcode.util.SpanUtils spanTextBuilder2 = new com.blankj.utilcode.util.SpanUtils();
                String count2 = String.valueOf(num);
                spanTextBuilder2.append(count2);
                spanTextBuilder2.setForegroundColor(Color.parseColor("#0096FF"));
                spanTextBuilder2.append("/200");
                textView2.setText(spanTextBuilder2.create());
                return;
        }
    }
}
