/*
 * RxJava consumer that writes one observed value into a SynoLorCell's bound views, with the target
 * chosen by the type fixed at construction. Type 0 passes a UserAvatarViewBean to the avatar view.
 * Type 1 sets the content text. Any other type sets the share label from a ShareBean.
 */
package synolor;

import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;
import ui.bean.UserAvatarViewBean;

public final class SynoLorAvatarShareConsumer implements Consumer {
    public final SynoLorCell $cell;
    /**
     * Values other than 0 and 1 all fall through to the share branch.
     */
    public final int $type;

    public SynoLorAvatarShareConsumer(SynoLorCell cell, int i) {
        $type = i;
        $cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch ($type) {
            case 0: {
                BaseCell cell = this.$cell;
                UserAvatarViewBean bean = (UserAvatarViewBean) obj;
                UserAvatarView userAvatarView = ((SynoLorCellBinding) cell.getBinding()).userAvatarView;
                userAvatarView.setData(bean);
                return;
            }
            case 1: {
                BaseCell cell = this.$cell;
                String text = (String) obj;
                ((SynoLorCellBinding) cell.getBinding()).contentTextView.setText(text);
                return;
            }
            default: {
                BaseCell cell = this.$cell;
                ShareBean bean = (ShareBean) obj;
                ((SynoLorCellBinding) cell.getBinding()).shareTextView.setText(bean.commonCount());
                return;
            }
        }
    }
}
