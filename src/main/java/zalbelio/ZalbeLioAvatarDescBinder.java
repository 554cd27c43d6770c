/*
 * Routes a value from a cell's stream either to the avatar view or to the description text of the
 * owner cell's binding, with the target fixed by kind at construction.
 */
package zalbelio;

import ui.base.BaseCell;

import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserAvatarViewBean;

public final class ZalbeLioAvatarDescBinder implements Consumer {
    public final ZalbeLioCell owner;
    public final int kind;

    public ZalbeLioAvatarDescBinder(ZalbeLioCell zalbeLioCell, int kind) {
        this.kind = kind;
        this.owner = zalbeLioCell;
    }

    @Override
    public final void accept(Object value) {
        // kind 0 binds the avatar, any other kind the description text
        switch (this.kind) {
            default: {
                BaseCell cell = this.owner;
                String text = (String)value;
                ((MyDynamicZalbeLioCellBinding)cell.getBinding()).descTextView.setText((CharSequence)text);
                return;
            }
            case 0: 
        }
        BaseCell cell = this.owner;
        // The value must be a UserAvatarViewBean on this path, or the cast throws
        // ClassCastException; a null passes the cast and is handed to setData.
        UserAvatarViewBean avatarData = (UserAvatarViewBean)value;
        UserAvatarView userAvatarView = ((MyDynamicZalbeLioCellBinding)cell.getBinding()).userAvatarView;
        userAvatarView.setData(avatarData);
    }
}
