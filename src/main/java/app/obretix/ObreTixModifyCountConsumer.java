package app.obretix;

import android.graphics.Color;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.ActivityObreTixModifyBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity;

/**
 * Routes values to the modify screen's title and question-length counter. The id picks which.
 */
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
                ((ActivityObreTixModifyBinding) obreTixModifyActivity.getBinding()).titleTextView.setText(title);
                return;
            default:
                ObreTixModifyActivity obreTixModifyActivity2 = this.activity;
                Integer num = (Integer) obj;
                // coloured count followed by "/200"
                if (num.intValue() > 200) {
                    TextView textView = ((ActivityObreTixModifyBinding) obreTixModifyActivity2.getBinding()).questionContentCountTextView;
                    k5.p_2 spanTextBuilder = new k5.p_2();
                    String count = String.valueOf(num);
                    spanTextBuilder.c();
                    spanTextBuilder.y = 0;
                    spanTextBuilder.a = count;
                    spanTextBuilder.c = Color.parseColor("#EE6A5B");
                    spanTextBuilder.c();
                    spanTextBuilder.y = 0;
                    spanTextBuilder.a = "/200";
                    textView.setText(spanTextBuilder.d());
                    return;
                }
                TextView textView2 = ((ActivityObreTixModifyBinding) obreTixModifyActivity2.getBinding()).questionContentCountTextView;
                k5.p_2 spanTextBuilder2 = new k5.p_2();
                String count2 = String.valueOf(num);
                spanTextBuilder2.c();
                spanTextBuilder2.y = 0;
                spanTextBuilder2.a = count2;
                spanTextBuilder2.c = Color.parseColor("#0096FF");
                spanTextBuilder2.c();
                spanTextBuilder2.y = 0;
                spanTextBuilder2.a = "/200";
                textView2.setText(spanTextBuilder2.d());
                return;
        }
    }
}
