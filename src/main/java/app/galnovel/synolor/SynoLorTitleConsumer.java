/*
 * Two RxJava consumers for SynoLorActivity, picked by branch. Branch 0 sets the topic title on
 * both title views. Any other branch treats a Unit emission as "loading finished" and stops the
 * refresh layout's refresh and load-more indicators.
 */
package app.galnovel.synolor;

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Branch 0 expects a String and the other branch a Unit; another type throws ClassCastException.
 */
public final class SynoLorTitleConsumer implements Consumer {
    public final int branch;
    public final SynoLorActivity viewer;
    public SynoLorTitleConsumer(SynoLorActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorActivity activity = viewer;
                    String title = ((String) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.getBinding2().titleTextView.setText(title);
                    // The left title is kept in sync here even while hidden, because
                    // AppBarOffsetListener makes it visible only when the app bar collapses.
                    activity.getBinding2().leftTitleTextView.setText(title);
                    return;
                }
            default:
                {
                    SynoLorActivity activity = viewer;
                    Unit unit = ((Unit) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Both indicators are finished on every signal, so one completion event stops
                    // whichever of pull-refresh or load-more was running.
                    activity.getBinding2().smartRefreshLayout.finishRefresh();
                    activity.getBinding2().smartRefreshLayout.finishLoadMore();
                    return;
                }
        }
    }
}
