/*
 * Copies RxJava values into the comment bar and teacher details of PublicLessonDetailActivity,
 * with the kind fixed at construction choosing the handler: kind 0 passes a ZanBean to the fake
 * comment input, kind 1 sets the teacher name, and any other kind sets the live time text.
 */
package app.lesson.publiclist;

import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PublicLessonBindingConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which branch of accept handles the value
    public final int kind;

    /**
     * The activity and kind are fixed for the consumer's life, and every branch reads the binding
     * through this activity.
     */
    public PublicLessonBindingConsumer(PublicLessonDetailActivity publicLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = publicLessonDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                ZanBean zanBean = (ZanBean) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                FakeBlackCommentInputView fakeBlackCommentInputView = publicLessonDetailActivity.getBinding2().fakeBlackCommentInputView;
                // A null ZanBean fails here with the name "it" instead of reaching setZanData.
                Intrinsics.checkNotNullExpressionValue(zanBean, "it");
                fakeBlackCommentInputView.setZanData(zanBean);
                return;
            }
            case 1: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                String teacherName = (String) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // A null name shows as empty text.
                publicLessonDetailActivity.getBinding2().teacherNameTextView.setText(teacherName);
                return;
            }
            default: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                String liveTime = (String) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // The string is shown as given, with no formatting here, so the stream must supply
                // display-ready text; null shows as empty.
                publicLessonDetailActivity.getBinding2().liveTimeTextView.setText(liveTime);
                return;
            }
        }
    }

    public final PublicLessonDetailActivity activity;
}
