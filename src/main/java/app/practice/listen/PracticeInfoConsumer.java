package app.practice.listen;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Branch 0 stores the common info and publishes two styled texts. Any other branch ignores its
 * value and reloads the common info.
 */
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
                // Stored even when the response data is null.
                viewModel.commonInfo = (PracticeCommonInfoBean) response.getData();
                io.reactivex.rxjava3.subjects.BehaviorSubject<SpannableStringBuilder> behaviorSubject = viewModel.questionProgressText;
                k5.p_2 spanTextBuilder = new k5.p_2();
                PracticeCommonInfoBean practiceCommonInfoBean = (PracticeCommonInfoBean) response.getData();
                // "-" is shown when the target grade or the remaining days are missing.
                Object targetGrade = "-";
                Object remainDays;
                if (practiceCommonInfoBean == null || (remainDays = practiceCommonInfoBean.getRemainDays()) == null) {
                    remainDays = "-";
                }
                String remainDaysText = String.valueOf(remainDays);
                spanTextBuilder.c();
                spanTextBuilder.y = 0;
                spanTextBuilder.a = remainDaysText;
                AppApplication companion = AppApplication.Companion;
                AppApplication context = AppApplication.instance;
                w.Intrinsics.checkNotNull(context);
                Typeface typeface = b1.f.a(context, 2131296256);
                w.Intrinsics.checkNotNull(typeface);
                spanTextBuilder.l = typeface;
                spanTextBuilder.g(20, true);
                spanTextBuilder.c();
                spanTextBuilder.y = 0;
                spanTextBuilder.a = " 天";
                behaviorSubject.onNext(spanTextBuilder.d());
                behaviorSubject = viewModel.dayProgressText;
                spanTextBuilder = new k5.p_2();
                PracticeCommonInfoBean bean = (PracticeCommonInfoBean) response.getData();
                if (bean != null) {
                    Float targetListenGrade = bean.getTargetListenGrade();
                    if (targetListenGrade != null) {
                        targetGrade = targetListenGrade;
                    }
                }
                // String.valueOf on a Float keeps a decimal, so a target of 7 shows as "7.0" and
                // 6.5 as "6.5".
                String targetGradeText = String.valueOf(targetGrade);
                spanTextBuilder.c();
                spanTextBuilder.y = 0;
                spanTextBuilder.a = targetGradeText;
                context = AppApplication.instance;
                w.Intrinsics.checkNotNull(context);
                typeface = b1.f.a(context, 2131296256);
                w.Intrinsics.checkNotNull(typeface);
                spanTextBuilder.l = typeface;
                // Only the target grade number is set to white; the remaining-days number keeps
                // the builder's default color.
                spanTextBuilder.c = Color.parseColor("#ffffff");
                spanTextBuilder.g(20, true);
                spanTextBuilder.c();
                spanTextBuilder.y = 0;
                spanTextBuilder.a = " 分";
                behaviorSubject.onNext(spanTextBuilder.d());
                // Runs only after both texts have been published.
                viewModel.updateProgressText();
                break;
            }
            default: {
                PracticeOverviewViewModel viewModel = this.owner;
                AppApiContentBean response = (AppApiContentBean) value;
                // The value is never read, so any emission triggers a reload.
                viewModel.loadCommonInfo();
                break;
            }
        }

    }
}
