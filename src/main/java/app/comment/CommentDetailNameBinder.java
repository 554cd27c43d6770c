/*
 * RxJava consumer that fills either the user name or the like counter of a CommentDetailCell,
 * depending on a kind fixed at construction. Kind 0 passes a UserNameViewBean to the name view.
 * Any other kind takes a ZanBean, writes its count into the like text view, and sets the start
 * icon to the pressed or default like drawable according to isZan.
 */
package app.comment;

import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.CommentDetailCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import io.reactivex.rxjava3.functions.Consumer;

import res.DrawableUtils;

import ui.bean.UserNameViewBean;

public final class CommentDetailNameBinder implements Consumer {
    /**
     * Zero routes to the name branch; every non-zero value routes to the like branch, whose early
     * return keeps the name code from running.
     */
    public final int kind;

    public final CommentDetailCell owner;

    public CommentDetailNameBinder(CommentDetailCell commentDetailCell, int kind) {
        this.kind = kind;
        this.owner = commentDetailCell;
    }

    @Override
    public final void accept(Object obj) {
        int zanIcon;
        int kind = this.kind;
        if (kind != 0) {
            CommentDetailCell commentDetailCell = this.owner;
            ZanBean zanBean = (ZanBean) obj;
            commentDetailCell.getBinding().zanTextView.setText(zanBean.commonCount());
            // Example: isZan() true selects icon_comment_zan_press, false selects
            // icon_comment_zan_default.
            if (zanBean.isZan()) {
                zanIcon = R.drawable.icon_comment_zan_press;
            } else {
                zanIcon = R.drawable.icon_comment_zan_default;
            }
            // The icon goes in the start slot, so it follows layout direction. The three nulls
            // clear any top, end and bottom drawables.
            commentDetailCell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(zanIcon), (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        CommentDetailCell commentDetailCell2 = this.owner;
        UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
        UserNameView userNameView = commentDetailCell2.getBinding().userNameView;
        userNameView.setData(userNameViewBean);
    }
}
