/*
 * Updates an oral record cell from two streams: mode 0 writes the source text, and any other mode
 * applies the emitted privacy flag to the play count, private marker, collect and like views.
 */
package app.cell;

import com.pelneto.yasibro.databinding.UserMainOralCellBinding;

public final class UserMainOralVisibilityUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    public final UserMainOralCell owner;

    public UserMainOralVisibilityUpdater(UserMainOralCell userMainOralCell, int mode) {
        this.mode = mode;
        this.owner = userMainOralCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                UserMainOralCell cell = this.owner;
                String fromText = (String) obj;
                cell.getBinding().fromTextView.setText(fromText);
                return;
            }
            default: {
                UserMainOralCell cell = this.owner;
                Boolean isPrivate = (Boolean) obj;
                // Same visibility pattern as the privacy step in UserMainOralPathUpdater, but
                // driven by the emitted value; it leaves the review label untouched, so
                // status-based hiding is left to that updater.
                if (isPrivate.booleanValue()) {
                    cell.getBinding().playCountTextView.setVisibility(4);
                    cell.getBinding().isPrivateTextView.setVisibility(0);
                    cell.getBinding().collectTextView.setVisibility(4);
                    cell.getBinding().zanTextView.setVisibility(4);
                    return;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE; a null emission fails when unboxed
                // above.
                cell.getBinding().playCountTextView.setVisibility(0);
                cell.getBinding().isPrivateTextView.setVisibility(4);
                cell.getBinding().collectTextView.setVisibility(0);
                cell.getBinding().zanTextView.setVisibility(0);
                return;
            }
        }
    }
}
