/*
 * RxJava consumer for a CommentCellView where kind 0 sets a UserNameViewBean on the name view, and
 * any other kind takes the sub-comment list, refreshes the sub-comment RecyclerView's adapter and
 * shows it only when the list has entries.
 */
package app.comment;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.CommentCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserNameViewBean;

public final class CommentNameBinder implements Consumer {
    /**
     * Zero expects a UserNameViewBean and every non-zero value an ArrayList; the casts in accept
     * rely on this pairing.
     */
    public final int kind;

    public final CommentCellView owner;

    public CommentNameBinder(CommentCellView commentCellView, int kind) {
        this.kind = kind;
        this.owner = commentCellView;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentCellView commentCellView = this.owner;
            ArrayList arrayList = (ArrayList) obj;
            // The adapter only gets a change notice, so it must already share the list being
            // observed; a missing adapter is skipped.
            RecyclerView.Adapter binderAdapter = commentCellView.getBinding().subCommentRecyclerView.getAdapter();
            if (binderAdapter != null) {
                binderAdapter.notifyDataSetChanged();
            }
            // Example: an empty list gives GONE (8) and removes the block; any entries give
            // VISIBLE (0).
            if (arrayList.size() > 0) {
                commentCellView.getBinding().subCommentRecyclerView.setVisibility(0);
            } else {
                commentCellView.getBinding().subCommentRecyclerView.setVisibility(8);
            }
        } else {
            CommentCellView commentCellView2 = this.owner;
            UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
            UserNameView userNameView = commentCellView2.getBinding().userNameView;
            userNameView.setData(userNameViewBean);
        }
    }
}
