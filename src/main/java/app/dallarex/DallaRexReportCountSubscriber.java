/*
 * Writes report texts from two streams chosen by type: type 0 sets the question count as given,
 * and any other type sets the comprehensive advice.
 */
package app.dallarex;

import android.text.Html;

import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity;

public final class DallaRexReportCountSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportActivity activity;

    public DallaRexReportCountSubscriber(DallaRexReportActivity dallaRexReportActivity, int type) {
        this.type = type;
        this.activity = dallaRexReportActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportActivity dallaRexReportActivity = this.activity;
                String questionCount = (String) obj;
                dallaRexReportActivity.getBinding().questionCountTextView.setText(questionCount);
                return;
            default:
                DallaRexReportActivity dallaRexReportActivity2 = this.activity;
                String comprehensiveAdvice = (String) obj;
                // Html.fromHtml turns tags in the advice into styled spans, so markup shows as
                // formatting instead of raw text.
                dallaRexReportActivity2.getBinding().comprehensiveAdviceTextView.setText(Html.fromHtml(comprehensiveAdvice));
                return;
        }
    }
}
