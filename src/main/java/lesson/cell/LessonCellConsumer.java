/*
 * Reacts to two streams of a public lesson cell, chosen by kind. Kind 0 receives an image URL and
 * loads it into the cell's picture view. Every other kind receives a Unit signal and restyles the
 * lesson state label from the view model's current living state. That state sets the label's
 * background, text and color and the live layout's visibility, and for one state the appointment
 * view model is consulted too.
 */
package lesson.cell;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;

import utils.DensityUtils2;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Unit;

/**
 * One class serves both streams; the kind passed to the constructor fixes which branch every call
 * takes.
 */
public final class LessonCellConsumer implements Consumer {
    public final int kind;
    public final PublicLessonCell owner;

    public LessonCellConsumer(PublicLessonCell owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                PublicLessonCell publicLessonCell = owner;
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(publicLessonCell, "this$0");
                ImageView imageView = publicLessonCell.getBinding().picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                try {
                    Context context = imageView.getContext();
                    // The image is center-cropped and given 16 dp rounded corners, converted to
                    // pixels. Any exception during the load is caught, leaving the view as it was
                    // and not reaching the stream.
                    Glide.with(context)
                            .asDrawable()
                            .load(url)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(16.0f))))
                            .into(imageView);
                } catch (Exception unused) {
                }
                return;
            }
            default: {
                PublicLessonCell this$0 = owner;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                LessonLivingState state = this$0.getVm().getLivingState().getValue();
                // Position of the state in the compiler-generated when mapping, -1 when unknown
                int stateIndex = state == null ? -1 : home.live.LiveItemCellView.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$lesson$main$models$LessonLivingState[state.ordinal()];
                // Only indices 1 to 4 restyle the cell. Any other value, including -1 for a null
                // state, returns with the views left as they were.
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex != 3) {
                            if (stateIndex == 4) {
                                // Visibility 4 is View.INVISIBLE, which hides the live layout but
                                // keeps its space; index 2 uses 0, View.VISIBLE.
                                this$0.getBinding().liveLinearLayout.setVisibility(4);
                                this$0.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.public_class_payback);
                                this$0.getBinding().lessonStateTextView.setText("看回放");
                                this$0.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#0096FF"));
                                return;
                            }
                            return;
                        }
                        this$0.getBinding().liveLinearLayout.setVisibility(4);
                        this$0.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.public_class_alreadyend);
                        this$0.getBinding().lessonStateTextView.setText("已结束");
                        this$0.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#8E95A3"));
                        return;
                    }
                    this$0.getBinding().liveLinearLayout.setVisibility(0);
                    this$0.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.public_class_goto);
                    this$0.getBinding().lessonStateTextView.setText("去上课");
                    this$0.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                    return;
                }
                this$0.getBinding().liveLinearLayout.setVisibility(4);
                // For index 1 the label depends on the appointment state, and the appointed and
                // not-appointed cases each get their own background, text and color. getValue() is
                // used directly, so the appointment state must already hold a value.
                if (this$0.getVm().getAppointmentViewModel().getAppointState().getValue().isAppointed()) {
                    this$0.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.public_class_notopen);
                    this$0.getBinding().lessonStateTextView.setText("已预约");
                    this$0.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                this$0.getBinding().lessonStateTextView.setBackgroundResource(R.drawable.public_class_statejoin);
                this$0.getBinding().lessonStateTextView.setText("我要预约");
                this$0.getBinding().lessonStateTextView.setTextColor(Color.parseColor("#FFFFFF"));
                return;
            }
        }
    }
}
