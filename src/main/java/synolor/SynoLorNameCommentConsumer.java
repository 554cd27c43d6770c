/*
 * RxJava consumer for a SynoLorCell, with the branch fixed by the type given at construction. Type
 * 0 passes a UserNameViewBean to the user name view. Any other type sets the comment label text.
 */
package synolor;

import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;
import ui.bean.UserNameViewBean;

public final class SynoLorNameCommentConsumer implements Consumer {
    public final SynoLorCell $cell;
    /**
     * 0 selects the name branch, and every other value selects the comment branch.
     */
    public final int $type;

    public SynoLorNameCommentConsumer(SynoLorCell cell, int i) {
        $type = i;
        $cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch ($type) {
            case 0: {
                BaseCell cell = $cell;
                UserNameViewBean bean = (UserNameViewBean) obj;
                UserNameView userNameView = ((SynoLorCellBinding) cell.getBinding()).userNameView;
                // The bean is handed over whole, and the view decides how to render it.
                userNameView.setData(bean);
                return;
            }
            default: {
                BaseCell cell = $cell;
                String text = (String) obj;
                ((SynoLorCellBinding) cell.getBinding()).commentTextView.setText(text);
                return;
            }
        }
    }
}
