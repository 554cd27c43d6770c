/*
 * Binds two streams of a cell to its binding: mode 0 sets the content text from an emitted string,
 * and any other mode shows the share count text that the share bean formats itself through
 * commonCount.
 */
package app.cell;

import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;

public final class SynoLorShareUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    /**
     * Cell whose binding receives each update; instances differ only by mode.
     */
    public final SynoLorCell2 owner;

    public SynoLorShareUpdater(SynoLorCell2 synoLorCell, int mode) {
        this.mode = mode;
        this.owner = synoLorCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                SynoLorCell2 cell = this.owner;
                String content = (String) obj;
                cell.getBinding().contentTextView.setText(content);
                return;
            }
            default: {
                SynoLorCell2 cell = this.owner;
                ShareBean shareBean = (ShareBean) obj;
                cell.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
            }
        }
    }
}
