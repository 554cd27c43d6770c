/*
 * Updates an OralRecordAudioCell from stream values, with the constructor's type selecting the
 * handler. Mode 0 takes a Boolean and restyles the cell between its private and public looks: the
 * rounded background colour, the play icon and the duration text colour. Any other mode writes a
 * duration String. The cell supplies the colours through its getters, so this class only decides
 * which set applies.
 */
package app.dispatch4;

import com.pelneto.yasibro.R;
import style.ViewStyler;
import utils.DensityUtils2;

import com.pelneto.yasibro.databinding.OralRecordAudioCellBinding;
import com.pelneto.yasibro.modules.practice.oral.veiws.OralRecordAudioCell;

public final class RecordAudioCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final OralRecordAudioCell cell;

    public RecordAudioCellConsumer(OralRecordAudioCell oralRecordAudioCell, int type) {
        this.type = type;
        this.cell = oralRecordAudioCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                OralRecordAudioCell cell = this.cell;
                Boolean isActive = (Boolean) obj;
                int i = OralRecordAudioCell.DEFAULT_FLAG;
                // True selects the private colours and ic_play_01b1, and false selects the public
                // colours and ic_play_01b0. The 16dp corner radius is converted to pixels for the
                // current screen density on each call.
                if (isActive) {
                    ViewStyler.setRoundBackground(cell.getBinding().backLinearLayout,
                            cell.getPrivateBackgroundColor(), DensityUtils2.dp2px(16.0F));
                    cell.getBinding().playImageView.setImageResource(R.drawable.ic_play_01b1);
                    cell.getBinding().durationTextView
                            .setTextColor(cell.getPrivateDurationColor());
                } else {
                    ViewStyler.setRoundBackground(cell.getBinding().backLinearLayout,
                            cell.getPublicBackgroundColor(), DensityUtils2.dp2px(16.0F));
                    cell.getBinding().playImageView.setImageResource(R.drawable.ic_play_01b0);
                    cell.getBinding().durationTextView
                            .setTextColor(cell.getPublicDurationColor());
                }
                return;
            }
            default: {
                OralRecordAudioCell cell = this.cell;
                String s = (String) obj;
                int i2 = OralRecordAudioCell.DEFAULT_FLAG;
                // This replaces the duration text on every emission, and a non-String value throws
                // at the cast.
                cell.getBinding().durationTextView.setText(s);
                return;
            }
        }
    }
}
