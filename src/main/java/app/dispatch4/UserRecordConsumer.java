/*
 * Binds two streams to an OralRecordCell, chosen by the constructor's type. Mode 0 passes a
 * UserNameViewBean to the name view. Any other mode hands a recording bean to the nested
 * OralRecordAudioCell's view model.
 */
package app.dispatch4;

import app.oral.OralDetailViewModel;
import app.oral.OralRecordAudioCellBean;

import com.pelneto.yasibro.databinding.UserOralRecordCellBinding;
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

public final class UserRecordConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralRecordCell cell;

    public UserRecordConsumer(OralRecordCell oralRecordCell, int type) {
        this.type = type;
        this.cell = oralRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralRecordCell cell = this.cell;
                UserNameViewBean bean = (UserNameViewBean) obj;
                UserNameView userNameView = cell.getBinding().userNameView;
                userNameView.setData(bean);
                return;
            }
            default: {
                OralRecordCell cell = this.cell;
                OralRecordAudioCellBean bean = (OralRecordAudioCellBean) obj;
                // Beans whose isNull() returns true are skipped, which leaves the nested cell as
                // it was.
                if (!bean.isNull()) {
                    OralPracticeBean practiceBean = cell.getVm().oralPractice;
                    // The practice is copied onto the nested view model before bind, so bind runs
                    // with it already set. When the outer view model has none, the nested one
                    // keeps whatever practiceBean it held before.
                    if (practiceBean != null) {
                        OralDetailViewModel vm = cell.getBinding().oralRecordAudioCell
                                .getVm();
                        vm.practiceBean = practiceBean;
                    }
                    cell.getBinding().oralRecordAudioCell.getVm().bind(bean);
                }
                return;
            }
        }
    }
}
