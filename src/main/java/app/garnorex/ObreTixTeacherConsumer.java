/*
 * Drives the teacher part of the ask record cell: kind 0 passes a name bean to the user name view,
 * and every other kind shows or collapses the whole teacher block from a Boolean.
 */
package app.garnorex;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

public final class ObreTixTeacherConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixTeacherConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int kind) {
        this.kind = kind;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                UserNameView userNameView = obreTixAskRecordCell.getBinding().userNameView;
                userNameView.setData(userNameViewBean);
                return;
            default:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                Boolean bool = (Boolean) obj;
                // The Boolean must be non-null. True shows the block (0); false uses 8, gone, so
                // the block takes no space and the cell shrinks.
                if (bool.booleanValue()) {
                    obreTixAskRecordCell2.getBinding().teacherConstraintLayout.setVisibility(0);
                    return;
                }
                obreTixAskRecordCell2.getBinding().teacherConstraintLayout.setVisibility(8);
                return;
        }
    }
}
