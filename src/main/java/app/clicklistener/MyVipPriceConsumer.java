/*
 * Updates the VIP screen's price area from one stream, chosen by the branch fixed at construction.
 * Branch 0 sets a SpannableStringBuilder as the price text, keeping its spans. Any other branch
 * reads a Boolean: true shows the buy-success hint, and false hides it with GONE, so the hint
 * takes no layout space while hidden.
 */
package app.clicklistener;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyVipPriceConsumer implements Consumer {

    public final int branch;
    public final MyVipActivity owner;

    public MyVipPriceConsumer(MyVipActivity owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                owner.getBinding2().priceTextView.setText((SpannableStringBuilder) data);
                break;
            default:
                Boolean it1 = (Boolean) data;
                if (it1) {
                    owner.getBinding2().buySuccessRightHintTextView.setVisibility(View.VISIBLE);
                } else {
                    owner.getBinding2().buySuccessRightHintTextView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
