/*
 * Copies the fields of a write-service info response, or a plain title string, into UI state
 * chosen by a type code: a submit guard, a submit screen, the main screen or a list cell. The
 * target is held as Object and cast per branch, so the type code and the target class must match
 * or accept fails with a ClassCastException. Missing fields fall back to 0, false or an empty
 * string, so every subject still receives a value.
 */
package app.quavatra;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.garnorex.ObreTixMainItemCell;

public final class ObreTixConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final int type;
    /**
     * Receiver of the update. Its required class depends on the type: 0 is the guard, 1 the submit
     * view model, 2 the main view model, and any other code a main item cell.
     */
    public final Object target;

    public ObreTixConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ObreTixSubmitGuard obreTixSubmitGuard = (ObreTixSubmitGuard) this.target;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixSubmitGuard, "this$0");
                // The whole info is kept on the guard first, and then its right count and writing
                // flag are published separately.
                obreTixSubmitGuard.setInfo((ObreTixInfoBean) appApiContentBean.getData());
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> rightCountSubject = obreTixSubmitGuard.getRightCount();
                ObreTixInfoBean info = (ObreTixInfoBean) appApiContentBean.getData();
                Integer rightCount;
                // A missing info or a missing count publishes 0.
                rightCountSubject.onNext((info == null || (rightCount = info.getRightCount()) == null) ? 0 : rightCount);
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> showDialogSubject = obreTixSubmitGuard.showDialog;
                ObreTixInfoBean info2 = (ObreTixInfoBean) appApiContentBean.getData();
                Boolean hasWriting;
                // The dialog flag follows hasWriting and is false when the info or the field is
                // absent.
                showDialogSubject.onNext((info2 == null || (hasWriting = info2.getHasWriting()) == null) ? false : hasWriting);
                return;

            case 1:
                ObreTixSubmitViewModel obreTixSubmitViewModel = (ObreTixSubmitViewModel) this.target;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixSubmitViewModel, "this$0");
                // SpanUtils styling calls apply to the piece appended just before them, so only
                // the padded count gets the number font, the colour and the 16sp size. With 3
                // remaining, the text is the prefix, then " 3 " styled, then the suffix.
                com.blankj.utilcode.util.SpanUtils spanBuilder = new com.blankj.utilcode.util.SpanUtils();
                spanBuilder.append("剩余");
                ObreTixInfoBean info3 = (ObreTixInfoBean) appApiContentBean2.getData();
                Integer remaining;
                spanBuilder.append(" " + ((info3 == null || (remaining = info3.getRightCount()) == null) ? 0 : remaining) + ' ');
                AppApplication application = AppApplication.instance;
                // AppApplication.instance must already be set and the font resource must load; if
                // either is null, the Kotlin checks stop the call with a NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNull(application);
                Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(application, R.font.number_font);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typeface);
                spanBuilder.setTypeface(typeface);
                spanBuilder.setForegroundColor(Color.parseColor("#333643"));
                spanBuilder.setFontSize(16, true);
                spanBuilder.append("次");
                SpannableStringBuilder text = spanBuilder.create();
                obreTixSubmitViewModel.wordCountText.onNext(text);
                return;

            case 2:
                ObreTixViewModel obreTixViewModel = (ObreTixViewModel) this.target;
                AppApiContentBean appApiContentBean3 = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixViewModel, "this$0");
                com.blankj.utilcode.util.SpanUtils spanBuilder2 = new com.blankj.utilcode.util.SpanUtils();
                spanBuilder2.append("剩余");
                ObreTixInfoBean info4 = (ObreTixInfoBean) appApiContentBean3.getData();
                Integer remaining2;
                // Builds the same styled remaining-count text as the submit screen, here from the
                // main screen's info.
                spanBuilder2.append(" " + ((info4 == null || (remaining2 = info4.getRightCount()) == null) ? 0 : remaining2) + ' ');
                AppApplication application2 = AppApplication.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNull(application2);
                Typeface typeface2 = androidx.core.content.res.ResourcesCompat.getFont(application2, R.font.number_font);
                kotlin.jvm.internal.Intrinsics.checkNotNull(typeface2);
                spanBuilder2.setTypeface(typeface2);
                int color = Color.parseColor("#333643");
                spanBuilder2.setForegroundColor(color);
                spanBuilder2.setFontSize(16, true);
                spanBuilder2.append("次");
                obreTixViewModel.getContentText().onNext(spanBuilder2.create());
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> firstExperienceSubject = obreTixViewModel.isExperience();
                ObreTixInfoBean info5 = (ObreTixInfoBean) appApiContentBean3.getData();
                Boolean ifFirstExperience;
                // The experience flag defaults to false and the nickname to "" when the info or
                // the field is absent.
                firstExperienceSubject.onNext((info5 == null || (ifFirstExperience = info5.getIfFirstExperience()) == null) ? false : ifFirstExperience);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> scoreTextSubject = obreTixViewModel.scoreText;
                ObreTixInfoBean info6 = (ObreTixInfoBean) appApiContentBean3.getData();
                String nickName;
                if (info6 == null || (nickName = info6.getNickName()) == null) {
                    nickName = "";
                }
                scoreTextSubject.onNext(nickName);
                ObreTixInfoBean info7 = (ObreTixInfoBean) appApiContentBean3.getData();
                Float targetGrade = info7 != null ? info7.getTargetWriteGrade() : null;
                // A null or zero target grade publishes "", so no target is shown. Otherwise the
                // float's string form is published, so 6.5f gives "6.5".
                if (targetGrade != null && !kotlin.jvm.internal.Intrinsics.areEqual(targetGrade, 0.0F)) {
                    obreTixViewModel.targetScore.onNext(String.valueOf(targetGrade));
                    return;
                } else {
                    obreTixViewModel.targetScore.onNext("");
                    return;
                }

            default:
                ObreTixMainItemCell obreTixMainItemCell = (ObreTixMainItemCell) this.target;
                String title = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixMainItemCell, "this$0");
                // Any type code other than 0, 1 and 2 treats the value as a title string for the
                // cell.
                obreTixMainItemCell.getBinding().titleTextView.setText(title);
        }
    }
}
