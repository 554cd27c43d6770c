/*
 * Updates two parts of ZalbeLioActivity by index. Index 0 fills the horizontal avatar row from a
 * list, and any other index tells the main RecyclerView's adapter that its data changed.
 */
package app.zalbelio;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityZalbeLioBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ZalbeLioListConsumer implements Consumer {
    public final int index;
    public final ZalbeLioActivity activity;

    public ZalbeLioListConsumer(ZalbeLioActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioActivity activity = this.activity;
                ArrayList avatars = (ArrayList) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                AvatarHorizontalView avatarHorizontalView = activity.getBinding().avatarHorizontalView;
                // The avatar list is passed through as received, with the flag argument false.
                AvatarHorizontalView.Companion.populate(avatarHorizontalView, avatars, false);
                return;
            }
            default: {
                ZalbeLioActivity activity = this.activity;
                ArrayList list = (ArrayList) obj;
                int initialPosition = ZalbeLioActivity.INITIAL_POSITION;
                // Only the notification matters here. The list payload is unused, and nothing
                // happens when no adapter is attached.
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
