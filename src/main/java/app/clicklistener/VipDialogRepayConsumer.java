/*
 * Reacts to two streams for the buy-VIP dialog, chosen by the branch fixed at construction. Branch
 * 0 ignores the emitted value and dismisses the dialog. Any other branch writes the emitted string
 * into the repay text view through the cast FragmentBuyVipDialogBinding.
 */
package app.clicklistener;

import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipDialogRepayConsumer implements Consumer {

    public final int branch;
    public final BuyVipDialog owner;

    public VipDialogRepayConsumer(BuyVipDialog owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.dismiss();
                break;
            default:
                String it1 = (String) data;
                ((FragmentBuyVipDialogBinding) owner.binding).repayTextView.setText(it1);
                break;
        }
    }
}
