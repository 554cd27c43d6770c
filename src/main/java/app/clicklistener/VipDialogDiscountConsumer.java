/*
 * Refreshes the buy-VIP dialog from one stream, chosen by the branch fixed at construction. Branch
 * 0 ignores the value and has the product list adapter redraw every row, doing nothing when no
 * adapter is set. Any other branch writes the emitted string into the discount text view.
 */
package app.clicklistener;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipDialogDiscountConsumer implements Consumer {

    public final int branch;
    public final BuyVipDialog owner;

    public VipDialogDiscountConsumer(BuyVipDialog owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                RecyclerView.Adapter<?> adapter = ((FragmentBuyVipDialogBinding) owner.binding).productRecyclerView.getAdapter();
                // notifyDataSetChanged names no specific positions, so every bound row is rebound.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                String it1 = (String) data;
                ((FragmentBuyVipDialogBinding) owner.binding).discountTextView.setText(it1);
                break;
        }
    }
}
