/*
 * Two RxJava consumers for SynoLorActivity, picked by branch. Branch 0 writes an emitted subtitle
 * string into the subtitle view. Any other branch receives the selected FilterType and shows its
 * text form in the filter label.
 */
package app.galnovel.synolor;

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The emission is cast to String in branch 0 and to FilterType otherwise; a mismatched emission
 * throws ClassCastException.
 */
public final class SynoLorSubTitleConsumer implements Consumer {
    public final int branch;
    public final SynoLorActivity viewer;

    public SynoLorSubTitleConsumer(SynoLorActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }


    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorActivity activity = viewer;
                    String subTitle = ((String) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding2().subTitleTextView.setText(subTitle);
                    return;
                }
            default:
                {
                    SynoLorActivity activity = viewer;
                    FilterType filterType = ((FilterType) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The label text comes entirely from FilterType's covertString, so adding a
                    // filter value needs only that method to return its text.
                    activity.getBinding2().filterTextView.setText(filterType.covertString());
                    return;
                }
        }
    }
}
