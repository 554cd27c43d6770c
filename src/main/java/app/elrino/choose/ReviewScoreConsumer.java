/*
 * Fills the report's score views from an emitted value. Type 0 shows a String band score. Any
 * other type expects a List of four Numbers and passes them to the synthesis score component.
 */
package app.elrino.choose;

import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewScoreConsumer implements Consumer {
    public final int consumerType;
    public final ElriNoReportActivity activity;

    public ReviewScoreConsumer(ElriNoReportActivity elriNoReportActivity, int type) {
        this.consumerType = type;
        this.activity = elriNoReportActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.consumerType) {
            default: {
                ElriNoReportActivity activity = this.activity;
                List data = (List)object;
                // Lists of any other size are dropped without any visible change or error.
                if (data.size() == 4) {
                    // The second and third list elements are swapped when passed: the list order
                    // [a, b, c, d] becomes setScores(a, c, b, d). Every element must be a Number.
                    activity.getBinding().synthesisScoreComponentView.setScores(((Number)data.get(0)).floatValue(), ((Number)data.get(2)).floatValue(), ((Number)data.get(1)).floatValue(), ((Number)data.get(3)).floatValue());
                    break;
                }
                break;
            }
            case 0: {
                ElriNoReportActivity activity = this.activity;
                String bandScore = (String)object;
                activity.getBinding().bandScoreTextView.setText((CharSequence)bandScore);
            }
        }
    }
}
