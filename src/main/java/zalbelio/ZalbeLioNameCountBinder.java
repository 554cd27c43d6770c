/*
 * Routes a value from a cell's stream either to the user name view or to the count text of the
 * owner cell's binding, with the target fixed by kind at construction.
 */
package zalbelio;

import ui.base.BaseCell;

import com.pelneto.yasibro.databinding.MyDynamicZalbeLioCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import io.reactivex.rxjava3.functions.Consumer;

import ui.bean.UserNameViewBean;

public final class ZalbeLioNameCountBinder implements Consumer {
    public final ZalbeLioCell owner;
    public final int kind;

    public ZalbeLioNameCountBinder(ZalbeLioCell zalbeLioCell, int kind) {
        this.kind = kind;
        this.owner = zalbeLioCell;
    }

    @Override
    public final void accept(Object value) {
        // kind 0 binds the user name, any other kind the count text
        switch (this.kind) {
            default: {
                BaseCell cell = this.owner;
                String text = (String)value;
                ((MyDynamicZalbeLioCellBinding)cell.getBinding()).countTextView.setText((CharSequence)text);
                return;
            }
            case 0: 
        }
        BaseCell cell = this.owner;
        // The value must be a UserNameViewBean on this path, or the cast throws
        // ClassCastException; a null passes the cast and is handed to setData.
        UserNameViewBean nameData = (UserNameViewBean)value;
        UserNameView userNameView = ((MyDynamicZalbeLioCellBinding)cell.getBinding()).userNameView;
        userNameView.setData(nameData);
    }
}
