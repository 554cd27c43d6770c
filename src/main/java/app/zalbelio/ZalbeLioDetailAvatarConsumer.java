/*
 * Binds two Rx streams on ZalbeLioDetailActivity by index. Index 0 hands a UserAvatarViewBean to
 * the avatar view, and any other index reacts to a changed list by rebinding the main
 * RecyclerView.
 */
package app.zalbelio;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityZalbeLioDetailBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import io.reactivex.rxjava3.functions.Consumer;
import ui.bean.UserAvatarViewBean;

import java.util.ArrayList;

public final class ZalbeLioDetailAvatarConsumer implements Consumer {
    public final int index;
    public final ZalbeLioDetailActivity activity;

    public ZalbeLioDetailAvatarConsumer(ZalbeLioDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioDetailActivity activity = this.activity;
                UserAvatarViewBean it = (UserAvatarViewBean) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                UserAvatarView userAvatarView = activity.getBinding().userAvatarView;
                // The bean is passed through unchanged, and the view does its own rendering.
                userAvatarView.setData(it);
                return;
            }
            default: {
                ZalbeLioDetailActivity activity = this.activity;
                ArrayList list = (ArrayList) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                // The list payload itself is never read; the adapter is only told that its whole
                // data set changed. If no adapter is attached yet, the update is skipped.
                RecyclerView.Adapter adapter = activity.getBinding().recyclerView.getAdapter();
                if (adapter != null) {
                    // notifyDataSetChanged rebinds every visible row, whatever actually changed.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
