/*
 * Updates an oral record cell from two streams: mode 0 writes the path text, and any other mode
 * recomputes the visibility of the counter and marker views. That second branch ignores the
 * emitted value and reads the privacy flag and review status from the cell's view model, so it
 * reflects their state at the moment of emission.
 */
package app.cell;

import com.pelneto.yasibro.databinding.UserMainOralCellBinding;

public final class UserMainOralPathUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    public final UserMainOralCell owner;

    public UserMainOralPathUpdater(UserMainOralCell userMainOralCell, int mode) {
        this.mode = mode;
        this.owner = userMainOralCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                UserMainOralCell cell = this.owner;
                String pathText = (String) obj;
                cell.getBinding().pathTextView.setText(pathText);
                return;
            }
            default: {
                UserMainOralCell cell = this.owner;
                // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so hidden views keep their
                // layout space. The Boolean is unboxed directly and must not be null.
                Object isPrivate = cell.getVm().isPrivate.getValue();
                if (((Boolean) isPrivate).booleanValue()) {
                    cell.getBinding().playCountTextView.setVisibility(4);
                    cell.getBinding().isPrivateTextView.setVisibility(0);
                    cell.getBinding().collectTextView.setVisibility(4);
                    cell.getBinding().zanTextView.setVisibility(4);
                } else {
                    cell.getBinding().playCountTextView.setVisibility(0);
                    cell.getBinding().isPrivateTextView.setVisibility(4);
                    cell.getBinding().collectTextView.setVisibility(0);
                    cell.getBinding().zanTextView.setVisibility(0);
                }
                // Status 3 shows the review label instead of the play count and private marker.
                Integer checkStatus = cell.getVm().checkStatus.getValue();
                if (checkStatus != null && checkStatus.intValue() == 3) {
                    cell.getBinding().isCheckTextView.setVisibility(0);
                    cell.getBinding().playCountTextView.setVisibility(4);
                    cell.getBinding().isPrivateTextView.setVisibility(4);
                    return;
                }
                // Any status other than 3, or a null status, hides the review label.
                cell.getBinding().isCheckTextView.setVisibility(4);
                return;
            }
        }
    }
}
