/*
 * Handles practice-overview responses for PracticeOverviewViewModel. Branch 0 stores the common
 * info on the view model and builds two styled texts with SpanUtils. The first is the remaining
 * days followed by a unit, the second is the target listening grade followed by a unit. They go
 * into questionProgressText and dayProgressText, and then the view model is asked to update its
 * progress text. Any other branch uses the value only as a trigger to reload the common info.
 */
package app.practice.listen;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import io.reactivex.rxjava3.functions.Consumer;

public final class PracticeInfoConsumer implements Consumer {
    public final int branch;
    public final PracticeOverviewViewModel owner;

    public PracticeInfoConsumer(PracticeOverviewViewModel practiceOverviewViewModel, int branch) {
        this.branch = branch;
        this.owner = practiceOverviewViewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                PracticeOverviewViewModel viewModel = this.owner;
                AppApiContentBean response = (AppApiContentBean) value;
                // Stored first. A missing body stores null and replaces any earlier info.
                viewModel.commonInfo = (PracticeCommonInfoBean) response.getData();
                io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> behaviorSubject = viewModel.questionProgressText;
                com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                PracticeCommonInfoBean practiceCommonInfoBean = (PracticeCommonInfoBean) response.getData();
                // The dash is the placeholder for both numbers when the body or the field is
                // missing.
                Object targetGrade = "-";
                Object remainDays;
                if (practiceCommonInfoBean == null || (remainDays = practiceCommonInfoBean.getRemainDays()) == null) {
                    remainDays = "-";
                }
                // String.valueOf turns the day count or the dash into text, so 30 gives "30".
                String remainDaysText = String.valueOf(remainDays);
                spanTextBuilder.append(remainDaysText);
                AppApplication.Companion companion = AppApplication.Companion;
                AppApplication context = AppApplication.instance;
                // checkNotNull throws if the application instance or the number font is missing.
                // This branch therefore needs both to be available.
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.number_font);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typeface);
                // SpanUtils styles the segment appended last, so only the number gets the number
                // font at size 20. The second argument true makes that sp. The unit appended
                // afterwards is unstyled.
                spanTextBuilder.setTypeface(typeface);
                spanTextBuilder.setFontSize(20, true);
                spanTextBuilder.append(" 天");
                behaviorSubject.onNext(spanTextBuilder.create());
                // A fresh SpanUtils keeps the first text's styles out of the second. The variable
                // now points at dayProgressText.
                behaviorSubject = viewModel.dayProgressText;
                spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                PracticeCommonInfoBean bean = (PracticeCommonInfoBean) response.getData();
                if (bean != null) {
                    Float targetListenGrade = bean.getTargetListenGrade();
                    if (targetListenGrade != null) {
                        targetGrade = targetListenGrade;
                    }
                }
                // The grade is a Float, so 6.5 prints as 6.5 and 7 as 7.0. A missing grade prints
                // the dash.
                String targetGradeText = String.valueOf(targetGrade);
                spanTextBuilder.append(targetGradeText);
                context = AppApplication.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.number_font);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typeface);
                spanTextBuilder.setTypeface(typeface);
                // Only the grade number is set to white; the day number keeps its default colour.
                spanTextBuilder.setForegroundColor(Color.parseColor("#ffffff"));
                spanTextBuilder.setFontSize(20, true);
                spanTextBuilder.append(" 分");
                behaviorSubject.onNext(spanTextBuilder.create());
                // Called after both subjects have received their new texts.
                viewModel.updateProgressText();
                break;
            }
            default: {
                PracticeOverviewViewModel viewModel = this.owner;
                AppApiContentBean response = (AppApiContentBean) value;
                // Whatever value arrives just triggers loadCommonInfo.
                viewModel.loadCommonInfo();
                break;
            }
        }

    }
}
