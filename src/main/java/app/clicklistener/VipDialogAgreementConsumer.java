/*
 * Fills text in the buy-VIP dialog, casting the dialog's binding field to
 * FragmentBuyVipDialogBinding on each use. Branch 0 writes a string into the pay hint view. Any
 * other branch builds the agreement line from a ProductAgreementInfoBean the same way
 * MyVipConsumer does for the activity screen.
 */
package app.clicklistener;

import android.graphics.Color;
import android.widget.TextView;

import com.pelneto.yasibro.databinding.FragmentBuyVipDialogBinding;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;

import com.blankj.utilcode.util.SpanUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class VipDialogAgreementConsumer implements Consumer {

    public final int branch;
    public final BuyVipDialog owner;

    public VipDialogAgreementConsumer(BuyVipDialog owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                String t = (String) data;
                ((FragmentBuyVipDialogBinding) owner.binding).payHintTextView.setText(t);
                break;
            default:
                ProductAgreementInfoBean it = (ProductAgreementInfoBean) data;
                TextView textView = ((FragmentBuyVipDialogBinding) owner.binding).openVipPrivacyTextView;
                SpanUtils spanTextBuilder = new SpanUtils();
                spanTextBuilder.append("开通会员即代表接受");
                String title = it.getTitle();
                // A null title gives empty brackets instead of the word "null" that concatenation
                // would insert.
                if (title == null) {
                    title = "";
                }
                spanTextBuilder.append("《" + title + "》");
                // The color applies only to the span appended last, so just the bracketed title is
                // colored and the leading phrase is not.
                spanTextBuilder.setForegroundColor(Color.parseColor("#403528"));

                textView.setText(spanTextBuilder.create());
                break;
        }
    }
}
