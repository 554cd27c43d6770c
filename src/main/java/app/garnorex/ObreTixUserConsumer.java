/*
 * Routes three streams into the ask record cell by kind: 0 passes an avatar bean to the user
 * avatar view, 1 writes the user's ask text, and every other kind writes the teacher reply time.
 * Each value is cast to the type its kind expects, so a stream wired to the wrong kind fails with
 * a ClassCastException.
 */
package app.garnorex;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import ui.bean.UserAvatarViewBean;

public final class ObreTixUserConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixUserConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int kind) {
        this.kind = kind;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                UserAvatarView userAvatarView = obreTixAskRecordCell.getBinding().userAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
            case 1:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                String userAskContent = (String) obj;
                obreTixAskRecordCell2.getBinding().userAskContentTextView.setText(userAskContent);
                return;
            // Kind 2 and any larger or negative kind land here.
            default:
                ObreTixAskRecordCell obreTixAskRecordCell3 = this.cell;
                String teacherReplyTime = (String) obj;
                obreTixAskRecordCell3.getBinding().teacherReplyTimeTextView.setText(teacherReplyTime);
                return;
        }
    }
}
