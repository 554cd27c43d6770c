/*
 * Feeds three streams of an oral record cell into its binding, chosen by mode. Mode 0 sets the
 * time text, mode 1 hands an audio bean to the embedded audio cell's view model, and any other
 * mode shows the collect count with an icon for the collected state.
 */
package app.cell;

import app.oral.OralRecordAudioCellBean;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.UserMainOralCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;

import res.DrawableUtils;

public final class UserMainOralCollectUpdater implements io.reactivex.rxjava3.functions.Consumer {
    // Which of the cell's subscriptions this instance handles.
    public final int mode;
    public final UserMainOralCell owner;

    public UserMainOralCollectUpdater(UserMainOralCell userMainOralCell, int mode) {
        this.mode = mode;
        this.owner = userMainOralCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                UserMainOralCell cell = this.owner;
                String time = (String) obj;
                cell.getBinding().timeTextView.setText(time);
                return;
            }
            case 1: {
                UserMainOralCell cell = this.owner;
                OralRecordAudioCellBean audioBean = (OralRecordAudioCellBean) obj;
                // The double negation reduces to isNull(): a null-marker bean returns early, so
                // the audio cell keeps whatever it was bound to before.
                if (!(!audioBean.isNull())) {
                    return;
                }
                cell.getBinding().oralRecordAudioCell.getVm().bind(audioBean);
                return;
            }
            default: {
                UserMainOralCell cell = this.owner;
                CollectBean collectBean = (CollectBean) obj;
                // Count text is formatted by the bean; the icon is ic_collect_00d0 when collected
                // and ic_collect_00cf otherwise, placed at the start edge.
                cell.getBinding().collectTextView.setText(collectBean.commonCount());
                if (collectBean.isCollect()) {
                    cell.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
                    return;
                } else {
                    cell.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
                    return;
                }
            }
        }
    }
}
