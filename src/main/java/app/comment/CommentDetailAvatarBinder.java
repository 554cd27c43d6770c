/*
 * RxJava consumer that pushes one observed value into a CommentDetailCell's binding, with the
 * branch chosen by a kind fixed at construction. Kind 0 casts the emission to a UserAvatarViewBean
 * and sets it on the avatar view. Any other kind casts it to a list of picture strings, tells the
 * picture RecyclerView's adapter its data changed, then shows or hides that RecyclerView.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.CommentDetailCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class CommentDetailAvatarBinder implements Consumer {
    /**
     * Only zero means avatar data; any other value means a picture list, and an emission of the
     * wrong type fails the cast in accept.
     */
    public final int kind;

    public final CommentDetailCell owner;

    public CommentDetailAvatarBinder(CommentDetailCell commentDetailCell, int kind) {
        this.kind = kind;
        this.owner = commentDetailCell;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentDetailCell commentDetailCell = this.owner;
            ArrayList<String> arrayList = (ArrayList) obj;
            // Only a change notice is sent here; the adapter has to hold the same list already. A
            // null adapter is skipped, but visibility is still set.
            RecyclerView.Adapter binderAdapter = commentDetailCell.getBinding().picRecyclerView.getAdapter();
            if (binderAdapter != null) {
                binderAdapter.notifyDataSetChanged();
            }
            // Example: zero pictures give GONE (8), so the row collapses; one or more give VISIBLE
            // (0).
            if (arrayList.size() > 0) {
                commentDetailCell.getBinding().picRecyclerView.setVisibility(0);
            } else {
                commentDetailCell.getBinding().picRecyclerView.setVisibility(8);
            }
        } else {
            CommentDetailCell commentDetailCell2 = this.owner;
            UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
            UserAvatarView userAvatarView = commentDetailCell2.getBinding().userAvatarView;
            userAvatarView.setData(userAvatarViewBean);
        }
    }
}
