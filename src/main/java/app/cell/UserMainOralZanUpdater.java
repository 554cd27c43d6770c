/*
 * Renders two streams of an oral record cell: mode 0 shows a like bean's formatted count with a
 * liked or unliked icon, and any other mode writes the emitted play count string.
 */
package app.cell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.UserMainOralCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import res.DrawableUtils;

public final class UserMainOralZanUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    public final UserMainOralCell owner;

    public UserMainOralZanUpdater(UserMainOralCell userMainOralCell, int mode) {
        this.mode = mode;
        this.owner = userMainOralCell;
    }

    @Override
    public final void accept(Object obj) {
        // Here mode 0 is the like stream, the reverse of the sibling updaters where mode 0 carries
        // a text value, so callers must pass the mode that matches the stream they subscribe to.
        switch (this.mode) {
            case 0: {
                UserMainOralCell cell = this.owner;
                ZanBean zanBean = (ZanBean) obj;
                cell.getBinding().zanTextView.setText(zanBean.commonCount());
                // Uses the same ic_zan_04d6 and ic_zan_04d1 pair as SynoLorZanUpdater for liked
                // and unliked.
                if (zanBean.isZan()) {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                    return;
                } else {
                    cell.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                    return;
                }
            }
            default: {
                UserMainOralCell cell = this.owner;
                String playCount = (String) obj;
                cell.getBinding().playCountTextView.setText(playCount);
                return;
            }
        }
    }
}
