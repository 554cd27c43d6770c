/*
 * RxJava consumer that writes one kind of emitted value into a CommentCellView's binding, with the
 * kind fixed at construction choosing the branch. Kind 0 treats each emission as a
 * UserAvatarViewBean for the avatar view. Any other kind treats it as a list of picture strings:
 * it refreshes the picture RecyclerView's adapter and shows or hides that list.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.CommentCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class CommentAvatarBinder implements Consumer {
    /**
     * Zero selects the avatar branch; every non-zero value selects the picture-list branch, so
     * emissions must match this type or the cast in accept throws ClassCastException.
     */
    public final int kind;

    public final CommentCellView owner;

    public CommentAvatarBinder(CommentCellView commentCellView, int kind) {
        this.kind = kind;
        this.owner = commentCellView;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentCellView commentCellView = this.owner;
            ArrayList<String> arrayList = (ArrayList) obj;
            // The adapter is only notified here and is not given the list, so it must already read
            // the same data source; a missing adapter is skipped.
            RecyclerView.Adapter binderAdapter = commentCellView.getBinding().picRecyclerView.getAdapter();
            if (binderAdapter != null) {
                binderAdapter.notifyDataSetChanged();
            }
            // Example: an empty list gives GONE (8), removing the row's space, while one or more
            // entries give VISIBLE (0).
            if (arrayList.size() > 0) {
                commentCellView.getBinding().picRecyclerView.setVisibility(0);
            } else {
                commentCellView.getBinding().picRecyclerView.setVisibility(8);
            }
        } else {
            CommentCellView commentCellView2 = this.owner;
            UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
            UserAvatarView userAvatarView = commentCellView2.getBinding().userAvatarView;
            userAvatarView.setData(userAvatarViewBean);
        }
    }
}
