/*
 * Serves two report-dialog streams chosen by type: type 0 closes the dialog on any emission, and
 * any other type writes the emitted String into the teacher-name view.
 */
package app.dallarex;

import com.pelneto.yasibro.databinding.FragmentDallaRexGetReportDialogBinding;

public final class DallaRexGetReportDialogSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportDialog dialog;

    public DallaRexGetReportDialogSubscriber(DallaRexReportDialog dallaRexReportDialog, int type) {
        this.type = type;
        this.dialog = dallaRexReportDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportDialog dallaRexReportDialog = this.dialog;
                // dismissAllowingStateLoss still works after the host has saved its state, where a
                // plain dismiss would throw.
                dallaRexReportDialog.dismissAllowingStateLoss();
                return;
            default:
                DallaRexReportDialog dallaRexReportDialog2 = this.dialog;
                String teacherName = (String) obj;
                // The generic binding is cast to the dialog's generated binding to reach the name
                // view.
                androidx.viewbinding.ViewBinding viewBinding = dallaRexReportDialog2.binding;
                ((FragmentDallaRexGetReportDialogBinding) viewBinding).teacherNameTextView.setText(teacherName);
                return;
        }
    }
}
