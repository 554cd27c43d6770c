/*
 * Two RxJava consumers for SynoLorActivity, picked by branch. Branch 0 takes an emitted avatar
 * list and renders it in the avatar strip. Any other branch ignores the emitted list and only
 * tells the recycler view's adapter to redraw all rows.
 */
package app.galnovel.synolor;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * The value reaching accept is cast to ArrayList in both cases, so an emission of another type
 * throws ClassCastException.
 */
public final class SynoLorAvatarConsumer implements Consumer {
    public final int branch;
    public final SynoLorActivity viewer;

    public SynoLorAvatarConsumer(SynoLorActivity viewer, int branch) {
        this.branch = branch;
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object value) {
        switch (branch) {
            case 0:
                {
                    SynoLorActivity activity = viewer;
                    ArrayList avatars = ((ArrayList) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    AvatarHorizontalView avatarHorizontalView = activity.getBinding2().avatarHorizontalView;
                    Intrinsics.checkNotNullExpressionValue(avatarHorizontalView, "binding.avatarHorizontalView");
                    Intrinsics.checkNotNullExpressionValue(avatars, "it");
                    // The whole list is handed to the companion's populate with the flag false.
                    // How many avatars get drawn is left to AvatarHorizontalView.
                    AvatarHorizontalView.Companion.populate(avatarHorizontalView, avatars, false);
                    return;
                }
            default:
                {
                    SynoLorActivity activity = viewer;
                    ArrayList items = ((ArrayList) value);
                    int defaultIndex = SynoLorActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The adapter reads its data elsewhere, so a full notifyDataSetChanged is the
                    // only signal sent here.
                    RecyclerView.Adapter adapter = activity.getBinding2().recyclerView.getAdapter();
                    // Before an adapter is attached, the emission is dropped without error.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
        }
    }
}
