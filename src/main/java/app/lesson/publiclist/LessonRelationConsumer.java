/*
 * Updates the comment bar and follow button of PublicLessonDetailActivity from RxJava values, with
 * the kind fixed at construction choosing the handler. Kind 0 passes an Integer to the fake
 * comment input. Any other kind reads a RelationBean and restyles relationTextView by its result
 * type, setting text, text color and background together so each state fully replaces the last.
 */
package app.lesson.publiclist;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityPublicLessonDetailBinding;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity;

import style.ViewStyler;

import kotlin.jvm.internal.Intrinsics;

public final class LessonRelationConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which branch of accept handles the value
    public final int kind;

    public LessonRelationConsumer(PublicLessonDetailActivity publicLessonDetailActivity, int kind) {
        this.kind = kind;
        this.activity = publicLessonDetailActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                Integer num = (Integer) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                FakeBlackCommentInputView fakeBlackCommentInputView = publicLessonDetailActivity.getBinding2().fakeBlackCommentInputView;
                // A null count fails here with the name "it" rather than later while unboxing.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                fakeBlackCommentInputView.setCommentData(num.intValue());
                return;
            }
            default: {
                PublicLessonDetailActivity publicLessonDetailActivity = this.activity;
                RelationBean relationBean = (RelationBean) obj;
                int initialValue = PublicLessonDetailActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(publicLessonDetailActivity, "this$0");
                // A null result type makes the enum switch throw NullPointerException, which ends
                // the subscription with an error.
                RelationResultType resultType = relationBean.getResultType();
                switch (resultType) {
                    case nothing:
                        // No relation gives white text on a drawable background with the follow
                        // label; setBackgroundResource also replaces any shape background set by
                        // the other two states.
                        publicLessonDetailActivity.getBinding2().relationTextView.setTextColor(Color.parseColor("#ffffff"));
                        publicLessonDetailActivity.getBinding2().relationTextView.setText("关注");
                        publicLessonDetailActivity.getBinding2().relationTextView.setBackgroundResource(R.drawable.bg_relation_032c);
                        break;
                    case onlyAttention:
                        publicLessonDetailActivity.getBinding2().relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        publicLessonDetailActivity.getBinding2().relationTextView.setText("已关注");
                        // The shape is built by ViewStyler from a fully transparent color (alpha
                        // 00 in #00ffffff), two dp sizes converted to pixels (8 dp is 24 px at
                        // density 3) and the same grey as the text.
                        ViewStyler.setShapeBackground(publicLessonDetailActivity.getBinding2().relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        break;
                    case attentionEachOther:
                        // Mutual follow is styled exactly like one-way follow; only the label
                        // differs.
                        publicLessonDetailActivity.getBinding2().relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        publicLessonDetailActivity.getBinding2().relationTextView.setText("互相关注");
                        ViewStyler.setShapeBackground(publicLessonDetailActivity.getBinding2().relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        break;
                    // Any other result type leaves the button showing the previous state's text
                    // and styling.
                    default:
                        break;
                }
                return;
            }
        }
    }

    public final PublicLessonDetailActivity activity;
}
