/*
 * Routes strings and spannable text emitted by RxJava into the submit screen. Id 0 shows a
 * prepared SpannableStringBuilder in the left-count view, keeping any spans it carries. Any other
 * id replaces the question editor's text. A value of a different type than its branch expects
 * fails its cast.
 */
package app.obretix;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ActivityObreTixSubmitBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixSubmitActivity;

public final class ObreTixSubmitTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final ObreTixSubmitActivity activity;

    public ObreTixSubmitTextConsumer(ObreTixSubmitActivity obreTixSubmitActivity, int id) {
        this.id = id;
        this.activity = obreTixSubmitActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                ObreTixSubmitActivity obreTixSubmitActivity = this.activity;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                obreTixSubmitActivity.getBinding().leftCountTextView.setText(spannableStringBuilder);
                return;
            default:
                ObreTixSubmitActivity obreTixSubmitActivity2 = this.activity;
                String questionContent = (String) obj;
                obreTixSubmitActivity2.getBinding().questionContentEditText.setText(questionContent);
                return;
        }
    }
}
