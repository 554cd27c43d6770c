/*
 * Reacts to RxJava emissions on the VIP screen, with the branch set at construction choosing the
 * target in the activity's second binding. Branch 0 and the default branch ignore the value and
 * only tell the common-question or marquee list adapter to redraw all rows. Branch 1 builds the
 * agreement line from a ProductAgreementInfoBean.
 */
package app.clicklistener;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipActivity;
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean;

import com.blankj.utilcode.util.SpanUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyVipConsumer implements Consumer {

    public final int branch;
    public final MyVipActivity owner;

    public MyVipConsumer(MyVipActivity owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final void accept(Object data) {
        switch (branch) {
            case 0:
                RecyclerView.Adapter<?> adapter = owner.getBinding2().commonQuestionRecyclerView.getAdapter();
                // The adapter may not be attached yet; in that case there is nothing to refresh
                // and the emission has no effect.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                ProductAgreementInfoBean it1 = (ProductAgreementInfoBean) data;
                TextView textView = owner.getBinding2().openVipPrivacyTextView;
                SpanUtils spanTextBuilder = new SpanUtils();
                spanTextBuilder.append("开通会员即代表接受");
                String title = it1.getTitle();
                // A missing title yields empty brackets rather than the text "null" that string
                // concatenation would produce.
                if (title == null) {
                    title = "";
                }
                spanTextBuilder.append("《" + title + "》");
                // SpanUtils applies a style to the span appended just before it, so only the
                // bracketed title is colored and the leading phrase keeps the view's default
                // color.
                spanTextBuilder.setForegroundColor(Color.parseColor("#403528"));

                textView.setText(spanTextBuilder.create());
                break;
            default:
                // Same no-adapter guard as branch 0, applied to the marquee list.
                RecyclerView.Adapter<?> adapter1 = owner.getBinding2().marqueeRecyclerView.getAdapter();
                if (adapter1 != null) {
                    adapter1.notifyDataSetChanged();
                }
                break;
        }
    }
}
