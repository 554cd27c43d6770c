/*
 * Paints the main item cell from two streams chosen by kind. Kind 0 maps a status enum through the
 * cell's switch-map table to a case number from 1 to 3. Each case sets the state label, its color
 * and icon, and the visibility of the error, back time and finish views together. Any other kind
 * shows or hides the ask record link from a Boolean.
 */
package app.garnorex;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ObreTixMainItemCellBinding;
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixStatusType;

/**
 * Kind 0 expects a ObreTixStatusType for the status row. Any other kind expects a Boolean for
 * the ask record link.
 */
public final class ObreTixStatusConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixMainItemCell cell;

    public ObreTixStatusConsumer(ObreTixMainItemCell obreTixMainItemCell, int kind) {
        this.kind = kind;
        this.cell = obreTixMainItemCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixMainItemCell obreTixMainItemCell = this.cell;
                ObreTixStatusType obreTixStatusType = (ObreTixStatusType) obj;
                // A null status becomes -1. Any number other than 1, 2 or 3, including that -1,
                // falls to the last branch and changes nothing.
                int statusIndex = obreTixStatusType == null ? -1 : ObreTixMainItemCell.ObreTixStatusTypeMap.$SwitchMap$com$pelneto$yasibro$modules$vip_right$write_correct$models$ObreTixStatusType[obreTixStatusType.ordinal()];
                // Each branch sets the same four visibilities (0 visible, 8 gone), so a recycled
                // cell that moves between states keeps no leftover view from the old one. A new
                // branch needs to set all four as well.
                if (statusIndex == 1) {
                    obreTixMainItemCell.getBinding().stateTextView.setText("批改中");
                    obreTixMainItemCell.getBinding().stateTextView.setTextColor(Color.parseColor("#0096FF"));
                    obreTixMainItemCell.getBinding().stateImageView.setImageResource(R.drawable.ic_state_writeing);
                    obreTixMainItemCell.getBinding().errorTextView.setVisibility(8);
                    obreTixMainItemCell.getBinding().errorContentTextView.setVisibility(8);
                    obreTixMainItemCell.getBinding().backTimeTextView.setVisibility(0);
                    obreTixMainItemCell.getBinding().finishConstraintLayout.setVisibility(8);
                    return;
                } else if (statusIndex == 2) {
                    obreTixMainItemCell.getBinding().stateTextView.setText("老师打回，待修改");
                    obreTixMainItemCell.getBinding().stateTextView.setTextColor(Color.parseColor("#EE6A5B"));
                    obreTixMainItemCell.getBinding().stateImageView.setImageResource(R.drawable.ic_state_break);
                    obreTixMainItemCell.getBinding().errorTextView.setVisibility(0);
                    obreTixMainItemCell.getBinding().errorContentTextView.setVisibility(0);
                    obreTixMainItemCell.getBinding().backTimeTextView.setVisibility(8);
                    obreTixMainItemCell.getBinding().finishConstraintLayout.setVisibility(8);
                    return;
                } else if (statusIndex == 3) {
                    obreTixMainItemCell.getBinding().stateTextView.setText("已完成");
                    obreTixMainItemCell.getBinding().stateTextView.setTextColor(Color.parseColor("#2FC049"));
                    obreTixMainItemCell.getBinding().stateImageView.setImageResource(R.drawable.ic_state_finish);
                    obreTixMainItemCell.getBinding().errorTextView.setVisibility(8);
                    obreTixMainItemCell.getBinding().errorContentTextView.setVisibility(8);
                    obreTixMainItemCell.getBinding().backTimeTextView.setVisibility(0);
                    obreTixMainItemCell.getBinding().finishConstraintLayout.setVisibility(0);
                    return;
                } else {
                    return;
                }
            default:
                ObreTixMainItemCell obreTixMainItemCell2 = this.cell;
                Boolean bool = (Boolean) obj;
                // The Boolean must be non-null. False uses 4 (invisible) rather than gone, so the
                // link keeps its space in the layout and nearby views don't shift.
                if (bool.booleanValue()) {
                    obreTixMainItemCell2.getBinding().askRecordTextView.setVisibility(0);
                    return;
                } else {
                    obreTixMainItemCell2.getBinding().askRecordTextView.setVisibility(4);
                    return;
                }
        }
    }
}
