/*
 * Feeds a collected oral-record cell from RxJava emissions. Kind 0 sets the cell's user-name view
 * from a name bean. Any other kind binds an audio cell bean to the nested audio cell's view model,
 * unless that bean reports itself null.
 */
package app.oral.collect;

import com.pelneto.yasibro.databinding.MyCollectOralCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.base.BaseCell;
import ui.bean.UserNameViewBean;
import io.reactivex.rxjava3.functions.Consumer;
import app.oral.OralRecordAudioCellBean;

public final class OralCellUserBinder extends Object implements Consumer {

    public final int kind;

    public final OralCollectCell cell;

    public OralCellUserBinder(OralCollectCell cell, int kind) {
        this.kind = kind;
        this.cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseCell oralCollectCell = this.cell;
                UserNameView userNameView = ((MyCollectOralCellBinding) oralCollectCell.getBinding()).userNameView;
                userNameView.setData((UserNameViewBean) obj);
                return;
            }
            default: {
                BaseCell oralCollectCell = this.cell;
                OralRecordAudioCellBean bean = (OralRecordAudioCellBean) obj;
                // A bean whose isNull is true is skipped, so the nested audio cell keeps whatever
                // it was last bound to.
                if (!bean.isNull()) {
                    ((MyCollectOralCellBinding) oralCollectCell.getBinding()).oralRecordAudioCell.getVm().bind(bean);
                }
                return;
            }
        }
    }
}
