/*
 * Two RxJava consumers for SynoLorActivity, picked by branch. Branch 0 treats any Unit emission as
 * a trigger to reload the topic list through the view model. Any other branch writes an emitted
 * view-count string straight into its text view.
 */
package app.galnovel.synolor;

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

public final class SynoLorDataConsumer implements Consumer {
    public final int branch;
    public final SynoLorActivity viewer;

    public SynoLorDataConsumer(SynoLorActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorActivity activity = viewer;
                    // The Unit carries no data; the cast only enforces the emission type, and any
                    // other type throws ClassCastException.
                    Unit unit = ((Unit) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Every emission starts a new load; this consumer does nothing to merge or
                    // drop repeated triggers.
                    activity.getViewModel().loadTopics();
                    return;
                }
            default:
                {
                    SynoLorActivity activity = viewer;
                    String viewCount = ((String) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The string is shown as given, with no formatting or suffix added here.
                    activity.getBinding2().viewCountTextView.setText(viewCount);
                    return;
                }
        }
    }
}
