/*
 * Each branch casts the emitted value to the type its id expects (Boolean, Integer or String) and
 * writes it straight into a view of the submit activity's binding. The counters build spannable
 * text with SpanUtils so only the number carries the colour. The essay counter also reads the view
 * model's writeType at each emission, so its limit follows the type current at that moment.
 */
package app.obretix;

import android.graphics.Color;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.ActivityObreTixSubmitBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixSubmitActivity;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType;

/**
 * Routes values to the submit screen. Id 0 toggles the user-info block, id 1 the question-length
 * counter, id 2 the essay's word counter, and any other id the user name.
 */
public final class ObreTixSubmitConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Fixed at construction and never reassigned, so each instance handles one stream.
     */
    public final int id;
    public final ObreTixSubmitActivity activity;

    public ObreTixSubmitConsumer(ObreTixSubmitActivity obreTixSubmitActivity, int id) {
        this.id = id;
        this.activity = obreTixSubmitActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixSubmitActivity obreTixSubmitActivity = this.activity;
                Boolean visible = (Boolean) obj;
                // true shows the block (0, View.VISIBLE), and false removes it from layout (8,
                // View.GONE).
                if (visible.booleanValue()) {
                    obreTixSubmitActivity.getBinding().userInfoLinearLayout.setVisibility(0);
                    return;
                } else {
                    obreTixSubmitActivity.getBinding().userInfoLinearLayout.setVisibility(8);
                    return;
                }
            case 1:
                ObreTixSubmitActivity obreTixSubmitActivity2 = this.activity;
                Integer num = (Integer) obj;
                // coloured count followed by "/200"
                if (num.intValue() > 200) {
                    TextView textView = obreTixSubmitActivity2.getBinding().questionContentCountTextView;
                    com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                    String count = String.valueOf(num);
                    spanTextBuilder.append(count);
                    spanTextBuilder.setForegroundColor(Color.parseColor("#EE6A5B"));
                    spanTextBuilder.append("/200");
                    textView.setText(spanTextBuilder.create());
                    return;
                }
                TextView textView2 = obreTixSubmitActivity2.getBinding().questionContentCountTextView;
                com.blankj.utilcode.util.SpanUtils spanTextBuilder2 = new com.blankj.utilcode.util.SpanUtils();
                String count2 = String.valueOf(num);
                spanTextBuilder2.append(count2);
                spanTextBuilder2.setForegroundColor(Color.parseColor("#0096FF"));
                spanTextBuilder2.append("/200");
                textView2.setText(spanTextBuilder2.create());
                return;
            case 2:
                // The essay's word count, as the modify screen's: blue from 50 words (the error line
                // hidden), red below, then the limit, 550 for the small type, otherwise 600.
                int words = ((Integer) obj).intValue();
                ActivityObreTixSubmitBinding binding = this.activity.getBinding();
                // 49 words give visibility 0 (shown), and 50 words give 8 (gone).
                binding.writeContentErrorTextView.setVisibility(words >= 50 ? 8 : 0);
                // In this chain the colour applies only to the count just appended, not to the
                // limit. Only the lower bound is checked, so 620 words with a non-small type read
                // 620/600 with the count in #0096FF.
                binding.writeContentCountTextView.setText(new com.blankj.utilcode.util.SpanUtils().append(String.valueOf(words))
                        .setForegroundColor(Color.parseColor(words >= 50 ? "#0096FF" : "#ee6a5b"))
                        .append("/" + (this.activity.getViewModel().writeType.getValue() == ObreTixType.small ? 550 : 600)).create());
                return;
            default:
                ObreTixSubmitActivity obreTixSubmitActivity3 = this.activity;
                String userName = (String) obj;
                // Overwrites the user-name field with each emitted string.
                obreTixSubmitActivity3.getBinding().userNameEditText.setText(userName);
                return;
        }
    }
}
