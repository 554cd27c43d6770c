/*
 * RxJava consumer for a ZalbeLioCommentCell: UPDATE_USER_NAME sets the user name view, and any
 * other type treats the value as the picture list and refreshes the picture RecyclerView.
 */
package app.galnovel.zalbelio;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

import java.util.ArrayList;

import ui.bean.UserNameViewBean;

public final class ZalbeLioCommentPicsConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public static final int UPDATE_USER_NAME = 0;

    public final ZalbeLioCommentCell cell;
    public final int type;

    public ZalbeLioCommentPicsConsumer(ZalbeLioCommentCell cell, int type) {
        this.cell = cell;
        this.type = type;
    }

    @Override
    public void accept(Object object) {
        switch (type) {
            case UPDATE_USER_NAME:
                cell.getBinding().userNameView.setData((UserNameViewBean) object);
                break;
            // Only the list's size is read here. The list is not passed to the adapter, which is
            // just told to redraw from the data it already holds.
            default:
                ArrayList<String> pics = (ArrayList<String>) object;
                // An empty list hides the RecyclerView with GONE, and one or more elements show
                // it.
                if (pics.size() == 0) {
                    cell.getBinding().picsRecyclerView.setVisibility(View.GONE);
                } else {
                    cell.getBinding().picsRecyclerView.setVisibility(View.VISIBLE);
                }

                RecyclerView.Adapter adapter = cell.getBinding().picsRecyclerView.getAdapter();
                // A RecyclerView with no adapter set is skipped instead of notified.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                break;
        }
    }

}
