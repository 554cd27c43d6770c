/*
 * Binds emitted values to one VIP open-record cell, with the kind fixed at construction. Kind 0
 * sets titleTextView from a String. Any other kind takes a Boolean that shows or hides
 * addressHintTextView.
 */
package vip.cell;

import com.pelneto.yasibro.databinding.VipOpenRecordCellBinding;

public final class VipOpenRecordConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final VipOpenRecordCell owner;

    public VipOpenRecordConsumer(VipOpenRecordCell vipOpenRecordCell, int kind) {
        this.kind = kind;
        this.owner = vipOpenRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                VipOpenRecordCell vipOpenRecordCell = this.owner;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vipOpenRecordCell, "this$0");
                ((VipOpenRecordCellBinding) vipOpenRecordCell.getBinding()).titleTextView.setText(str);
                return;
            default:
                VipOpenRecordCell cell = this.owner;
                // A non-zero kind expects Boolean emissions, and a null one throws at the check
                // below.
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True makes the hint VISIBLE (0). False uses GONE (8), which also frees its
                // layout space so nearby views can close the gap.
                if (bool.booleanValue()) {
                    ((VipOpenRecordCellBinding) cell.getBinding()).addressHintTextView.setVisibility(0);
                    return;
                } else {
                    ((VipOpenRecordCellBinding) cell.getBinding()).addressHintTextView.setVisibility(8);
                    return;
                }
        }
    }
}
